/*
 * Runs the main screen, where one fragment container is switched by a bottom navigation bar,
 * beside a toolbar with balance and profile icon and a slide-up menu. setupViews asks the API for
 * the current version and the balance flow starts in onResume, with responses handled by callback
 * objects that receive the presenter and its view. The starting tab comes from intent extras, and
 * every later tab change goes through switchFragment, which compares the new index with
 * selectedTab to pick a slide direction and then stores it. selectedTab and menuOpen are public
 * state read and written by ClickHandler and the companion helpers, which act on an activity
 * passed in.
 */
package net.telmelor.android.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import timber.log.Timber
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import app.resources.base.activity.BaseActivity
import app.resources.base.view.BaseFragment
import app.resources.base.presenter.Presenter
import app.resources.common.PopupDialog
import app.resources.common.AppSession
import com.app.core.mvp.presenter.BalanceCallback
import com.app.core.mvp.presenter.MainPresenter
import com.app.core.mvp.presenter.VersionCallback
import com.app.core.mvp.view.MainView
import app.resources.network.ApiClient
import com.app.core.ui.FcmTokenListener
import com.app.core.ui.RewardPopupListener
import app.advantage.AdvantageFragment
import app.advantage.EmptyFragment
import app.advantage.TasksFragment
import app.resources.fragments.ProfileFragment
import app.advantage.TapHomePageFragment
import app.resources.fragments.VideosFragment
import app.resources.util.ResourceHelper
import com.facebook.ads.AudienceNetworkAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.pollfish.classes.SurveyInfo
import com.pollfish.interfaces.PollfishCompletedSurveyListener
import net.telmelor.android.App
import net.telmelor.android.R
import net.telmelor.android.data.models.marathon.MarathonItem
import s.a.a.g
import s.a.a.o0
import unnamed.MainMenuClickListener

class MainActivity : BaseActivity(), MainView, PollfishCompletedSurveyListener {

    /**
     * Tab index last switched to: 0 tasks, 1 videos, 2 partners, 3 advantage, 4 tap.
     * switchFragment skips a change equal to it and picks its animation by comparing against it.
     */
    var selectedTab: Int = 0
    /**
     * 0 for the tasks item and 1 for the partners item. It is written from the intent extra and by
     * the bottom bar listener, and this class never reads it back.
     */
    var selectedSubtab: Int = 0
    var marathonItem: MarathonItem? = null
    /**
     * Starts true and nothing in this class sets it false. The profile icon opens the menu only
     * while it is true, and syncBottomNavigation resets it to true after syncing.
     */
    var menuOpen = true
    /**
     * Written only by onBalanceUpdated and shown through ResourceHelper.formatBalance in the
     * toolbar and on an open profile screen.
     */
    var balance: Float = 0f
    /**
     * Created lazily by findViewCached.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun createPresenter(): Presenter<*> {
        return MainPresenter(this)
    }

    // Looks up a view by id and caches it for later lookups
    fun findViewCached(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view: View? = viewCache!!.get(id)
        // A cached hit skips findViewById, so each id is searched once as long as it resolves to a
        // view.
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }

        return view!!
    }

    override fun setupViews() {

        (presenter as MainPresenter).refresh()

        // The installed version name and the stored client id go to the version endpoint. A
        // missing preference becomes an empty string. VersionCallback handles the reply, not this
        // method.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        val presenter = presenter as MainPresenter
        val clientId = AppSession.preferences.getString("pref.c.id", "") ?: ""
        ApiClient.api.getCurrentVersion(versionName, clientId)
                .enqueue(VersionCallback(presenter, versionName, presenter.view))

        // Without the extra the tasks tab loads its marathon from the server.
        marathonItem = intent?.getParcelableExtra<MarathonItem?>("ex.marathon.item")
        marathonItem.let {

            val tasksFragment = TasksFragment().apply {
                arguments = bundleOf("ex.marathon.item" to it)
            }

            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            transaction.replace(R.id.container_main, tasksFragment, tasksFragment.screenTag)
            // commit only schedules the replace, so the fragment is attached after this method
            // returns.
            transaction.commit()

        }

        // With no extra the tab is 0, the tasks tab.
        val selected = intent.getIntExtra("ex.selected.tab", 0)
        selectedSubtab = intent.getIntExtra("ex.selected.subtab", 0)

        // Only 0, 1, 3 and 4 pick their own screen. 2 and unknown values fall back to index 0. For
        // example, extra 1 gives 1 > 0, so the tasks fragment committed above is replaced by
        // VideosFragment with the prev animations.
        when (selected) {
            0 -> {

                switchFragment(0, TasksFragment().apply {
                    arguments = bundleOf("ex.marathon.item" to marathonItem)
                })
            }
            1 -> {

                switchFragment(1, VideosFragment().apply {
                    arguments = bundleOf()
                })
            }
            3 -> {
                switchFragment(3, AdvantageFragment().apply {
                    arguments = bundleOf()
                })
            }
            4 -> {
                switchFragment(4, TapHomePageFragment().apply {
                    arguments = bundleOf()
                })
            }
            else -> {

                switchFragment(0, TasksFragment().apply {
                    arguments = bundleOf("ex.marathon.item" to marathonItem)
                })
            }
        }

        // selectedTab takes the raw extra. For 2 this differs from the index given to
        // switchFragment above, and the bottom bar is set from the raw value. Indices 0 to 4 must
        // match the listener below and syncBottomNavigation.
        selectedTab = selected
        (findViewCached(R.id.bottomNavigation) as BottomNavigationView).selectedItemId =
                when (selectedTab) {
                    0 -> R.id.navigation_tasks
                    1 -> R.id.navigation_videos
                    4 -> R.id.navigation_tap
                    2 -> R.id.navigation_partners
                    3 -> R.id.navigation_advantage
                    else -> R.id.navigation_tasks
                }

        // Each menu row gets MainMenuClickListener with its own index from 0 to 4. A tap on the
        // dimmed background uses index 5.
        findViewCached(R.id.menu_profile).setOnClickListener(MainMenuClickListener(0, this))
        findViewCached(R.id.menu_balance).setOnClickListener(MainMenuClickListener(1, this))
        findViewCached(R.id.menu_referral).setOnClickListener(MainMenuClickListener(2, this))
        findViewCached(R.id.menu_share).setOnClickListener(MainMenuClickListener(3, this))
        findViewCached(R.id.menu_policy).setOnClickListener(MainMenuClickListener(4, this))
        findViewCached(R.id.mainMenuBackground).setOnClickListener(MainMenuClickListener(5, this))

        // The token is fetched asynchronously and only the success result reaches
        // FcmTokenListener. No failure listener is added here.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(FcmTokenListener(this))

        (findViewCached(R.id.bottomNavigation) as BottomNavigationView).setOnNavigationItemSelectedListener {
            // Every branch ends by returning true, so the tapped item always becomes the selected
            // one in the bar.
            when (it.itemId) {
                R.id.navigation_tasks -> {
                    selectedSubtab = 0
                    // If a TasksFragment already fills the container, it is only scrolled to
                    // the top and is not replaced. selectedSubtab is still updated first, so tasks
                    // and partners share one fragment and differ only by that value.
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.container_main) as? TasksFragment
                    if (currentFragment != null) {
                        currentFragment.scrollToTop()
                        return@setOnNavigationItemSelectedListener true
                    }

                    // Reached only when the container holds no TasksFragment. Coming from videos
                    // (1), index 0 < 1, so the next animations run.
                    switchFragment(0, TasksFragment().apply {
                        arguments = bundleOf("ex.marathon.item" to marathonItem)
                    })
                }
                R.id.navigation_partners -> {
                    selectedSubtab = 1
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.container_main) as? TasksFragment
                    if (currentFragment != null) {
                        currentFragment.scrollToTop()
                        return@setOnNavigationItemSelectedListener true
                    }

                    // Partners uses index 2. From videos (1) that is 2 > 1, so the prev animations
                    // run. From advantage (3) it is 2 < 3, so the next animations run.
                    switchFragment(2, TasksFragment().apply {
                        arguments = bundleOf("ex.marathon.item" to marathonItem)
                    })

                }

                R.id.navigation_videos -> {
                    // showFragment only forwards to switchFragment, so the same skip and direction
                    // rules apply.
                    showFragment(this, 1, VideosFragment().apply {
                        arguments = bundleOf()
                    })
                }

                R.id.navigation_advantage -> {
                    showFragment(this, 3, AdvantageFragment().apply {
                        arguments = bundleOf()
                    })
                }

                R.id.navigation_tap -> {
                    showFragment(this, 4, TapHomePageFragment().apply {
                        arguments = bundleOf()
                    })
                }
                else -> {
                    // An unknown item shows EmptyFragment at index 0, so nothing is replaced when
                    // selectedTab is already 0.
                    showFragment(this, 0, EmptyFragment().apply {
                        arguments = bundleOf()
                    })
                }
            }
            true
        }

        // Each toolbar view gets its own ClickHandler, chosen by one of its action constants.
        findViewCached(R.id.toolbar_balance).setOnClickListener(ClickHandler(ClickHandler.ACTION_BALANCE, this))
        findViewCached(R.id.toolbar_iv_profile).setOnClickListener(ClickHandler(ClickHandler.ACTION_ICON, this))
        findViewCached(R.id.ivInfoClose).setOnClickListener(ClickHandler(ClickHandler.ACTION_CLOSE, this))

        // OfferToro
        val toro = q.m.a.a.a()
        // The app id and secret key come from string resources and the user id from the session.
        // They are written to the first three fields and the other three are set to null.
        val appId = getString(R.string.offerToro_app_id)
        val secretKey = getString(R.string.offerToro_secret_key)
        val userId = AppSession.userId()
        toro.a = appId
        toro.b = secretKey
        toro.c = userId
        toro.d = null
        toro.e = null
        toro.f = null

        // Initializes the Audience Network SDK with this activity as context.
        AudienceNetworkAds.initialize(this)

        // Personaly
        val personalyConfig = s.a.a.j.c
        // TextUtils.isEmpty counts null as empty, so a missing user id leaves the existing value
        // in place.
        if (!TextUtils.isEmpty(userId)) {
            personalyConfig.b = userId
        }
        // The application context is used here rather than the activity.
        val context = App.context()
        val token = getString(R.string.personaly_appid)
        if (s.a.a.j.b()) {
            Handler(Looper.getMainLooper()).post(g(null))
        } else {
            Log.i("PersonaSdkLog", "enableLogging: false")
            o0.a = false
            o0.b = false
            s.a.a.j.a = s.a.a.j(context, token)
            o0.a("Personaly", String.format("Initialize sdk with appId = %s", token))
            s.a.a.w.a.b.execute(s.a.a.h(null))
        }

    }

    /**
     * Binds one toolbar action to the activity whose views and state it changes. Each instance
     * serves one view.
     */
    class ClickHandler(private val action: Int, private val target: MainActivity) : View.OnClickListener {

        companion object {
            const val ACTION_BALANCE = 0
            const val ACTION_ICON = 1
            const val ACTION_CLOSE = 2
        }

        override fun onClick(v: View?) {
            when (action) {
                ACTION_BALANCE -> {
                    // Option 3 selects the wallet popup in showRewardDialog.
                    MainActivity.showRewardDialog(target, 3)
                }
                // While menuOpen is false the tap does nothing. Opening fades in the background
                // and slides menuOther up, and hideMainMenu reverses both. menuOpen is not changed
                // here.
                ACTION_ICON -> if (target.menuOpen) {
                    val animAlpha = AnimationUtils.loadAnimation(target, R.anim.alpha_show)
                    ResourceHelper.show(target.findViewCached(R.id.mainMenuBackground))
                    target.findViewCached(R.id.mainMenuBackground).startAnimation(animAlpha)
                    val animUp = AnimationUtils.loadAnimation(target, R.anim.up)
                    target.findViewCached(R.id.menuOther).visibility = View.VISIBLE
                    target.findViewCached(R.id.menuOther).startAnimation(animUp)
                }
                ACTION_CLOSE -> {
                    // The fade is started before the info panel is hidden.
                    val animHide = AnimationUtils.loadAnimation(target, R.anim.alpha_hide)
                    target.findViewCached(R.id.bgInfo).startAnimation(animHide)
                    ResourceHelper.hide(target.findViewCached(R.id.bgInfo))
                }
                else -> throw NullPointerException()
            }
        }
    }


    /**
     * A false argument shows nothing. The positive action opens the store app through the market
     * scheme and falls back to the web store page when no activity handles that intent.
     */
    override fun showUpdateDialog(show: Boolean) {
        if (show) {
            PopupDialog(this, R.string.empty, R.string.update_text, R.string.update_available, R.drawable.icon_lightbulb,
                    -1, R.string.download_now, R.string.not_now, {
                // pkg is only logged; both URIs use packageName directly.
                val pkg = packageName
                Timber.d(pkg)

                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            })

        }
    }


    /**
     * Only shows a toast whose text says the reward arrives with a delay. No balance request is
     * made here.
     */
    override fun onPollfishSurveyCompleted(pollfishSurveyInfo: SurveyInfo?) {
        val toast = Toast.makeText(
                this,
                ResourceHelper.getString(R.string.adds_reward_successful_received_delay),
                Toast.LENGTH_SHORT
        )
        toast.show()
    }



    /**
     * The presenter refresh runs before super.onResume, and a balance request is sent on every
     * resume. Its reply goes to BalanceCallback with the presenter and its view.
     */
    override fun onResume() {
        (presenter as MainPresenter).refresh()
        super.onResume()
        val presenter = presenter as MainPresenter

        ApiClient.api.getBalance()
                .enqueue(BalanceCallback(presenter, presenter.view))
    }

    /**
     * Stores the balance, then updates the toolbar and, if shown, the profile screen.
     */
    override fun onBalanceUpdated(newBalance: Float) {

        balance = newBalance

        updateToolbarBalance()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container_main)
        // Only a ProfileFragment in the container gets its balance text updated. The value is read
        // back through its activity, which is this one. A detached fragment makes requireActivity
        // throw IllegalStateException, and a missing view gives a NullPointerException. Both are
        // only logged.
        if (currentFragment is ProfileFragment) {
            try {
                val balView = currentFragment.findCachedViewById(R.id.tvProfileBalance) as TextView
                balView.text = ResourceHelper.formatBalance((currentFragment.requireActivity() as MainActivity).balance)
            } catch (e: IllegalStateException) {
                Timber.d(e.message)
            } catch (e: NullPointerException) {
                Timber.d(e.message)
            }

        }
    }

    /**
     * Animation direction follows the tab index order, not the order of items in the bar.
     */
    fun switchFragment(index: Int, fr: BaseFragment<*>) {
        // Reselecting the current tab is a no-op. Because selectedTab starts at 0, setupViews's
        // calls with index 0 replace nothing, so the TasksFragment committed from the intent
        // extra is the one left on screen.
        if (index == selectedTab) {
            return
        }



        // A higher index uses prev and prev_end, a lower one next and next_end. For example, 1 to
        // 3 uses prev, and 3 to 0 uses next.
        if (index > selectedTab) {

            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            transaction.setCustomAnimations(R.anim.prev, R.anim.prev_end)
            transaction.replace(R.id.container_main, fr, fr.screenTag)
            transaction.commit()
        } else if (index < selectedTab) {

            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            transaction.setCustomAnimations(R.anim.next, R.anim.next_end)
            transaction.replace(R.id.container_main, fr, fr.screenTag)
            transaction.commit()

        }

        // Stored right after commit, before the transaction runs, so a quick second call already
        // compares against the new index.
        selectedTab = index
    }


    // Shows the current balance in the toolbar
    fun updateToolbarBalance() {
        // Formats the stored balance and writes it into the toolbar's TextView.
        val text = findViewCached(R.id.toolbar_balance) as TextView
        text.text = ResourceHelper.formatBalance(balance)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    companion object {

        /**
         * Casts the activity's presenter and fails with ClassCastException if it is not a
         * MainPresenter.
         */
        fun getPresenter(owner: MainActivity): MainPresenter {
            return owner.presenter as MainPresenter
        }

        @JvmStatic
        fun hideMainMenu(owner: MainActivity) {
            val animAlpha = AnimationUtils.loadAnimation(owner, R.anim.alpha_hide)
            owner.findViewCached(R.id.mainMenuBackground).startAnimation(animAlpha)
            ResourceHelper.hide(owner.findViewCached(R.id.mainMenuBackground))

            val animHide = AnimationUtils.loadAnimation(owner, R.anim.down)
            owner.findViewCached(R.id.menuOther).startAnimation(animHide)
            ResourceHelper.hide(owner.findViewCached(R.id.menuOther))
        }

        @JvmStatic
        fun showRewardDialog(target: MainActivity, selectedOption: Int) {
            // The dialog depends on whether the package named below is installed. getPackageInfo
            // throws NameNotFoundException when it is missing, and then nothing is shown.
            var appInstalled = false
            try {
                val packageManager = App.context().packageManager
                packageManager.getPackageInfo("net.tapgiftcardshop.android", PackageManager.GET_ACTIVITIES)
                appInstalled = true
            } catch (e: PackageManager.NameNotFoundException) {
                appInstalled = false
            }

            if (appInstalled) {

                val onDownload = RewardPopupListener(
                        target,
                        selectedOption
                )

                // Only options 3 (wallet) and 0 (withdrawal) build a dialog, and any other option
                // shows nothing. Both use a RewardPopupListener holding the same option.
                when (selectedOption) {
                    3 -> PopupDialog(target, R.string.empty, R.string.tapshop_transition_wallet_text,
                            R.string.tapshop_transition_wallet_title, R.drawable.icon_lightbulb,
                            -1, R.string.okay, R.string.not_now, onDownload)

                    0 -> PopupDialog(target, R.string.empty, R.string.withdrawal_popup_text,
                            R.string.withdrawal_popup_title, R.drawable.icon_lightbulb,
                            -1, R.string.okay, R.string.not_now, onDownload)
                }
            }
        }

        @JvmStatic
        fun syncBottomNavigation(target: MainActivity) {
            // Skipped only while tab 3 is selected and menuOpen is true. Setting selectedItemId
            // runs the listener from setupViews: for the current tab switchFragment returns
            // early, but tasks and partners scroll a shown TasksFragment to the top.
            if (target.selectedTab != 3 || !target.menuOpen) {
                (target.findViewCached(R.id.bottomNavigation) as BottomNavigationView).selectedItemId =
                        when (target.selectedTab) {
                            2 -> R.id.navigation_partners
                            1 -> R.id.navigation_videos
                            0 -> R.id.navigation_tasks
                            4 -> R.id.navigation_tap
                            3 -> R.id.navigation_advantage
                            else -> R.id.navigation_tasks
                        }
                // After syncing, menuOpen is always left true.
                if (!target.menuOpen) {
                    target.menuOpen = true
                }
            }
        }

        /**
         * Adds nothing beyond switchFragment and exists so bar items and callers share one entry
         * point.
         */
        fun showFragment(target: MainActivity, tab: Int, fragmentInstance: BaseFragment<*>) {
            target.switchFragment(tab, fragmentInstance)

        }



    }
}
