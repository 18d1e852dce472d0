package net.telmelor.android.data.models.tasks

/** Base of every list item that TaskAdapter shows; a negative id is the loading row. */
abstract class TaskItem {
    open val id: Int
        get() = 0
}
