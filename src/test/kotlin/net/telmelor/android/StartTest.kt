/*
 * Robolectric tests of the app's start. They cover a first run through policy, tutorial and
 * country choice, and a second run straight to the main screen. Further tests cover the marathon
 * day claim and its list, the tutorial's back dialog, and a start with the server down. Each test
 * gets its own stub server from StubTestBase; signIn stores a token and the accepted flags, so
 * StartActivity skips the first-run steps.
 */
package net.telmelor.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources.ViewIds
import app.resources.common.AppSession
import app.advantage.TasksFragment
import net.telmelor.android.screens.MainActivity
import net.telmelor.android.screens.SplashScreen
import net.telmelor.android.screens.StartActivity
import net.telmelor.android.screens.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest : StubTestBase() {
    @Test
    fun firstStartWalksPolicyTutorialAndSignInToTheTasksTab() {
        val main = startApp()
        until { shown(main) is TasksFragment }
        // The new user's balance of 120 from the stub shows in the toolbar.
        until { (main.findViewById<TextView>(R.id.toolbar_balance)).text.toString() == "120.00" }
        // The referral code stored at sign-up is the stub's first promo code.
        assertEquals("REF1001", AppSession.referralCode())
    }

    @Test
    fun claimingTheReadyDayRaisesTheBalanceOnce() {
        signIn()
        val main = mainFromStart()
        until { shown(main) is TasksFragment }
        val tasks = shown(main) as TasksFragment
        val marathon = tasks.requireView().findViewById<RecyclerView>(R.id.rvMarathon)
        // Position 2 is the third day, the one this test claims.
        until { marathon.adapter?.itemCount == 7 && marathon.findViewHolderForAdapterPosition(2) != null }
        marathon.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Claiming adds 3, taking the balance from 120 to 123.
        until { main.findViewById<TextView>(R.id.toolbar_balance).text.toString() == "123.00" }
        assertEquals(0, tasks.marathon.isAvailable)
        // A second tap on the claimed day must send nothing; answered then waits out any request
        // it might have sent.
        marathon.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        answered()
        assertEquals(1, stub.requests.count { it == "POST /marathon/claim" })
        // The stub's own balance also stays at 123, not 126.
        assertEquals(123f, stubUser()["balance"].asFloat)
    }

    @Test
    fun aReadyDayFarAlongTheListCanBeTapped() {
        signIn()
        stubUser().getAsJsonObject("marathon").apply {
            // Day 12 of 15, with awards 1 to 15.
            addProperty("current", 12); addProperty("max", 15)
            add("award", com.google.gson.JsonArray().apply { repeat(15) { add(it + 1) } })
        }
        val main = mainFromStart()
        until { shown(main) is TasksFragment }
        val marathon = (shown(main) as TasksFragment).requireView().findViewById<RecyclerView>(R.id.rvMarathon)
        until { marathon.adapter?.itemCount == 15 }
        // Scrolling there binds day 12 to a holder that showed an earlier, disabled day.
        repeat(100) { marathon.scrollBy(20, 0) }
        until { marathon.findViewHolderForAdapterPosition(11) != null }
        // Position 11 is day 12, the ready day, so its row must be enabled.
        assertTrue(marathon.findViewHolderForAdapterPosition(11)!!.itemView.isEnabled)
    }

    @Test
    fun backOnTheTutorialBeforeAcceptingShowsTheRejectDialog() {
        val tutorial = launch(TutorialActivity::class.java)
        tutorial.onBackPressed()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The dialog is showing and the tutorial has not finished.
        assertTrue(dialog.isShowing && !tutorial.isFinishing)
        assertEquals(tutorial.getString(R.string.tutorial_reject_description_info),
            dialog.findViewById<TextView>(ViewIds.tv_info_simple_dialog_text).text.toString())
        dialog.findViewById<Button>(ViewIds.btn_info_simple_dialog_ok).performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aSecondStartGoesStraightToTheMainScreen() {
        signIn()
        val start = launch(StartActivity::class.java, shadowOf(launch(SplashScreen::class.java)).nextStartedActivity)
        // peek waits without taking the launch, so the assertion below can still take it.
        until { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }

    @Test
    fun withTheServerDownTheStartShowsItsMessageAndCanTryAgain() {
        // Only the accepted flags are stored, with no token, so a reachable server leads to the
        // country list.
        AppSession.preferences.edit().putBoolean("privacy.policy.accepting", true).putBoolean("tutorial.accepting", true).commit()
        stub.stop()
        val start = launch(StartActivity::class.java)
        until { start.findViewById<View>(R.id.startError).isShown }
        assertTrue(start.findViewById<TextView>(R.id.tvStartError).text.startsWith("Could not reach the server"))
        // The new server is kept in stub, so stopStub shuts it down after the test.
        stub = StubServer(0, System.getProperty("stub.data", "../stubs/data.json"))
        // Points the app at the new server's port before the retry.
        System.setProperty("telmelor.server", "http://127.0.0.1:${stub.port()}/")
        start.findViewById<Button>(R.id.btnRetry).performClick()
        until { start.findViewById<ListView>(R.id.lvCountries).isShown }
    }
}
