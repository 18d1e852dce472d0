/*
 * Loads the category list; the callback numbers each server category and hands the result to the
 * view.
 */
package app.core.shared.mvp.presenters

import app.core.shared.mvp.views.CategoryView
import app.resources.base.presenter.Presenter
import app.resources.network.ApiCallback
import net.telmelor.android.data.models.categories.CategoryItem
import net.telmelor.android.data.responses.CategoryResponseItem

class CategoryPresenter(view: CategoryView) : Presenter<CategoryView>(view)

/** The server's categories, numbered by position. */
class CategoryCallback(val presenter: CategoryPresenter, val view: CategoryView) : ApiCallback<List<CategoryResponseItem>>() {
    /**
     * The numbers start at 0 in the server's order; for example, the third category returned gets
     * the number 2.
     */
    override fun onSuccess(body: List<CategoryResponseItem>) =
        view.showCategories(body.mapIndexed { i, it -> CategoryItem(i, it.category, it.total) })
}
