/*
 * Robolectric tests of the main screen run against the stub server. They cover its bottom tabs and
 * start tab, the toolbar balance, the update prompt, the side menu and push messages. controller
 * builds a signed-in MainActivity with a marathon passed in, so the tasks tab has its days without
 * a request. Each test then waits with until or answered for the stub's replies to be handled on
 * the main looper.
 */
package net.telmelor.android

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.advantage.AdvantageFragment
import app.advantage.TapHomePageFragment
import app.advantage.TasksFragment
import app.resources.fragments.ProfileFragment
import app.resources.fragments.VideosFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonPrimitive
import net.telmelor.android.firebase.FirebaseCloudMessagingService
import net.telmelor.android.screens.MainActivity
import net.telmelor.android.screens.PrivacyPolicyActivity
import net.telmelor.android.screens.ReferralActivity
import net.telmelor.android.screens.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest : StubTestBase() {

    /**
     * The controller is returned rather than just the activity, so a test can drive pause and
     * resume later.
     */
    fun controller(): org.robolectric.android.controller.ActivityController<MainActivity> {
        signIn()
        val marathon = net.telmelor.android.data.models.marathon.MarathonItem(1, 3, 7, 1, listOf(1f, 2f, 3f, 4f, 5f, 6f, 10f))
        return Robolectric.buildActivity(MainActivity::class.java, android.content.Intent().putExtra("ex.marathon.item", marathon)).setup()
    }

    fun main(): MainActivity = controller().get()

    @Test
    fun eachTabOpensItsScreen() {
        signIn()
        // Without the marathon extra the tasks tab loads its marathon itself.
        val main = launch(MainActivity::class.java)
        // Seven days on the list show that the stub's marathon has arrived.
        until { (shown(main) as? TasksFragment)?.view?.findViewById<RecyclerView>(R.id.rvMarathon)?.adapter?.itemCount == 7 }
        // The list ends on the tasks tab, so the partners click after it acts on a TasksFragment.
        listOf(R.id.navigation_videos to VideosFragment::class.java, R.id.navigation_advantage to AdvantageFragment::class.java,
            R.id.navigation_tap to TapHomePageFragment::class.java, R.id.navigation_tasks to TasksFragment::class.java).forEach { (item, screen) ->
            main.findViewById<View>(item).performClick()
            until { screen.isInstance(shown(main)) }
        }
        main.findViewById<View>(R.id.navigation_partners).performClick()
        // Partners is page 1 of the same TasksFragment, not a separate fragment.
        until { (shown(main) as TasksFragment).currentPage == 1 }
        assertEquals("Partners", shown(main)!!.requireView().findViewById<TextView>(app.resources.ViewIds.tvChallengeTitle).text.toString())

        // Back on the tasks page its refresh waits 500 ms; a tab left before then refreshes nothing.
        val tasks = shown(main) as TasksFragment
        val errors = mutableListOf<Throwable>()
        // The default handler is swapped so a crash on any thread during the wait is caught. It is
        // restored before the assertion, so a failing assert does not leave it replaced.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        main.findViewById<View>(R.id.navigation_tasks).performClick()
        until { tasks.currentPage == 0 }
        showNow(main, VideosFragment())
        // 700 ms is more than the 500 ms wait, so a refresh that was still pending has had time to
        // run.
        Thread.sleep(700)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(listOf<Throwable>(), errors)

        // A start on another tab shows that tab's screen.
        listOf(1 to VideosFragment::class.java, 3 to AdvantageFragment::class.java, 4 to TapHomePageFragment::class.java).forEach { (tab, screen) ->
            val opened = launch(MainActivity::class.java, android.content.Intent().putExtra("ex.selected.tab", tab))
            until { screen.isInstance(shown(opened)) }
        }
    }

    @Test
    fun toolbarShowsTheServersBalanceOnEveryResume() {
        val controller = controller()
        val main = controller.get()
        // The stub starts the user at 120, shown with two decimals.
        until { main.findViewById<TextView>(R.id.toolbar_balance).text.toString() == "120.00" }
        stubUser().addProperty("balance", 99.5f)
        // Only the stub's data changed, so the new 99.50 can come only from a fetch on resume.
        controller.pause().resume()
        until { main.findViewById<TextView>(R.id.toolbar_balance).text.toString() == "99.50" }
    }

    @Test
    fun updatePromptShowsOnlyForANewerVersion() {
        main()
        // answered also waits for the version reply, so the null dialog below is not just a reply
        // still in flight.
        answered()
        assertTrue(stub.requests.contains("GET /version"))
        assertNull(ShadowDialog.getLatestDialog())
        // A stub version of 1.2 is what the second launch treats as newer than the app.
        stub.data().add("version", JsonPrimitive("1.2"))
        main()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun menuEntriesOpenTheirScreens() {
        val main = main()
        listOf(R.id.menu_referral to ReferralActivity::class.java, R.id.menu_share to ShareActivity::class.java,
            R.id.menu_policy to PrivacyPolicyActivity::class.java).forEach { (entry, screen) ->
            main.findViewById<View>(entry).performClick()
            // nextStartedActivity removes the launch it returns, so each entry is checked only
            // against its own click.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        main.findViewById<View>(R.id.menu_profile).performClick()
        // Profile appears as a fragment inside the main screen, not as a new activity.
        until { shown(main) is ProfileFragment }
    }

    @Test
    fun pushMessagePostsItsNotificationAndANewTokenReachesTheServer() {
        signIn()
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        // A notification message as the library delivers it: a Bundle with the notification's keys.
        service.onMessageReceived(RemoteMessage(android.os.Bundle().apply {
            putString("from", "sender"); putString("gcm.n.e", "1"); putString("gcm.n.body", "Double awards today") }))
        val posted = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Telmelor", posted[0].extras.getString("android.title"))
        assertEquals("Double awards today", posted[0].extras.getString("android.text"))
        service.onNewToken("token-1")
        // The token upload is asynchronous, so the test waits for the stub to store it instead of
        // checking at once.
        until { stubUser().has("fcm_token") }
        assertEquals("token-1", stubUser()["fcm_token"].asString)
    }
}
