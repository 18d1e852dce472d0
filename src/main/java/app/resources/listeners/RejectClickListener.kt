package app.resources.listeners

import android.app.Activity
import android.view.View
import app.resources.common.SimpleInfoDialog

/** The OK of the dialog that tells why the tutorial can't be skipped: it closes the dialog. */
class RejectClickListener(val activity: Activity, val description: String, val dialog: SimpleInfoDialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
