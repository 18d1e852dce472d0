package app.resources.common

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * The app's popup: [header] (may be the empty string) over [text], under [title] and [icon];
 * [image] is an extra picture, -1 for none. Confirm runs [onConfirm], cancel only closes.
 */
class PopupDialog(
    activity: Activity, header: Int, text: Int, title: Int, icon: Int, image: Int,
    confirm: Int, cancel: Int, onConfirm: () -> Unit
) {
    val dialog: AlertDialog

    init {
        val headerText = activity.getString(header)
        val builder = AlertDialog.Builder(activity)
            .setIcon(if (image != -1) image else icon)
            .setTitle(title)
            .setMessage(if (headerText.isEmpty()) activity.getString(text) else headerText + "\n\n" + activity.getString(text))
            .setPositiveButton(confirm) { _, _ -> onConfirm() }
            .setNegativeButton(cancel, null)
        dialog = builder.show()
    }
}
