package net.telmelor.android.data.models.categories

/** A task category; a negative id is the loading row. */
data class CategoryItem(
    val id: Int,
    val category: String = "",
    val total: Int = 0
)
