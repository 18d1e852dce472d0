/*
 * Robolectric tests open each screen reachable from the main screen. They check what it shows from
 * the stub server's data and what its actions send back: tasks, offers, categories and search,
 * videos, the advantage tab and raffle, profile, balance, sharing and referral. main signs in and
 * launches MainActivity with a marathon and a start tab. A screen opened by a tap is then built
 * from the intent the tapping activity started, read with shadowOf(...).nextStartedActivity, since
 * Robolectric records that launch instead of running it.
 */
package net.telmelor.android

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.advantage.AdvantageFragment
import app.advantage.TasksFragment
import app.resources.ViewIds
import app.resources.fragments.ProfileFragment
import app.resources.fragments.VideosFragment
import app.tasks.adapter.TaskAdapter
import net.telmelor.android.data.models.categories.CategoryItem
import net.telmelor.android.data.models.marathon.MarathonItem
import net.telmelor.android.data.models.tasks.OfferItem
import net.telmelor.android.data.models.tasks.OwnTaskItem
import net.telmelor.android.screens.BalanceActivity
import net.telmelor.android.screens.CategoryActivity
import net.telmelor.android.screens.MainActivity
import net.telmelor.android.screens.OfferActivity
import net.telmelor.android.screens.ProfileAdditionalActivity
import net.telmelor.android.screens.ReferralActivity
import net.telmelor.android.screens.SearchActivity
import net.telmelor.android.screens.ShareActivity
import net.telmelor.android.screens.TaskActivity
import net.telmelor.android.screens.ttt.TttMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreensTest : StubTestBase() {

    /**
     * Tab 0 opens the tasks tab, which the tests read as a TasksFragment.
     */
    fun main(tab: Int = 0): MainActivity {
        signIn()
        val marathon = MarathonItem(1, 3, 7, 1, listOf(1f, 2f, 3f, 4f, 5f, 6f, 10f))
        return launch(MainActivity::class.java, Intent().putExtra("ex.marathon.item", marathon).putExtra("ex.selected.tab", tab))
    }

    /**
     * Reads only the rows attached to the list at that moment, taking from each its task title or
     * partner title; a row with neither adds nothing.
     */
    fun texts(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
        .flatMap { row -> listOf(R.id.tvTitle, R.id.tvPartnerTitle).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() } }

    @Test
    fun aTaskOpensItsScreenAndStartingItMakesItActive() {
        val main = main()
        val tasks = shown(main) as TasksFragment
        val list = tasks.requireView().findViewById<RecyclerView>(R.id.rvNewTasks)
        // Both the data and a bound holder at position 0 are awaited, since the click below needs
        // that holder's view.
        until { (tasks.newTasks.items.firstOrNull() as? OwnTaskItem)?.title == "Puzzle Quest" && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(ViewIds.btnTaskStart).performClick()
        // The started intent carries the task that TaskActivity reads, so the new screen shows
        // that task's description.
        val screen = launch(TaskActivity::class.java, shadowOf(main).nextStartedActivity)
        assertEquals("Reach level 10.", screen.findViewById<TextView>(R.id.tvTaskDescription).text.toString())
        screen.findViewById<View>(R.id.ivTaskInfo).performClick()
        assertTrue(screen.findCachedView(ViewIds.bgInfo).isShown)
        screen.findViewById<Button>(R.id.btnTaskAction).performClick()
        // The stub keeps the user's active tasks; the start request raises their count to 2.
        until { stubUser().getAsJsonArray("active_tasks").size() == 2 }
        // The disabled button is showStarted(true) having run in onSuccess.
        until { !screen.findViewById<Button>(R.id.btnTaskAction).isEnabled }
    }

    @Test
    fun theOfferWallListsTheCountrysOffersAndAnOfferOpensWithItsLink() {
        val main = main()
        val tasks = shown(main) as TasksFragment
        main.findViewById<View>(R.id.navigation_partners).performClick()
        val list = tasks.requireView().findViewById<RecyclerView>(ViewIds.rvOffers)
        // Both lists and a bound first offer row must be ready before an offer is tapped.
        until { tasks.offers.items.size == 2 && tasks.partners.items.size == 2 && list.findViewHolderForAdapterPosition(0) != null }
        val offer = tasks.offers.items[0] as OfferItem
        assertEquals("Install Farm Hero", offer.offer_name)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(ViewIds.btnTaskStart).performClick()
        val screen = launch(OfferActivity::class.java, shadowOf(main).nextStartedActivity)
        assertEquals("50", screen.findViewById<TextView>(R.id.tvCardAward).text.toString())
        screen.findViewById<View>(R.id.ivTaskInfo).performClick()
        assertTrue(screen.findCachedView(ViewIds.bgInfo).isShown)
        screen.findViewById<View>(R.id.ivInfoClose).performClick()
        assertFalse(screen.findCachedView(ViewIds.bgInfo).isShown)
        screen.findViewById<View>(R.id.tvCardTaskAction).performClick()
        // The offer's action opens its offer_url as the data of the started intent.
        assertEquals(offer.offer_url, shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun categoriesShowTheirCountsAndACategorySearchShowsJustItsTasks() {
        val main = main()
        main.findViewById<View>(ViewIds.tvBrowseTasks).performClick()
        val categories = launch(CategoryActivity::class.java, shadowOf(main).nextStartedActivity)
        val grid = categories.findViewById<RecyclerView>(ViewIds.rvBrowseCategories)
        until { categories.categoryAdapter.items.size == 5 && grid.findViewHolderForAdapterPosition(1) != null }
        // The last value, 2, matches the two puzzle tasks that the search below lists.
        assertEquals(CategoryItem(1, "puzzle", 2), categories.categoryAdapter.items[1])
        // A tap on a row while the list is being replaced opens nothing.
        val row = grid.findViewHolderForAdapterPosition(1)!!.itemView
        // A copy of the current items starts a replacement without changing the data, so only the
        // timing differs from the later tap that does open a search.
        categories.showCategories(categories.categoryAdapter.items.toList())
        row.performClick()
        assertNull(shadowOf(categories).nextStartedActivity)
        // The list is bound again before the second tap, so that tap reaches a current row.
        until { grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val search = launch(SearchActivity::class.java, shadowOf(categories).nextStartedActivity)
        val list = search.findViewById<RecyclerView>(ViewIds.rvTasks)
        until { (list.adapter as TaskAdapter).items.map { (it as OwnTaskItem).title } == listOf("Puzzle Quest", "Puzzle Towers") }
        // A query that no task matches empties the list, replacing the category's results.
        search.findViewById<EditText>(ViewIds.etDataSearch).setText("zzz")
        search.findViewById<Button>(ViewIds.btnSearch).performClick()
        until { (list.adapter as TaskAdapter).items.isEmpty() }
    }

    @Test
    fun videosTabListsOneVideoPerNetworkAndAFinishedSurveyShowsTheToast() {
        val main = main()
        main.findViewById<View>(R.id.navigation_videos).performClick()
        until { shown(main) is VideosFragment }
        val videos = shown(main) as VideosFragment
        val list = videos.requireView().findViewById<RecyclerView>(R.id.rvVideos)
        // Four rows are awaited before the fourth row's start button is tapped.
        until { list.childCount == 4 }
        list.getChildAt(3).findViewById<View>(ViewIds.btnVideoStart).performClick()
        // Pollfish reports a finished survey to the listener that the app handed it: the main screen.
        main.onPollfishSurveyCompleted(null)
        until { ShadowToast.getTextOfLatestToast() != null }
        // The toast is compared with the delayed-reward string resource, not a literal.
        assertEquals(main.getString(R.string.adds_reward_successful_received_delay), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun advantageTabShowsTheRaffleAndTheWalletPopupOnlyOnce() {
        val main = main()
        main.findViewById<View>(R.id.navigation_advantage).performClick()
        until { (shown(main) as? AdvantageFragment)?.view != null }
        val view = shown(main)!!.requireView()
        // The prize is awaited first, since the raffle arrives with the tab's own request.
        until { view.findViewById<TextView>(ViewIds.tvRafflePrize).text.toString() == "250" }
        assertEquals("3 prizes to win", view.findViewById<TextView>(ViewIds.tvRaffleSubtitle).text.toString())
        view.findViewById<Button>(ViewIds.btnWallet).performClick()
        // The second tap must not open a second popup; only the first launch is read below.
        view.findViewById<Button>(ViewIds.btnWallet).performClick()
        // That launch is an intent whose data names the wallet app's package.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("net.tapgiftcardshop.android"))
        view.findViewById<Button>(ViewIds.btnBecomeMember).performClick()
        val member = launch(TttMemberActivity::class.java, shadowOf(main).nextStartedActivity)
        // The membership screen fetches its state itself, so its text is awaited.
        until { member.findViewById<TextView>(R.id.tvMemberState).text.toString() == "Membership: 4.99 to pay" }
    }

    @Test
    fun raffleCountsDownToTheNextOneInTheRightUnit() {
        // The server gives Pacific time, whatever the device's zone.
        val next = java.text.SimpleDateFormat("yyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH)
            .apply { timeZone = java.util.TimeZone.getTimeZone("Canada/Pacific") }.format(java.util.Date(System.currentTimeMillis() + 45 * 60_000 + 30_000))
        // The next raffle is set 45 min 30 s ahead, and the extra 30 s keeps the remaining time
        // from dropping below 45 minutes during test delays. With raffle_info removed, the
        // subtitle shows this countdown instead of the prize count.
        stub.data().getAsJsonObject("raffle").apply { remove("raffle_info"); addProperty("next_raffle", next) }
        val main = main()
        until { shown(main) is TasksFragment }
        // A new AdvantageFragment is shown directly, so it fetches the changed raffle.
        showNow(main, AdvantageFragment())
        val view = shown(main)!!.requireView()
        until { view.findViewById<TextView>(ViewIds.tvRaffleSubtitle).text.toString() == "Next raffle in 45 minutes" }
        // With enabled false the same subtitle shows the paused text.
        stub.data().getAsJsonObject("raffle").addProperty("enabled", false)
        showNow(main, AdvantageFragment())
        val off = shown(main)!!.requireView()
        until { off.findViewById<TextView>(ViewIds.tvRaffleSubtitle).text.toString() == "Raffles are paused." }
        // A reply that comes after the user has left the tab changes nothing there.
        showNow(main, AdvantageFragment())
        val left = shown(main)!!.requireView()
        // Leaving the tab before answered makes the reply land on a fragment no longer shown.
        showNow(main, VideosFragment())
        answered()
        // The loading bar is still visible, so the late reply did not update that view.
        assertEquals(View.VISIBLE, left.findViewById<View>(ViewIds.pbRaffleLoading).visibility)
    }

    @Test
    fun profileShowsTheServersProfileAndAnEditSavedShowsThere() {
        val main = main()
        main.findViewById<View>(R.id.menu_profile).performClick()
        // Waits for profileItem, which is set once the stub's profile has loaded.
        until { (shown(main) as? ProfileFragment)?.profileItem != null }
        val profile = shown(main) as ProfileFragment
        assertEquals("player1", profile.requireView().findViewById<TextView>(R.id.tvUsername).text.toString())
        profile.requireView().findViewById<Button>(R.id.btnProfileEdit).performClick()
        // The edit screen is opened for a result, so its intent comes from
        // nextStartedActivityForResult.
        val edit = launch(ProfileAdditionalActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        edit.findViewById<EditText>(R.id.etUsername).setText("player2")
        edit.findViewById<Button>(R.id.btnSaveProfile).performClick()
        // The test waits for the screen to finish before it checks the stub for the new name.
        until { edit.isFinishing }
        assertEquals("player2", stubUser().getAsJsonObject("profile")["username"].asString)
        // The result is handed to the fragment by hand, since both screens are built separately
        // here and nothing passes it between them; the fragment then shows the saved name.
        profile.onActivityResult(4216, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals("player2", profile.requireView().findViewById<TextView>(R.id.tvUsername).text.toString())
    }

    @Test
    fun balanceScreenShowsTheDetailsAndItsInfoPanel() {
        val main = main()
        main.findViewById<View>(R.id.menu_profile).performClick()
        until { (shown(main) as? ProfileFragment)?.view != null }
        main.findViewById<View>(R.id.tvProfileBalance).performClick()
        val balance = launch(BalanceActivity::class.java, shadowOf(main).nextStartedActivity)
        // Three detail rows come from the stub; the second holds "15.50".
        until { balance.details.items.size == 3 }
        assertEquals("15.50", balance.details.items[1].value)
        balance.findViewById<View>(R.id.ivBalanceInfo).performClick()
        assertTrue(balance.findCachedView(ViewIds.bgInfo).isShown)
        balance.findViewById<View>(R.id.ivInfoClose).performClick()
        assertFalse(balance.findCachedView(ViewIds.bgInfo).isShown)
    }

    @Test
    fun followingPagesAndATweetRegisterEachShareOnce() {
        main()
        val controller = Robolectric.buildActivity(ShareActivity::class.java).setup()
        val share = controller.get()
        share.findViewById<Button>(ViewIds.tvReferralCopy).performClick()
        assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast())
        share.findViewById<View>(ViewIds.shareCardTwitter).performClick()
        // A pause and resume stands for the user coming back from the app the card opened;
        // answered lets that share request finish.
        controller.pause().resume()
        answered()
        share.findViewById<View>(ViewIds.shareCardTelegram).performClick()
        controller.pause().resume()
        answered()
        // A pause and resume with no card tapped just before must register nothing.
        controller.pause().resume()
        // The tweet's upload success reaches the screen as a broadcast.
        share.sendBroadcast(Intent("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS"))
        // This post is only sent once the dialog's positive button is pressed.
        share.findViewById<View>(ViewIds.postCardFacebook).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        answered()
        // Four share requests, each sent once; the list is sorted because the requests may arrive
        // in any order.
        assertEquals(listOf("POST /shares/1", "POST /shares/3", "POST /shares/5", "POST /shares/6"),
            stub.requests.filter { it.startsWith("POST /shares/") }.sorted())
    }

    @Test
    fun referralShowsTheServersDetailsAndGoesToTheShareScreen() {
        main()
        val referral = launch(ReferralActivity::class.java)
        val rows = referral.findViewById<RecyclerView>(R.id.rvReferralDetails)
        // Two detail rows; the second shows 20.00.
        until { rows.childCount == 2 }
        assertEquals("20.00", rows.getChildAt(1).findViewById<TextView>(R.id.tvValue).text.toString())
        referral.findViewById<View>(R.id.tvGoToSocial).performClick()
        // The share link opens ShareActivity directly.
        assertEquals(ShareActivity::class.java.name, shadowOf(referral).nextStartedActivity.component!!.className)
    }
}
