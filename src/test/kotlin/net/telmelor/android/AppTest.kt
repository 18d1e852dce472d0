package net.telmelor.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources.ViewIds
import app.resources.common.AppSession
import app.advantage.TasksFragment
import buffer.Buffer
import buffer.ByteString
import buffer.SegmentedByteString
import net.telmelor.android.screens.MainActivity
import net.telmelor.android.screens.SearchActivity
import net.telmelor.android.screens.SplashScreen
import net.telmelor.android.screens.StartActivity
import net.telmelor.android.screens.TutorialActivity
import net.telmelor.android.screens.tap.TapVaultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppTest {
    lateinit var stub: StubServer

    @Before
    fun startStub() {
        stub = StubServer(0, System.getProperty("stub.data", "../stubs/data.json"))
        System.setProperty("telmelor.server", "http://127.0.0.1:${stub.port()}/")
    }

    @After
    fun stopStub() = stub.stop()

    /** Idles the main looper until [done] holds, letting the stub server answer. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not reached", done())
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Walks a first start: policy, the tutorial's pages, country, then the main screen. */
    fun startApp(): MainActivity {
        val splash = launch(SplashScreen::class.java)
        val start = launch(StartActivity::class.java, shadowOf(splash).nextStartedActivity)
        val policy = launch(net.telmelor.android.screens.PrivacyPolicyActivity::class.java, shadowOf(start).nextStartedActivity)
        policy.findViewById<CheckBox>(R.id.cbPolicyRead).performClick()
        policy.findViewById<Button>(R.id.btnAcceptPolicy).performClick()
        assertTrue(policy.isFinishing)
        shadowOf(start).receiveResult(shadowOf(start).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val tutorial = launch(TutorialActivity::class.java, shadowOf(start).nextStartedActivity)
        val pager = tutorial.findViewById<ViewPager>(ViewIds.pager)
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            pager.findViewWithTag<android.view.View>(null)
            (tutorial.supportFragmentManager.fragments.first { it.isResumed && it.userVisibleHint }.view!!
                .findViewById<Button>(R.id.btnNext)).performClick()
        }
        assertTrue(AppSession.isTutorialAccepted)
        shadowOf(start).receiveResult(Intent(tutorial, TutorialActivity::class.java), Activity.RESULT_OK, null)
        val countries = start.findViewById<ListView>(R.id.lvCountries)
        until { countries.adapter != null }
        countries.performItemClick(null, 0, 0)
        until { shadowOf(start).peekNextStartedActivity() != null }
        return launch(MainActivity::class.java, shadowOf(start).nextStartedActivity)
    }

    @Test
    fun firstStartWalksPolicyTutorialAndSignInToTheTasksTab() {
        val main = startApp()
        until { main.supportFragmentManager.findFragmentById(R.id.container_main) is TasksFragment }
        until { (main.findViewById<TextView>(R.id.toolbar_balance)).text.toString() == "120.00" }
        assertEquals("REF1001", AppSession.referralCode())
    }

    @Test
    fun claimingTheReadyDayRaisesTheBalanceOnce() {
        val main = startApp()
        val tasks = main.supportFragmentManager.findFragmentById(R.id.container_main) as TasksFragment
        val marathon = tasks.requireView().findViewById<RecyclerView>(R.id.rvMarathon)
        until { marathon.childCount == 7 }
        marathon.getChildAt(2).performClick()
        until { main.findViewById<TextView>(R.id.toolbar_balance).text.toString() == "123.00" }
        assertEquals(0, tasks.marathon.isAvailable)
    }

    @Test
    fun searchFiltersTheTasksByText() {
        startApp()
        val search = launch(SearchActivity::class.java, Intent().putExtra("SEARCH_QUERY", "puzzle"))
        val list = search.findViewById<RecyclerView>(ViewIds.rvTasks)
        until { (list.adapter as app.tasks.adapter.TaskAdapter).items.size == 2 && list.adapter!!.itemCount == 2 }
    }

    @Test
    fun segmentedStringAgreesWithThePlainOne() {
        val buffer = Buffer()
        ByteString("Hello, ".toByteArray()).writeTo(buffer)
        ByteString("World".toByteArray()).writeTo(buffer)
        val segmented = SegmentedByteString(buffer, 12)
        val plain = ByteString("Hello, World".toByteArray())
        assertEquals(plain, segmented)
        assertEquals(plain.hashCode(), segmented.hashCode())
        assertEquals(plain.encodeHex(), segmented.encodeHex())
        assertEquals("llo, W", segmented.substring(2, 8).utf8())
        assertEquals('W'.code.toByte(), segmented.byteAt(7))
        assertEquals("hello, world", segmented.toAsciiLowercase().utf8())
        assertTrue(segmented.rangeEquals(5, ByteString(", Wo".toByteArray()), 0, 4))
    }
}
