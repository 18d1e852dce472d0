/*
 * Reacts to the tweet composer's broadcasts on the ShareActivity it is handed: a success registers
 * share 5 through that activity's presenter, and every other action shows a toast.
 */
package app.resources.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import net.telmelor.android.R
import net.telmelor.android.screens.ShareActivity

/** The tweet composer's broadcasts: a sent tweet registers the tweet share (id 5). */
class ShareReceiver : BroadcastReceiver() {
    /**
     * Must be set before any broadcast arrives, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: ShareActivity

    override fun onReceive(context: Context, intent: Intent) {
        // Any action other than the two outcomes, including a cancel, is reported as cancelled.
        when (intent.action) {
            "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS" -> ShareActivity.getPresenter(activity).registerShare(5)
            "com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE" ->
                Toast.makeText(activity, R.string.tweet_failed, Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(activity, R.string.tweet_cancelled, Toast.LENGTH_SHORT).show()
        }
    }
}
