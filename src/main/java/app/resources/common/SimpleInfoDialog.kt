/*
 * Wraps an AlertDialog around a given view and forwards cancel and dismiss to it; within this
 * class, only setTitle shows it.
 */
package app.resources.common

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/** A dialog around [view]; setTitle shows it. */
class SimpleInfoDialog(context: Context, view: View) {
    val dialog: AlertDialog = AlertDialog.Builder(context).setView(view).create()

    /**
     * An empty title leaves the dialog untitled but still shows it.
     */
    fun setTitle(title: String): SimpleInfoDialog? {
        if (title.isNotEmpty()) dialog.setTitle(title)
        dialog.show()
        return this
    }

    fun setCancelable(cancelable: Boolean) = dialog.setCancelable(cancelable)

    fun dismiss() = dialog.dismiss()
}
