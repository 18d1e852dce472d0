package net.telmelor.android.data.models.details

/** One row of a balance's details; a negative id is the loading row. */
data class DetailsItem(
    val id: Int,
    val title: String = "",
    val value: String = ""
)
