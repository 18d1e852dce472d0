/*
 * Drives the advantage tab. setupViews requests the current raffle and hides the raffle block
 * until showRaffleInfo or showRaffleDisabled fills it in. It also wires buttons to a raffle popup,
 * a membership screen and a separate shop app. The wallet and direct pay buttons share one
 * pattern: on the first tap, showTapShopPopup explains the target tab and a preference flag
 * records that; later taps call openTapShop directly. Every shop path checks whether the shop
 * package is installed. It launches the shop when it is present, otherwise opens its store page,
 * and uses the web address when no app handles the market: link.
 */
package app.advantage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.resources.ViewIds
import app.resources.base.view.BaseFragment
import app.resources.common.AppSession
import app.resources.common.PopupDialog
import app.resources.network.ApiClient
import app.resources.raffle.presenter.RaffleCallback
import app.resources.raffle.presenter.RafflePresenter
import app.resources.raffle.view.RaffleView
import app.resources.util.formatAmount
import app.resources.util.hide
import app.resources.util.show
import net.telmelor.android.R
import net.telmelor.android.data.responses.RaffleResponse
import net.telmelor.android.screens.MainActivity
import net.telmelor.android.screens.ttt.TttMemberActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Acts as the RaffleView handed to RafflePresenter in createPresenter.
 */
class AdvantageFragment : BaseFragment<RafflePresenter>(), RaffleView {

    companion object {
        /**
         * Casts the hosting activity. The cast throws ClassCastException inside any other
         * activity, and requireActivity throws IllegalStateException when the fragment is
         * detached.
         */
        fun getMainActivity(fragment: AdvantageFragment): MainActivity {
            return fragment.requireActivity() as MainActivity
        }
    }

    override fun getScreenTag() = AdvantageFragment::class.java.simpleName

    override fun getLayoutId() = R.layout.fragment_advantage

    override fun createPresenter() = RafflePresenter(this)

    override fun setupViews(view: View) {
        val raffleContainer = requireView().findViewById<LinearLayout>(ViewIds.raffle_homepage_info)
        // Stays hidden until a raffle reply arrives; both showRaffleInfo and showRaffleDisabled
        // make it visible again.
        raffleContainer.hide()

        // presenter must already exist here, or the !! throws a NullPointerException. enqueue runs
        // the request asynchronously, and RaffleCallback receives both the presenter and its view
        // to handle the reply.
        val rafflePresenter = presenter!!
        ApiClient.api.getCurrentRaffle().enqueue(RaffleCallback(rafflePresenter, rafflePresenter.view))

        requireView().findViewById<Button>(ViewIds.btnRafflesEnter).setOnClickListener {
            // Built fresh on each tap and handed to the popup. Unlike openTapShop, it launches the
            // shop without a selected-tab extra.
            val onClickGoWallet = {
                val packageName = "net.tapgiftcardshop.android"
                val packageManager = getMainActivity(this).packageManager

                val isInstalled = try {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which makes the try expression yield false.
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }

                if (isInstalled) {
                    // The launch intent can be null for a package with no launcher entry; then
                    // nothing starts.
                    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)

                    if (launchIntent != null) startActivity(launchIntent)
                } else {
                    // The market: link needs an app that handles it. When none does,
                    // ActivityNotFoundException sends the user to the web store address instead.
                    try {
                        startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        ))
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        ))
                    }
                }
            }

            // The dialog is created for its effect and not stored; onClickGoWallet goes in as its
            // last argument.
            PopupDialog(
                getMainActivity(this),
                R.string.raffle_popup_title,
                R.string.raffle_popup_text,
                R.string.notification,
                R.drawable.icon_lightbulb,
                -1,
                R.string.okay,
                R.string.not_now,
                onClickGoWallet
            )
        }

        requireView().findViewById<Button>(ViewIds.btnBecomeMember).setOnClickListener {
            // Started through the host activity rather than through the fragment itself.
            getMainActivity(this).startActivity(Intent(getMainActivity(this), TttMemberActivity::class.java))
        }

        requireView().findViewById<Button>(ViewIds.btnWallet).setOnClickListener {
            // The first tap shows the explanatory popup for tab 3 and records that. Every later
            // tap opens the shop straight away. When the app is absent, the first tap opens its
            // store page instead of the popup.
            if (!AppSession.preferences.getBoolean("launch.wallet.popup.ran", false)) {
                showTapShopPopup(3)

                // apply() saves the flag without blocking the UI thread.
                AppSession.preferences.edit().putBoolean("launch.wallet.popup.ran", true).apply()
            } else {
                openTapShop(3)
            }
        }

        requireView().findViewById<Button>(ViewIds.btnDirectPay).setOnClickListener {
            // Same one-time pattern as the wallet button, but with its own flag and tab 0. The two
            // flags are independent, so each button shows its popup once.
            if (!AppSession.preferences.getBoolean("launch.direct.pay.popup.ran", false)) {
                showTapShopPopup(0)

                AppSession.preferences.edit().putBoolean("launch.direct.pay.popup.ran", true).apply()
            } else {
                // Later taps skip the popup. openTapShop still checks installation again, so a
                // shop removed since then leads to its store page.
                openTapShop(0)
            }
        }

        // The lines below set every label and button text from string resources each time
        // setupViews runs.
        requireView().findViewById<TextView>(ViewIds.tvBecomeMemberTitle).text = getText(R.string.tapshop_transition_member_title)

        requireView().findViewById<TextView>(ViewIds.tvBecomeMemberText).text = getText(R.string.tapshop_transition_member_text)

        requireView().findViewById<Button>(ViewIds.btnBecomeMember).text = getText(R.string.tapshop_transition_become_member)

        requireView().findViewById<TextView>(ViewIds.tvWalletTitle).text = getText(R.string.tapshop_transition_wallet_title)

        requireView().findViewById<TextView>(ViewIds.tvWalletText).text = getText(R.string.tapshop_transition_wallet_text)

        requireView().findViewById<Button>(ViewIds.btnWallet).text = getText(R.string.tapshop_transition_wallet_enter)

        requireView().findViewById<TextView>(ViewIds.tvDirectPayTitle).text = getText(R.string.tapshop_transition_direct_paypal)

        requireView().findViewById<TextView>(ViewIds.tvDirectPayText).text = getText(R.string.tapshop_transition_direct_pay_text)

        requireView().findViewById<Button>(ViewIds.btnDirectPay).text = getText(R.string.tapshop_transition_paypal_unlock)

        requireView().findViewById<TextView>(ViewIds.tvPrizePoolTitle).text = getText(R.string.raffle_prize_pool)

        requireView().findViewById<Button>(ViewIds.btnRafflesEnter).text = getText(R.string.enter)
    }

    override fun onDestroyView() {
        // Only delegates to the base class.
        super.onDestroyView()
    }

    /**
     * Fills the raffle block from a reply. With raffleInfo it shows the prize and a subtitle;
     * without it, it shows a countdown to nextRaffle.
     */
    override fun showRaffleInfo(response: RaffleResponse) {
        // A reply that comes after the user has left the tab changes nothing.
        if (view == null) return
        // Reveals the block hidden in setupViews and hides its loading spinner.
        val raffleContainer = requireView().findViewById<LinearLayout>(ViewIds.raffle_homepage_info)
        raffleContainer.show()

        val raffleLoader = requireView().findViewById<ProgressBar>(ViewIds.pbRaffleLoading)
        raffleLoader.hide()

        if (response.raffleInfo != null) {
            val tvRafflePrize = requireView().findViewById<TextView>(ViewIds.tvRafflePrize)
            // prizeAmount must be non-null whenever raffleInfo is, or the !! throws. Its
            // formatAmount result fills the withdrawal_card_amount string.
            tvRafflePrize.text = getString(
                R.string.withdrawal_card_amount, formatAmount(response.raffleInfo?.prizeAmount!!))

            val tvRaffleSubtitle = requireView().findViewById<TextView>(ViewIds.tvRaffleSubtitle)
            // Only a count above one uses the count-bearing subtitle. For example, 3 prizes gives
            // raffle_amount_subtitle with 3, while 1 or 0 falls back to raffle_default_subtitle.
            tvRaffleSubtitle.text = if (response.raffleInfo?.prizeCount!! > 1) {
                getString(
                    R.string.raffle_amount_subtitle,
                    response.raffleInfo?.prizeCount
                )
            } else {
                getString(R.string.raffle_default_subtitle)
            }
        } else {
            val tvDate = requireView().findViewById<TextView>(ViewIds.tvRaffleSubtitle)
            // This placeholder is overwritten by the countdown set below.
            tvDate.text = getString(R.string.raffle_next_title)

            val tvRafflePrice = requireView().findViewById<TextView>(ViewIds.tvRafflePrize)
            // With no running raffle, there is no prize line to show.
            tvRafflePrice.hide()

            // calc time stamp
            val simpleDateFormat = SimpleDateFormat("yyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // This calendar only supplies the zone used for parsing.
            val cal = GregorianCalendar(TimeZone.getTimeZone("Canada/Pacific"))
            // The server's time is Pacific time.
            simpleDateFormat.timeZone = cal.timeZone
            // Because the format carries the Pacific zone, a string reading 18:00:00 is taken as
            // 18:00 Pacific and becomes that absolute instant.
            cal.time = simpleDateFormat.parse(response.nextRaffle)

            // The instant moves into a calendar in the device's default zone, so its day and year
            // compare with currentCal in the same zone.
            val nextRaffleCal =  Calendar.getInstance()
            nextRaffleCal.timeInMillis = cal.timeInMillis

            val currentCal = Calendar.getInstance()
            // Counts calendar days, not 24-hour spans. For example, day 120 against today's day
            // 118 gives 2, even if fewer than 48 hours remain. A raffle next year adds this year's days.
            val daysUntil = nextRaffleCal.get(Calendar.DAY_OF_YEAR) - currentCal.get(Calendar.DAY_OF_YEAR) +
                (nextRaffleCal.get(Calendar.YEAR) - currentCal.get(Calendar.YEAR)) * currentCal.getActualMaximum(Calendar.DAY_OF_YEAR)

            // Milliseconds from now until the raffle. The TimeUnit conversions truncate, so 90
            // minutes gives hoursUntil 1 and 59 minutes gives 0.
            val diff: Long = nextRaffleCal.timeInMillis - Calendar.getInstance().timeInMillis

            val hoursUntil: Long = TimeUnit.MILLISECONDS.toHours(diff)
            val minutesUntil: Long = TimeUnit.MILLISECONDS.toMinutes(diff)

            // More than one calendar day away shows days; otherwise, under an hour shows minutes,
            // and anything else shows hours. For example, daysUntil 1 with 5 hours 30 minutes left
            // shows 5 hours, and 40 minutes left shows 40 minutes.
            tvDate.text = if (daysUntil > 1) {
                getString(R.string.raffle_next_days, daysUntil)
            } else if (hoursUntil < 1) {
                getString(R.string.raffle_next_minutes, minutesUntil)
            } else {
                getString(R.string.raffle_next_hours, hoursUntil)
            }
        }
    }

    /**
     * Shows the raffle block in its disabled state, with no prize line and only the disabled
     * subtitle.
     */
    override fun showRaffleDisabled() {
        // A reply that comes after the user has left the tab changes nothing.
        if (view == null) return
        val raffleContainer = requireView().findViewById<LinearLayout>(ViewIds.raffle_homepage_info)
        raffleContainer.show()

        val raffleLoader = requireView().findViewById<ProgressBar>(ViewIds.pbRaffleLoading)
        raffleLoader.hide()

        val tvRafflePrice = requireView().findViewById<TextView>(ViewIds.tvRafflePrize)
        tvRafflePrice.hide()

        val tvDate = requireView().findViewById<TextView>(ViewIds.tvRaffleSubtitle)
        tvDate.text = getString(R.string.raffle_disabled_subtitle)
    }

    /**
     * Opens the shop on the given tab when it is installed, and its store page otherwise. The
     * wallet and direct pay buttons call this after their first tap, and showTapShopPopup falls
     * back to it when the shop is absent.
     */
    fun openTapShop(selectedTab: Int) {
        val packageName = "net.tapgiftcardshop.android"
        // context!! requires the fragment to be attached and throws after detachment.
        val packageManager = context!!.packageManager

        val isInstalled = try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (isInstalled) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)

            // selectedTab travels as an int extra under ex.selected.tab; the buttons pass 3 for
            // the wallet and 0 for direct pay.
            launchIntent?.putExtra("ex.selected.tab", selectedTab)
            // Logs the extra as read back from the intent, or null when there is no launch intent.
            Timber.d("sending from btn.wallet: " + launchIntent?.getIntExtra("ex.selected.tab", -1))

            if (launchIntent != null) startActivity(launchIntent)
        } else {
            // Same store fallback as the raffle popup: the market: link first, then the web
            // address when no app handles it.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    // The popup is only shown when the shop app is installed; otherwise its store page opens
    fun showTapShopPopup(selectedTab: Int) {
        // Shows an explanatory popup for tab 0 or 3, with onClickGoWallet passed as the popup's
        // action.
        val packageName = "net.tapgiftcardshop.android"

        // The action checks installation again when it runs instead of reusing the check below. It
        // adds the tab extra like openTapShop does, but without logging.
        val onClickGoWallet = {
            val packageManager = context!!.packageManager

            val isInstalled = try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            if (isInstalled) {
                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                launchIntent?.putExtra("ex.selected.tab", selectedTab)

                if (launchIntent != null) startActivity(launchIntent)
            } else {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
        }

        // This check, made when the popup is requested, decides between a popup and going straight
        // to openTapShop.
        val isInstalled = try {
            context!!.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (isInstalled) {
            // Tab 0 gets the withdrawal texts and tab 3 the wallet texts. Any other tab with the
            // shop installed shows nothing and opens nothing.
            if (selectedTab == 0) {
                PopupDialog(
                    requireActivity(),
                    com.tapjoy.android.R.string.empty,
                    R.string.withdrawal_popup_text,
                    R.string.withdrawal_popup_title,
                    R.drawable.icon_lightbulb,
                    -1,
                    R.string.okay,
                    R.string.not_now,
                    onClickGoWallet
                )
            } else if (selectedTab == 3) {
                PopupDialog(
                    requireActivity(),
                    com.tapjoy.android.R.string.empty,
                    R.string.tapshop_transition_wallet_text,
                    R.string.tapshop_transition_wallet_title,
                    R.drawable.icon_lightbulb,
                    -1,
                    R.string.okay,
                    R.string.not_now,
                    onClickGoWallet
                )
            }
        } else {
            // The shop is absent here, so openTapShop repeats the check and opens the store page.
            openTapShop(selectedTab)
        }
    }
}
