/*
 * Screen for copying the referral code, opening external pages, posting a Facebook link and
 * leaving a store review, each of which can report a share id to SharePresenter. setupViews loads
 * the user's earlier shares through ApiClient, registers a ShareReceiver for three tweet composer
 * broadcasts, and wires each card to a ShareClickListener action. A link action only sets
 * pendingShareId. The next onResume, which runs when the user comes back from the opened page,
 * sends that id to registerShare, and onShareRegistered clears it once the same id is reported
 * back. The Facebook post instead registers id 6 from the dialog's success callback, and the
 * receiver is unregistered in onDestroy.
 */
package net.telmelor.android.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import app.resources.ViewIds
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter
import app.resources.common.AppSession
import app.resources.common.receiver.ShareReceiver
import app.resources.mvp.presenter.SharePresenter
import app.resources.mvp.presenter.SharesCallback
import app.resources.mvp.view.ShareView
import app.resources.network.ApiClient
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import net.telmelor.android.App
import net.telmelor.android.R
import net.telmelor.android.data.responses.ShareResponseItem
import q.q.e.a.a.m_2
import q.q.e.a.a.o_2

/**
 * Screen with the share, follow and review actions.
 */
class ShareActivity : BaseActivity(), ShareView {

    companion object {
        fun getPresenter(callingClass: ShareActivity): SharePresenter {
            // Throws ClassCastException if presenter is not the SharePresenter built by
            // createPresenter.
            return (callingClass.presenter as SharePresenter)
        }
    }
    /**
     * Both are created again on every Facebook post tap, replacing the previous dialog and
     * callback manager.
     */
    private var shareDialog: ShareDialog? = null
    private var callbackManager: CallbackManager? = null
    /**
     * 0 means nothing is pending. Of the values the listener sets, 1 to 4 and 7 are the ones
     * onResume sends to the presenter.
     */
    private var pendingShareId = 0

    override fun setupViews() {

        // Initialize SDK.
        val context = applicationContext

        val config = o_2(context, null, null, null, null, null)
        m_2.a(config)

        // Style action bar.
        setSupportActionBar(findViewById(ViewIds.toolbar_share))
        // Setup Navigation Button.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        findViewById<Toolbar>(ViewIds.toolbar_share).setNavigationIcon(R.drawable.ic_toolbar_back)
        findViewById<Toolbar>(ViewIds.toolbar_share).setNavigationOnClickListener {
            finish()
        }
        findViewById<ImageView>(ViewIds.ivGoHome).setOnClickListener {
            finish()
        }

        // Load the shares the user has already made.
        val presenter = this.presenter as SharePresenter
        // The request runs asynchronously. The progress bar stays visible until showShares is
        // reached.
        ApiClient.api.getShares().enqueue(SharesCallback(presenter, presenter.view))

        // The receiver gets a reference to this screen. Because it is lateinit, it must be
        // assigned here before onDestroy reads it.
        receiver = ShareReceiver()
        receiver.activity = this
        val successFilter = IntentFilter("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS")
        val failureFilter = IntentFilter("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE")
        val cancelFilter = IntentFilter("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL")

        // One receiver instance is registered once per action, and the single unregisterReceiver
        // call in onDestroy removes all three registrations.
        registerReceiver(receiver, successFilter)
        registerReceiver(receiver, failureFilter)
        registerReceiver(receiver, cancelFilter)


        // Add action on copy button to copy code to clipboard
        findViewById<Button>(ViewIds.tvReferralCopy).setOnClickListener(ShareClickListener(0, this))
        // Action numbers are codes inside ShareClickListener, not the share ids sent to the
        // presenter; for example, action 5 sets pending id 7.
        findViewById<CardView>(ViewIds.shareCardFacebook).setOnClickListener(ShareClickListener(1, this))
        findViewById<CardView>(ViewIds.shareCardTwitter).setOnClickListener(ShareClickListener(2, this))
        findViewById<CardView>(ViewIds.shareCardTelegram).setOnClickListener(ShareClickListener(3, this))
        findViewById<CardView>(ViewIds.shareYoutubeCard).setOnClickListener(ShareClickListener(4, this))
        findViewById<CardView>(ViewIds.postCardFacebook).setOnClickListener{

                val appLinkUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                val shareHashtag = ShareHashtag.Builder().setHashtag("#exampleapp").setHashtag("#examplebonus").build()

                val content = ShareLinkContent.Builder()
                    .setContentUrl(appLinkUrl)
                    .setShareHashtag(shareHashtag)
                    .build()

                shareDialog = ShareDialog(this)
                callbackManager = CallbackManager.Factory.create()
            val fbCallback = object : FacebookCallback<Sharer.Result> {
                    override fun onCancel() {
                        Toast.makeText(
                            App.context(),
                            "Message not sent, cancelled by User.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    override fun onError(error: FacebookException) {
                        Toast.makeText(
                            App.context(),
                            "Message not sent, an unknown error occurred.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    // Only a successful post registers id 6. It does not go through
                    // pendingShareId, so onResume never sends it again.
                    override fun onSuccess(result: Sharer.Result) {
                        getPresenter(this@ShareActivity).registerShare(6)
                    }

                }
                shareDialog?.registerCallback(callbackManager, fbCallback)
                shareDialog?.show(content)
            }
        findViewById<CardView>(ViewIds.postCardReview).setOnClickListener(ShareClickListener(5,this))

    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }

    private lateinit var receiver: ShareReceiver

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }
    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, and sends nothing while the pending id is 0.
        // Example: after the Telegram card is tapped the pending id is 3, returning calls
        // registerShare(3), and it becomes 0 only when onShareRegistered reports 3. Until then
        // each later resume sends it again.
        if (pendingShareId in 1..4 || pendingShareId == 7) {
            getPresenter(this).registerShare(pendingShareId)
        }
    }

    /**
     * An id that differs from the pending one, such as 6 from the Facebook post, leaves
     * pendingShareId unchanged.
     */
    override fun onShareRegistered(id: Int) {
        // A registered link share is not sent again on the next resume.
        if (id == pendingShareId) pendingShareId = 0
    }
    override fun showShares(response: MutableList<ShareResponseItem>) {
        val dateFormat = "yyyy-MM-dd HH:mm:ss"
        val c = Calendar.getInstance()
        // sdf.parse throws ParseException for a timestamp in any other format, which leaves this
        // method before the visibility changes below.
        val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        // A negative amount moves the calendar seven days back, so c.time is the cutoff instant.
        // Setting the time zone afterwards does not change that instant.
        c.add(Calendar.DATE, -7) // number of days to add

        c.timeZone = TimeZone.getTimeZone("America/Vancouver")
        for (share in response) {
            if (share.shareId in 1..4 || share.shareId == 7){
                share.shareId
            } else if (c.time.compareTo(sdf.parse(share.timestamp)) < 0) {
                share.shareId
            }
        }
        // Hides the spinner and shows the scrolling content whenever the list arrives, including
        // when it is empty.
        findViewById<ProgressBar>(ViewIds.pbShareLoading).visibility = View.GONE
        findViewById<NestedScrollView>(ViewIds.pbSharePostLoading).visibility = View.VISIBLE

    }

    override fun createPresenter(): Presenter<*> {
        return SharePresenter(this)
    }

    override fun getLayoutId() = R.layout.activity_share

    /**
     * target is typed Any and cast to ShareActivity in each branch, so any other target throws
     * ClassCastException on click. An action outside 0 to 5 does nothing.
     */
    class ShareClickListener(private val action: Int, private val target: Any) : View.OnClickListener{
        override fun onClick(v: View?) {
            // Actions 1 to 5 open a page and set pendingShareId as follows: 1 sets 2, 2 sets 1, 3
            // sets 3, 4 sets 4, 5 sets 7.
            when(action) {
                0 -> {
                    // If the service is not a ClipboardManager, as? yields null and nothing is
                    // copied.
                    val clipboard: ClipboardManager? =
                        (target as ShareActivity).getSystemService(
                            Context.CLIPBOARD_SERVICE
                        ) as? ClipboardManager
                    // The clip is set even when the referral code is empty; in that case the toast
                    // reports failure instead of success.
                    val clip = ClipData.newPlainText("referral code", AppSession.referralCode())
                    clipboard?.setPrimaryClip(clip)
                    if (AppSession.referralCode().isNotEmpty()) {
                        Toast.makeText(target, R.string.referral_promo_copied, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(target, "Could not copy code. Try restarting the App.", Toast.LENGTH_SHORT).show()
                    }
                }
                1 -> {
                    val browse = Intent(Intent.ACTION_VIEW, "https://m.facebook.com/examplepage/".toUri())
                    (target as ShareActivity).startActivity(browse)
                    (target as ShareActivity).pendingShareId = 2
                }
                2 -> {
                    val browse = Intent(Intent.ACTION_VIEW, "https://twitter.com/ExampleAccount".toUri())
                    (target as ShareActivity).startActivity(browse)
                    (target as ShareActivity).pendingShareId = 1
                }
                3 -> {
                    val browse = Intent(Intent.ACTION_VIEW, "https://t.me/examplechannel".toUri())
                    (target as ShareActivity).startActivity(browse)
                    (target as ShareActivity).pendingShareId = 3
                }
                4 -> {
                    val browse = Intent(Intent.ACTION_VIEW, "https://www.youtube.com/channel/example".toUri())
                    (target as ShareActivity).startActivity(browse)
                    (target as ShareActivity).pendingShareId = 4
                }
                5 -> {
                    // Sets 7, the id outside 1 to 4 that onResume still accepts, for the store
                    // review.
                    val browse = Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=com.example.app".toUri())
                    (target as ShareActivity).startActivity(browse)
                    (target as ShareActivity).pendingShareId = 7
                }
            }
        }
    }
}
