package app.resources.callbacks

/** What the tasks tab's top cards report. */
interface TasksCallback {
    fun onTaskInfoClick(info: String)
}
