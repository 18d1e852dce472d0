package net.telmelor.android.data.models.tasks

/** A card at the top of the tasks tab; image is a drawable id, additionalInfo its info text. */
data class TasksTopCardItem(
    val title: String,
    val description: String,
    val image: Int,
    val additionalInfo: String
)
