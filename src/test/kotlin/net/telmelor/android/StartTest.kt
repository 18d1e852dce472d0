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
class StartTest : StubTestBase() {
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
        until { marathon.adapter?.itemCount == 7 && marathon.findViewHolderForAdapterPosition(2) != null }
        marathon.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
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

}
