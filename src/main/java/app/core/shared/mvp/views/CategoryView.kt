/*
 * The screen that receives the numbered category list.
 */
package app.core.shared.mvp.views

import net.telmelor.android.data.models.categories.CategoryItem

interface CategoryView {
    fun showCategories(categoriesItems: List<CategoryItem>)
}
