/*
 * Pairs a category name with its integer total; both fields have defaults.
 */
package net.telmelor.android.data.responses

data class CategoryResponseItem(
    val category: String = "",
    val total: Int = 0
)
