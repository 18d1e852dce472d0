package net.telmelor.android.data.models.tasks

/** A rewarded video of one ad network; background is a drawable id. */
data class VideoTaskItem(
    val video_id: Int,
    val background: Int,
    val title: String,
    val award: Float,
    val subtitle: String
) : TaskItem() {
    override val id: Int
        get() = video_id
}
