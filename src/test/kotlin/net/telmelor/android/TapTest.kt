/*
 * Robolectric tests of the Tap tab and the convert, seasonal challenge and vault screens it opens,
 * run against the stub's data and checking which buttons are enabled, what labels and toasts read,
 * and what the stored balances become. Every test calls signIn first, and most also call
 * linkPlatform before opening the Tap page through tapHome. Under Robolectric a click that opens a
 * screen only records its Intent, so each test reads it back with
 * shadowOf(...).nextStartedActivity and launches that activity itself. Two checks switch away from
 * the Tap tab before answered() and then read the view left behind, expecting a late reply to
 * leave it untouched.
 */
package net.telmelor.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.advantage.TapHomePageFragment
import app.resources.ViewIds
import app.resources.common.AppSession
import app.tasks.adapter.TaskAdapter
import net.telmelor.android.data.models.marathon.MarathonItem
import net.telmelor.android.data.models.tap.ChallengeGameListItem
import net.telmelor.android.screens.MainActivity
import net.telmelor.android.screens.tap.GetTapActivity
import net.telmelor.android.screens.tap.TapChallengeGamesActivity
import net.telmelor.android.screens.tap.TapSeasonalChallengesActivity
import net.telmelor.android.screens.tap.TapVaultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The qualifiers fix one width, height and density for every test, so the same layout resources
 * are picked and the isShown checks do not depend on Robolectric's default device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TapTest : StubTestBase() {

    /**
     * Set by tapHome or, in aLaterVisitShowsTheAccountCardFromTheStoredToken, by launch; reading
     * it before either throws UninitializedPropertyAccessException.
     */
    lateinit var main: MainActivity

    /**
     * Launches a fresh MainActivity with a MarathonItem under ex.marathon.item and 4 under
     * ex.selected.tab, replaces main with it, and returns the Tap page's root view.
     */
    fun tapHome(): View {
        main = launch(MainActivity::class.java, Intent().putExtra("ex.marathon.item", MarathonItem(1, 3, 7, 1, listOf(1f, 2f, 3f)))
            .putExtra("ex.selected.tab", 4))
        // The safe cast gives null while any other fragment is shown, so the wait only ends once a
        // TapHomePageFragment with a created view is on screen.
        until { (shown(main) as? TapHomePageFragment)?.view != null }
        return shown(main)!!.requireView()
    }

    /** Types a name and lets the lookup's pause pass. */
    fun lookUp(view: View, name: String) {
        view.findViewById<EditText>(R.id.etDataUsername).setText(name)
        // A 2.3 s wall-clock sleep here plus 2 s of looper time below lets the pause pass whether
        // it is timed by the real clock or by Robolectric's paused main-looper clock.
        Thread.sleep(2300)
        until { !view.findViewById<View>(R.id.pbBtnGetTap).isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A short sleep before a last idle gives work posted from outside the main thread time to
        // be queued, and the idle then runs it.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Two names leave Get disabled before gamer42 enables it; a wrong password brings back the
     * account card with no token stored, and the right one stores a token, shows the info panel
     * and sets AppSession.steamId.
     */
    @Test
    fun onlyAKnownUnflaggedAccountEnablesGetAndTheRightPasswordSignsIn() {
        signIn()
        val view = tapHome()
        assertTrue(view.findViewById<View>(R.id.bgGetTapAccount).isShown)
        view.findViewById<Button>(R.id.btnTapSignIn).performClick()
        lookUp(view, "nobody")
        assertFalse(view.findViewById<Button>(R.id.btnGetTap).isEnabled)
        lookUp(view, "cheater13")
        assertFalse(view.findViewById<Button>(R.id.btnGetTap).isEnabled)

        // A name edited while its lookup is out: that lookup's reply enables nothing.
        val name = view.findViewById<EditText>(R.id.etDataUsername)
        name.setText("gamer42")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2300)
        // runOneTask runs only the next queued main-looper task instead of draining the queue, so
        // the edit to gamer4 lands while the gamer42 lookup is still out.
        shadowOf(Looper.getMainLooper()).runOneTask()
        name.setText("gamer4")
        answered()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // The late reply for gamer42 must not enable Get for the edited name gamer4.
        assertFalse(view.findViewById<Button>(R.id.btnGetTap).isEnabled)

        lookUp(view, "gamer42")
        until { view.findViewById<Button>(R.id.btnGetTap).isEnabled }

        view.findViewById<EditText>(R.id.etTapPassword).setText("wrong")
        view.findViewById<Button>(R.id.btnGetTap).performClick()
        until { view.findViewById<View>(R.id.bgGetTapAccount).isShown }
        assertEquals("", AppSession.getToken())

        view.findViewById<EditText>(R.id.etTapPassword).setText("secret42")
        // Sign-in is clicked again because the refused attempt left the account card showing.
        view.findViewById<Button>(R.id.btnTapSignIn).performClick()
        view.findViewById<Button>(R.id.btnGetTap).performClick()
        until { AppSession.getToken().isNotEmpty() && view.findViewById<View>(R.id.tap_homepage_info).isShown }
        assertEquals(76561198000000042L, AppSession.steamId)

        // A sign-in whose reply comes after the user has left the tab changes nothing there.
        view.findViewById<Button>(R.id.btnTapSignIn).performClick()
        view.findViewById<Button>(R.id.btnGetTap).performClick()
        // showNow replaces the Tap page before answered(), so the reply arrives for a page no
        // longer shown.
        showNow(main, app.resources.fragments.VideosFragment())
        answered()
        // Read through visibility, not isShown: once the page's view has left the window, isShown
        // is false whatever the view's own setting, while VISIBLE here shows the reply did not
        // hide the loading view.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.pbGetTapLoading).visibility)
    }

    @Test
    fun aLaterVisitShowsTheAccountCardFromTheStoredToken() {
        signIn()
        linkPlatform()
        // The account's reply reaching a tab that the user has left changes nothing.
        main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_tap).performClick()
        // Runs the queued fragment transaction now, so shown(main) below returns the Tap page
        // rather than the fragment shown before the click.
        main.supportFragmentManager.executePendingTransactions()
        val left = shown(main)!!.requireView()
        showNow(main, app.resources.fragments.VideosFragment())
        answered()
        assertEquals(View.VISIBLE, left.findViewById<View>(R.id.pbGetTapLoading).visibility)

        // tapHome launches another MainActivity and replaces main; the left view above belongs to
        // the earlier one.
        val view = tapHome()
        until { view.findViewById<TextView>(R.id.tvCardTitle).text.toString() == "gamer42" }
        assertTrue(view.findViewById<View>(R.id.tap_homepage_info).isShown)
        assertFalse(view.findViewById<View>(R.id.bgGetTapAccount).isShown)
    }

    @Test
    fun convertingLowersTheBalanceAndAnAmountPastItIsRefused() {
        signIn()
        linkPlatform()
        tapHome().findViewById<Button>(R.id.btnCardGetTap).performClick()
        val screen = launch(GetTapActivity::class.java, shadowOf(main).nextStartedActivity)
        val convert = screen.findViewById<Button>(R.id.btnConvert)
        val amount = screen.findViewById<EditText>(R.id.etDataConvert)
        val balance = screen.findViewById<TextView>(R.id.tvGetTapBalance)
        val details = screen.findViewById<RecyclerView>(R.id.rvBalanceDetails)
        until { balance.text.toString() == "Balance available: 120" }
        until { screen.findViewById<TextView>(R.id.tvTapUserName).text.toString() == "gamer42" }
        until { details.childCount == 3 }
        assertFalse(convert.isEnabled)
        amount.setText("121")
        assertFalse(convert.isEnabled)
        // 99999999999 is past Int.MAX_VALUE (2147483647); the button must stay off for an amount
        // no Int can hold, just as for 121, one past the balance of 120.
        amount.setText("99999999999")
        assertFalse(convert.isEnabled)
        amount.setText("30")
        assertTrue(convert.isEnabled)
        convert.performClick()
        until { ShadowToast.getTextOfLatestToast() == "Converted into Tap tokens." }
        // 120 − 30 = 90 in the stub user's stored balance.
        assertEquals(90f, stubUser()["balance"].asFloat)
        until { balance.text.toString() == "Balance available: 90" }
        until { details.getChildAt(0).findViewById<TextView>(R.id.tvValue).text.toString() == "90.00" }
        // 100 is now past the balance of 90, though it was within 120 before.
        amount.setText("100")
        assertFalse(convert.isEnabled)
        amount.setText("")
        assertFalse(convert.isEnabled)

        amount.setText("20")
        // The stored balance is cut to 10 while the screen still shows 90, so 20 passes the
        // screen's check but exceeds what is stored; the test expects a refusal and the 10 left
        // unchanged.
        stubUser().addProperty("balance", 10f)
        convert.performClick()
        until { ShadowToast.getTextOfLatestToast() == "The conversion was refused." }
        assertEquals(10f, stubUser()["balance"].asFloat)
    }

    @Test
    fun theSeasonsGamesShowAndAGameShowsItsAchievedCounts() {
        signIn()
        linkPlatform()
        tapHome().findViewById<Button>(R.id.btnChallengesStart).performClick()
        val games = launch(TapChallengeGamesActivity::class.java, shadowOf(main).nextStartedActivity)
        val list = games.findViewById<RecyclerView>(R.id.rvTapChallengeGames)
        until { (list.adapter as TaskAdapter).items.size == 2 && (list.adapter as TaskAdapter).taskType == 7 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.btnChallengeGameStart).performClick()
        val opened = shadowOf(games).nextStartedActivity
        val game = opened.getParcelableExtra<ChallengeGameListItem>("opened_game")!!
        assertEquals("Arena Legends", game.title)
        val screen = launch(TapSeasonalChallengesActivity::class.java, opened)
        until { screen.findViewById<TextView>(ViewIds.tvChallengeAchievementCount).text.toString() == "2 / 3" }
        assertEquals("30 / 60", screen.findViewById<TextView>(ViewIds.btnCardClaim).text.toString())
        // The loaded progress counts down to the next refresh, with the button off.
        assertFalse(screen.findViewById<Button>(ViewIds.btnRefresh).isEnabled)
        // performClick calls the click listener even on a disabled view, so this checks that the
        // handler itself keeps the button off during the countdown.
        screen.findViewById<Button>(ViewIds.btnRefresh).performClick()
        assertFalse(screen.findViewById<Button>(ViewIds.btnRefresh).isEnabled)
    }

    @Test
    fun withoutASteamIdTheCountsAreZeroAndTheButtonConnects() {
        signIn()
        tapHome().findViewById<Button>(R.id.btnChallengesStart).performClick()
        val games = launch(TapChallengeGamesActivity::class.java, shadowOf(main).nextStartedActivity)
        val list = games.findViewById<RecyclerView>(R.id.rvTapChallengeGames)
        until { (list.adapter as TaskAdapter).taskType == 7 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.btnChallengeGameStart).performClick()
        val screen = launch(TapSeasonalChallengesActivity::class.java, shadowOf(games).nextStartedActivity)
        // Asserted without waiting, so the zero count must be there as soon as the screen is
        // launched.
        assertEquals("0 / 3", screen.findViewById<TextView>(ViewIds.tvChallengeAchievementCount).text.toString())
        assertEquals("Connect Steam", screen.findViewById<Button>(ViewIds.btnRefresh).text.toString())
        screen.findViewById<Button>(ViewIds.btnRefresh).performClick()
        assertEquals("https://www.gameportal.example/settings", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun vaultsShowWithTheRateAndAWithdrawalWithinTheBalanceLowersIt() {
        signIn()
        linkPlatform()
        tapHome().findViewById<Button>(R.id.btnVaultStart).performClick()
        val screen = launch(TapVaultActivity::class.java, shadowOf(main).nextStartedActivity)
        val list = screen.findViewById<RecyclerView>(ViewIds.rvTapVaults)
        until { (list.adapter as TaskAdapter).items.size == 2 && list.findViewHolderForAdapterPosition(0) != null }
        until { screen.findViewById<TextView>(ViewIds.textRate).text.toString().startsWith("Conversion: 0.25 : 1") }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.btnTapVaultStart).performClick()
        assertTrue(screen.findViewById<View>(ViewIds.withdrawDialogue).isShown)
        assertTrue(screen.findViewById<View>(ViewIds.etAmount).isShown && screen.findViewById<View>(ViewIds.btnWithdraw).isShown)
        assertEquals("Balance Available: 300", screen.findViewById<TextView>(ViewIds.text).text.toString())
        screen.findViewById<View>(ViewIds.tvClose).performClick()
        assertFalse(screen.findViewById<View>(ViewIds.withdrawDialogue).isShown)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.btnTapVaultStart).performClick()
        screen.findViewById<EditText>(ViewIds.etAmount).setText("400")
        screen.findViewById<Button>(ViewIds.btnWithdraw).performClick()
        // Waits for Withdraw to be enabled again before reading the toast for 400, which is past
        // the vault's 300.
        until { screen.findViewById<Button>(ViewIds.btnWithdraw).isEnabled }
        assertEquals("Amount past the vault's balance", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(ViewIds.etAmount).setText("100")
        screen.findViewById<Button>(ViewIds.btnWithdraw).performClick()
        until { ShadowToast.getTextOfLatestToast() == "Withdrawal successful!" }
        // Reads the first vault straight from the stub's data, expected to be the one withdrawn
        // from: 300 − 100 = 200.
        val vault = stub.data().getAsJsonObject("platform").getAsJsonArray("vaults")[0].asJsonObject
        assertEquals(200, vault.getAsJsonObject("attributes")["earned_currency"].asInt)
    }
}
