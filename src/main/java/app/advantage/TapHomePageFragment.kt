/*
 * Runs the home page for a game-platform account. Setup hides the panels and sets the labels. It
 * then shows the get-account panel when the session has no token, or asks the server for the
 * current user. Every button gets a TapHomeClickListener whose numeric id picks the action. The
 * username field drives a delayed profile lookup whose reply enables the confirm button. Replies
 * arrive through the TapHomeView methods, which post Runnables to the main looper; image loading
 * then passes through Timer tasks back onto the UI thread. selectedProfileId is the state shared
 * between those replies and the confirm click, which acts only once it is zero or more.
 */
package app.advantage

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.resources.network.ApiClient
import app.resources.base.view.BaseFragment
import app.resources.base.presenter.Presenter
import app.resources.common.AppSession
import app.resources.common.InfoPopup
import app.resources.util.hide
import app.resources.util.show
import app.advantage.core.mvp.presenters.tap.CurrentUserCallback
import app.advantage.core.mvp.presenters.tap.LoginCallback
import app.advantage.core.mvp.presenters.tap.ProfileCallback
import app.advantage.core.mvp.presenters.tap.TapHomePresenter
import app.advantage.core.mvp.views.tap.TapHomeView
import net.telmelor.android.R
import net.telmelor.android.data.models.tap.Session
import net.telmelor.android.data.models.tap.TapSession
import net.telmelor.android.data.responses.tapapi.TapAuthResponse
import net.telmelor.android.data.responses.tapapi.TapProfileResponse
import net.telmelor.android.data.responses.tapapi.UserAttributes
import net.telmelor.android.screens.MainActivity
import net.telmelor.android.screens.tap.GetTapActivity
import net.telmelor.android.screens.tap.TapChallengeGamesActivity
import net.telmelor.android.screens.tap.TapVaultActivity
import com.squareup.picasso.Picasso
import retrofit2.Call
import java.util.Timer
import java.util.TimerTask

/**
 * Bound to a TapHomePresenter from createPresenter; every presenter cast in this class depends on
 * that.
 */
class TapHomePageFragment : BaseFragment<Presenter<*>>(), TapHomeView {

    /**
     * Replaced on every afterTextChanged and cancelled on every keystroke and in onDestroyView. A
     * cancelled java.util.Timer cannot schedule again, which is why afterTextChanged builds a new
     * one each time.
     */
    private var searchTimer = Timer()
    /**
     * Pause after the last edit before a lookup is sent. For example, edits at 0, 500 and 900 ms
     * cancel the first two schedules, so one request goes out at about 2900 ms.
     */
    private val searchDelayMs: Long = 2000L
    /**
     * -1 means no profile is selected, and the confirm click (id 7) does nothing while it is
     * negative. Only the two image UI tasks assign it.
     */
    private var selectedProfileId: Int = -1
    /** The profile lookup in flight; an edit cancels it, so an older name's reply enables nothing. */
    private var profileCall: Call<TapProfileResponse>? = null

     override fun getScreenTag(): String {
        return TapHomePageFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_taphomepage
    }

    /**
     * Steps run in order: hide panels and set labels, pick the starting state from the session
     * token, then attach the click listeners and the username watcher. The view must already
     * exist, since every lookup here uses requireView.
     */
    override fun setupViews(view: View?) {
        InfoPopup(context,R.drawable.icon_lightbulb,R.string.tap_homepage_popup_title,R.string.tap_homepage_popup_text,1)

        // All three panels start hidden; the token check and the server replies decide which one
        // is shown later.
        var signInDialogue = requireView().findViewById(R.id.signInDialogue) as LinearLayout
        signInDialogue.hide()

        var infoDialogue = requireView().findViewById(R.id.tap_homepage_info) as LinearLayout
        infoDialogue.visibility = View.GONE

        var getTapDialogue = requireView().findViewById(R.id.bgGetTapAccount) as LinearLayout
        getTapDialogue.visibility = View.GONE

        var btnGetTap = requireView().findViewById(R.id.btnCardGetTap) as Button
        btnGetTap.setText(getString(R.string.tap_hp_get_tap))

        var btnChangeAccount = requireView().findViewById(R.id.btnCardChangeAccount) as Button
        btnChangeAccount.setText(getString(R.string.tap_hp_change_account))

        var btnCreateTapAccount = requireView().findViewById(R.id.btnCreateTapAccount) as Button
        btnCreateTapAccount.setText(getString(R.string.tap_hp_create_account))

        var btnTapSignIn = requireView().findViewById(R.id.btnTapSignIn) as Button
        btnTapSignIn.setText(getString(R.string.tap_hp_sign_in))

        var tvBrowse1 = requireView().findViewById(R.id.tvCardBrowseTitle) as TextView
        tvBrowse1.setText(getString(R.string.tap_hp_browse_games_title))

        var tvBrowse2 = requireView().findViewById(R.id.tvCardBrowseTitleMain) as TextView
        tvBrowse2.setText(getString(R.string.tap_hp_browse_games_title))

        var tvChallenges1 = requireView().findViewById(R.id.tvCardChallengesTitle) as TextView
        tvChallenges1.setText(getString(R.string.tap_hp_challenges_title))

        var tvChallenges2 = requireView().findViewById(R.id.tvCardChallengesTitleMain) as TextView
        tvChallenges2.setText(getString(R.string.tap_hp_challenges_title))

        var tvVault1 = requireView().findViewById(R.id.tvCardVaultsTitle) as TextView
        tvVault1.setText(getString(R.string.tap_hp_vault_title))

        var tvVault2 = requireView().findViewById(R.id.tvCardVaultsTitleMain) as TextView
        tvVault2.setText(getString(R.string.tap_hp_vault_title))

        var tvTitle1 = requireView().findViewById(R.id.tvCardNotLoggedIn) as TextView
        tvTitle1.setText(getString(R.string.tap_hp_coming_soon))

        var tvTitle2 = requireView().findViewById(R.id.tvCardNotLoggedIn1) as TextView
        tvTitle2.setText(getString(R.string.tap_hp_not_logged_in))

        var tvTitle3 = requireView().findViewById(R.id.tvCardNotLoggedIn2) as TextView
        tvTitle3.setText(getString(R.string.tap_hp_not_logged_in))

        var tvTitle4 = requireView().findViewById(R.id.tvCardNotLoggedIn3) as TextView
        tvTitle4.setText(getString(R.string.tap_hp_coming_soon))

        // Same view as btnGetTap above. It is labelled, then hidden, and still gets click id 6
        // further down.
        var btnTapMain = requireView().findViewById(R.id.btnCardGetTap) as Button
        btnTapMain.visibility = View.GONE



        // An empty token means there is no signed-in session, so the get-account panel is shown
        // with its spinner hidden. Otherwise the current user is requested with a Bearer header,
        // and CurrentUserCallback receives the reply.
        if (AppSession.getToken() == "")
        {
            getTapDialogue.visibility = View.VISIBLE
            val loading = requireView().findViewById(R.id.pbGetTapLoading) as ProgressBar
            loading.visibility = View.GONE
        }
        else
        {
            val tapPresenter = presenter as TapHomePresenter
            val token = AppSession.getToken()
            ApiClient.service.getCurrentUser("Bearer $token").enqueue(CurrentUserCallback(tapPresenter, tapPresenter.view))
        }

        // The number passed to each listener picks its branch in TapHomeClickListener.onClick. The
        // ids wired in this method are 1 to 8 and 0.
        btnCreateTapAccount.setOnClickListener(TapHomeClickListener(1,this))

        btnTapSignIn.setOnClickListener(TapHomeClickListener(2,this))

        val tvClose = requireView().findViewById(R.id.tvClose) as ImageView
        tvClose.setOnClickListener(TapHomeClickListener(3,this))

        val btnChange = requireView().findViewById(R.id.btnCardChangeAccount) as Button
        btnChange.setOnClickListener(TapHomeClickListener(4,this))

        val ivCardClose = requireView().findViewById(R.id.ivCancelChangeAccount) as ImageView
        ivCardClose.setOnClickListener(TapHomeClickListener(5,this))

        val btnCardGetTap = requireView().findViewById(R.id.btnCardGetTap) as Button
        btnCardGetTap.setOnClickListener(TapHomeClickListener(6,this))

        val btnConfirmGetTap = requireView().findViewById(R.id.btnGetTap) as Button
        btnConfirmGetTap.setOnClickListener(TapHomeClickListener(7,this))

        val etDataUsername = requireView().findViewById(R.id.etDataUsername) as EditText
        etDataUsername.addTextChangedListener(object : TextWatcher
        {
            // TextWatcher calls this before afterTextChanged for the same edit. That order makes
            // the cancel below always come before the new schedule.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                // user typed: show loading, disable the button and cancel the pending lookup
                activity?.runOnUiThread {
                    // The spinner appears only for non-empty text. An empty field still disables
                    // the button, and only a later successful lookup enables it again.
                    if (s.toString().isNotEmpty()) {
                        val loading = requireView().findViewById(R.id.pbBtnGetTap) as ProgressBar
                        loading.show()
                    }
                    val btnGetTap = view?.findViewById<Button>(R.id.btnGetTap)
                    btnGetTap?.isEnabled = false
                }

                // This drops a lookup still waiting from an earlier keystroke, or still in flight.
                // Only the newest edit's reply enables the button.
                searchTimer.cancel()
                profileCall?.cancel()

            }


            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {
                // nothing to do here
            }


            // For example, typing "a" then "b" schedules a task at "a". The "b" keystroke cancels
            // it and schedules again, so only one lookup runs, 2000 ms after the "b".
            override fun afterTextChanged(s: Editable) {

                // reset the timer
                searchTimer = Timer()

                // look the profile up once typing has paused
                searchTimer.schedule(
                    object : TimerTask() {
                        // Runs on the Timer's own thread, so the request is started from the UI
                        // thread. With no activity attached, the lookup is dropped.
                        override fun run() {
                            activity?.runOnUiThread{
                                // s is the live Editable, so this reads the text as it is when
                                // the timer fires. A field cleared before then sends no request.
                                if (s.toString().isNotEmpty())
                                {
                                    val tapPresenter = presenter as TapHomePresenter
                                    // Kept so the next edit can cancel it; ProfileCallback
                                    // receives its reply.
                                    profileCall = ApiClient.service.getProfile(s.toString())
                                    profileCall?.enqueue(ProfileCallback(tapPresenter, tapPresenter.view))
                                }
                            }

                        }
                    },
                    searchDelayMs
                )
            }
        })

        val btnChallengesStart = requireView().findViewById(R.id.btnChallengesStart) as Button
        btnChallengesStart.setOnClickListener(TapHomeClickListener(8,this))

        val btnVaultStart = requireView().findViewById(R.id.btnVaultStart) as Button
        btnVaultStart.setOnClickListener(TapHomeClickListener(0,this))
    }

    /**
     * One listener class serves every button, and clickId chooses the branch. 1 opens the sign-up
     * web page, 2 and 4 show the sign-in panel and 3 hides it. 5 closes the get-account panel, 6,
     * 8 and 0 start activities, and 7 confirms the sign-in. Any other id throws.
     */
    class TapHomeClickListener(private val clickId: Int, private val fragment: TapHomePageFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (clickId) {
                1 -> {
                    // Hands the account web page to whatever app handles ACTION_VIEW for it.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.tapplatform.io"))
                    fragment.startActivity(browserIntent)
                }
                2 ->
                {
                    var dialogue = fragment.requireView().findViewById(R.id.signInDialogue) as LinearLayout
                    dialogue.show()
                }
                3 ->
                {
                    var dialogue = fragment.requireView().findViewById(R.id.signInDialogue) as LinearLayout
                    dialogue.hide()
                }
                4 ->
                {
                    var dialogue = fragment.requireView().findViewById(R.id.signInDialogue) as LinearLayout
                    dialogue.show()

                }
                5 ->
                {
                    var dialogue = fragment.requireView().findViewById(R.id.bgGetTapAccount) as LinearLayout
                    dialogue.hide()

                    val loading = fragment.requireView().findViewById(R.id.pbGetTapLoading) as ProgressBar
                    loading.visibility = View.GONE
                }

                // The fragment's mainActivity must be a MainActivity for this cast. Branches 8 and
                // 0 have the same requirement.
                6 ->
                {
                    (fragment.mainActivity as MainActivity).let { it.startActivity(Intent(it, GetTapActivity::class.java)) }
                }

                7 ->
                {
                    // Acts only after a reply has set a non-negative id. With the startup value of
                    // -1, the click does nothing.
                    val id = fragment.selectedProfileId
                    if (id >= 0) {

                        AppSession.setSelectedProfileId(id)

                        //refresh stats
                        (fragment.presenter as TapHomePresenter).refresh()

                        // The username and password are read from the fields at the moment of the
                        // click.
                        val edText =
                            fragment.requireView().findViewById<EditText>(R.id.etDataUsername)
                        val userName = edText.text.toString()
                        val password =
                            fragment.requireView().findViewById<EditText>(R.id.etTapPassword).text.toString()

                        // The credentials are wrapped as Session, then TapSession, which is the
                        // login request body. LoginCallback receives the reply.
                        val session = Session(userName, password)

                        val tapSession = TapSession(session)

                        // The card title shows the typed username before the login reply arrives.
                        var tvTitle = fragment.requireView().findViewById(R.id.tvCardTitle) as TextView
                        tvTitle.setText(fragment.requireView().findViewById<EditText>(R.id.etDataUsername).text.toString())

                        val tapPresenter = fragment.presenter as TapHomePresenter
                        ApiClient.service.login(tapSession).enqueue(LoginCallback(tapPresenter, tapPresenter.view))

                        // Both panels are hidden and the page spinner is shown. onLoginResponse
                        // later hides the spinner and shows the info panel.
                        var dialogue = fragment.requireView()
                            .findViewById(R.id.signInDialogue) as LinearLayout
                        dialogue.visibility = View.GONE

                        var getTapDialogue =
                            fragment.requireView().findViewById(R.id.bgGetTapAccount) as LinearLayout
                        getTapDialogue.visibility = View.GONE

                        var loading =
                            fragment.requireView().findViewById(R.id.pbGetTapLoading) as ProgressBar
                        loading.visibility = View.VISIBLE

                    }
                }

                8 ->
                {
                    (fragment.mainActivity as MainActivity).let { it.startActivity(Intent(it, TapChallengeGamesActivity::class.java)) }
                }

                0 ->
                {
                    (fragment.mainActivity as MainActivity).let { it.startActivity(Intent(it, TapVaultActivity::class.java)) }
                }

                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Every presenter cast in this class relies on this returning a TapHomePresenter.
     */
    override fun createPresenter(): Presenter<*> {
        return TapHomePresenter(this)
    }

    /**
     * Posting to the main looper runs the view work on the UI thread, whichever thread calls this.
     */
    override fun showUserAttributes(userAttributes: UserAttributes) {
        Handler(Looper.getMainLooper()).post(UserAttributesHandler(userAttributes))
    }

    /**
     * Handles the current-user reply. A non-negative, unflagged id is stored in the session and
     * starts image loading; any other reply shows the get-account panel.
     */
    inner class UserAttributesHandler(private val userAttributes: UserAttributes) : Runnable {
        override fun run() {

            if (userAttributes.id >= 0 && !userAttributes.flagged) {
                val id = userAttributes.id
                AppSession.setSelectedProfileId(id)

                //Check if we need to refresh
                val currentTime = System.currentTimeMillis()
                // Refreshes only when now is later than the stored timestamp. A missing key reads
                // as -1, so the first run always refreshes. For example, stored 1000 and now 1500
                // gives a refresh; stored 2000 and now 1500 does not.
                if (currentTime > AppSession.preferences.getLong("pref.steam.timestamp", -1L)) {
                    //refresh stats
                    (presenter as TapHomePresenter).refresh()
                }

                val levelId = userAttributes.levelId
                // Both image addresses are built from the reply: the avatar from the user id and
                // the level icon from levelId.
                val iconUrl = "https://img.tapplatform.io/uploads/user/$id/avatar"
                val levelIconUrl =
                    "https://img.tapplatform.io/stat/icons/levels/${levelId}-72.png"

                // The delay is 1000 ms with no activity and 0 otherwise. Both cases go through a
                // Timer thread and back through runOnUiThread. If the activity is still missing
                // when the task fires, nothing happens.
                if (activity == null) {
                    //no activity yet: delay the image update
                    val timer = Timer()
                    timer.schedule(UserImageTask(iconUrl, levelIconUrl, id), 1000L)
                } else {
                    //activity attached: update the images right away
                    Timer().schedule(UserImageTask(iconUrl, levelIconUrl, id), 0L)
                }

            } else {
                // The nullable cast yields null once the view is gone, and then nothing is shown.
                var getTapDialogue =
                    view?.findViewById(R.id.bgGetTapAccount) as LinearLayout?
                getTapDialogue?.show()
            }

            // The page spinner is hidden in both branches. The image task hides it again after
            // binding. A reply that comes after the view is gone changes no view.
            val loading = view?.findViewById(R.id.pbGetTapLoading) as ProgressBar?
            loading?.hide()
        }

        /**
         * Runs on the Timer thread. Its only job is to re-enter the UI thread through the
         * activity.
         */
        inner class UserImageTask(
            private val iconUrl: String,
            private val levelIconUrl: String,
            private val id: Int
        ) : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(UserImageUiTask())
            }

            inner class UserImageUiTask : Runnable {
                /**
                 * Loads the avatar and level icon into both the header and card image views. It
                 * then hides the spinner, shows the info panel, records the id and fills in the
                 * name.
                 */
                override fun run() {
                    Picasso.with(activity)
                        .load(iconUrl)
                        .into(view?.findViewById<ImageView>(R.id.ivTapProfile), null)
                    Picasso.with(activity)
                        .load(levelIconUrl)
                        .into(view?.findViewById<ImageView>(R.id.ivTapLevel), null)

                    Picasso.with(activity)
                        .load(iconUrl)
                        .into(view?.findViewById<ImageView>(R.id.ivCardTapProfile), null)
                    Picasso.with(activity)
                        .load(levelIconUrl)
                        .into(view?.findViewById<ImageView>(R.id.ivCardTapLevel), null)

                    val loading = requireView().findViewById(R.id.pbGetTapLoading) as ProgressBar
                    loading.hide()

                    var infoDialogue = requireView().findViewById(R.id.tap_homepage_info) as LinearLayout
                    infoDialogue.show()

                    // Setting this unlocks click id 7; ProfileImageUiTask is the only other place
                    // that assigns it.
                    selectedProfileId = id

                    var tvTitle = requireView().findViewById(R.id.tvCardTitle) as TextView
                    tvTitle.setText(userAttributes.username)

                    val edText = requireView().findViewById<EditText>(R.id.etDataUsername)
                    // Setting the field's text fires the username TextWatcher. That disables the
                    // confirm button and schedules a profile lookup for this name.
                    edText.setText(userAttributes.username, TextView.BufferType.EDITABLE)
                }
            }
        }
    }

    /**
     * Same main-looper hop as showUserAttributes, for the reply to a username lookup.
     */
    override fun showProfile(profileResponse: TapProfileResponse) {
        Handler(Looper.getMainLooper()).post(ProfileResponseHandler(profileResponse))
    }

    /**
     * Handles a lookup reply for the typed name. A valid, unflagged profile schedules image
     * loading, which then enables the confirm button. Any other reply resets the header images and
     * keeps the button disabled.
     */
    inner class ProfileResponseHandler(private val profileResponse: TapProfileResponse) : Runnable {
        override fun run() {
            if (profileResponse.id >= 0 && !profileResponse.flagged) {
                val id = profileResponse.id

                val levelId = profileResponse.level_id
                val iconUrl = "https://img.tapplatform.io/uploads/user/$id/avatar"
                val levelIconUrl = "https://img.tapplatform.io/stat/icons/levels/${levelId}-72.png"

                //Check if we need to refresh
                val currentTime = System.currentTimeMillis()
                // Same refresh rule as for the current user: refresh only when now is past the
                // stored timestamp, and always when the key is missing.
                if (currentTime > AppSession.preferences.getLong("pref.steam.timestamp", -1L)) {
                    //refresh stats
                    (presenter as TapHomePresenter).refresh()
                }

                // Readiness is judged by the header avatar view alone. A missing view means
                // waiting 1000 ms; otherwise the task is scheduled at 0.
                val delay: Long = if (view?.findViewById<ImageView>(R.id.ivTapProfile) == null) {
                    //views not ready yet: delay the image update
                    1000L
                } else {
                    //views ready: update the images right away
                    0L
                }

                Timer().schedule(ProfileImageTask(iconUrl, levelIconUrl, id), delay)


            } else {
                // The header avatar is cleared and the level icon becomes a question mark. The
                // card images are not touched here.
                view?.findViewById<ImageView>(R.id.ivTapProfile)?.setImageResource(android.R.color.transparent)
                view?.findViewById<ImageView>(R.id.ivTapLevel)?.setImageResource(R.drawable.question_mark)

                val btnGetTap = view?.findViewById<Button>(R.id.btnGetTap)
                btnGetTap?.isEnabled = false
            }

            // The button spinner that onTextChanged showed is hidden whatever the lookup's
            // outcome.
            val loading = view?.findViewById<ProgressBar>(R.id.pbBtnGetTap)
            loading?.hide()
        }

        inner class ProfileImageTask(
            private val iconUrl: String,
            private val levelIconUrl: String,
            private val id: Int
        ) : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(ProfileImageUiTask())
            }

            inner class ProfileImageUiTask : Runnable {
                override fun run() {
                    Picasso.with(activity)
                        .load(iconUrl)
                        .into(view?.findViewById<ImageView>(R.id.ivTapProfile), null)
                    Picasso.with(activity)
                        .load(levelIconUrl)
                        .into(view?.findViewById<ImageView>(R.id.ivTapLevel), null)

                    Picasso.with(activity)
                        .load(iconUrl)
                        .into(view?.findViewById<ImageView>(R.id.ivCardTapProfile), null)
                    Picasso.with(activity)
                        .load(levelIconUrl)
                        .into(view?.findViewById<ImageView>(R.id.ivCardTapLevel), null)

                    // The id is recorded before the button is enabled, so any confirm click after
                    // that finds a non-negative id.
                    selectedProfileId = id
                    val btnGetTap = view?.findViewById<Button>(R.id.btnGetTap)
                    btnGetTap?.isEnabled = true
                }
            }
        }
    }

    /**
     * Every login reply hides the panels and spinner and shows the info panel. The response
     * content is not checked here. A reply after the view is gone changes no view.
     */
    override fun onLoginResponse(loginResponse: TapAuthResponse) {

        val getTapDialogue =
            view?.findViewById(R.id.bgGetTapAccount) as LinearLayout?
        getTapDialogue?.hide()

        val loading =
            view?.findViewById(R.id.pbGetTapLoading) as ProgressBar?
        loading?.hide()

        val tapInfo =
            view?.findViewById(R.id.tap_homepage_info) as LinearLayout?
        tapInfo?.show()
    }

    /**
     * Cancels a pending delayed lookup so its task cannot fire after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchTimer.cancel()
    }
}
