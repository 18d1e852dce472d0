/*
 * Runs the tasks tab, whose view holds two pages swapped by a horizontal strip of two snapping
 * cards: the marathon with the user's new and active tasks, and the partner list with the offer
 * wall. The four list adapters are fields, so they live as long as the fragment, and setupViews
 * attaches them to the lists each time a view is made. Server replies fill these adapters through
 * TaskListCallback and the anonymous callbacks, and they update the marathon through showMarathon.
 * StateZeroUpdate and StateOneUpdate are the runnables for a settled page, and each reload goes
 * through the two companion functions. An own task or offer opens for a result, and an OK result
 * reloads the tasks.
 */
package app.advantage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.resources.base.presenter.Presenter
import app.resources.base.view.BaseFragment
import app.resources.callbacks.TasksCallback
import app.resources.common.AppSession
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import app.resources.util.ResourceHelper
import app.tasks.adapter.MarathonAdapter
import app.tasks.adapter.TaskAdapter
import app.tasks.adapter.TasksTopCardAdapter
import net.telmelor.android.R
import net.telmelor.android.data.models.marathon.MarathonItem
import net.telmelor.android.data.models.tasks.OfferItem
import net.telmelor.android.data.models.tasks.OwnTaskItem
import net.telmelor.android.data.models.tasks.PartnerTaskItem
import net.telmelor.android.data.models.tasks.TaskItem
import net.telmelor.android.data.models.tasks.TasksTopCardItem
import net.telmelor.android.data.responses.MarathonResponseItem
import net.telmelor.android.data.responses.OfferToroResponse
import net.telmelor.android.data.responses.PartnerResponseItem
import net.telmelor.android.offertoroapi.Api
import net.telmelor.android.screens.MainActivity
import net.telmelor.android.screens.OfferActivity
import net.telmelor.android.screens.CategoryActivity
import net.telmelor.android.screens.TaskActivity

/**
 * The tasks tab: page 0 holds the marathon and the user's own tasks, page 1 the partners and the
 * offer wall. Swiping the top cards switches pages (PageScrollListener).
 */
class TasksFragment : BaseFragment<Presenter<*>>(), TasksCallback {
    /**
     * Stays -1 until setupViews sets it to 0. The partner list is shown after a reply only while
     * this is 1.
     */
    var currentPage = -1
    private lateinit var pageListener: PageScrollListener
    lateinit var marathon: MarathonItem
    /**
     * The new-tasks list starts with a loading row, so it is not empty while the first request
     * runs.
     */
    val newTasks = TaskAdapter(arrayListOf(), ::openTask).apply { addLoadingItem() }
    val activeTasks = TaskAdapter(arrayListOf(), ::openTask).apply { taskType = 1 }
    val partners = TaskAdapter(arrayListOf()) { openPartner(it as PartnerTaskItem) }.apply { taskType = 2 }
    val offers = TaskAdapter(arrayListOf(), ::openTask).apply { taskType = 11 }

    /** The sub-tab that the main screen selected: 0 tasks, 1 partners. */
    val selectedTab: Int
        get() = (activity as? MainActivity)?.selectedSubtab ?: 0

    override fun getScreenTag(): String = TasksFragment::class.java.simpleName

    override fun getLayoutId() = R.layout.fragment_tasks

    override fun createPresenter(): Presenter<*>? = null

    override fun setupViews(view: View) {
        // With no marathon in the arguments the lateinit field stays unset, and the isInitialized
        // check below skips drawing it.
        requireArguments().getParcelable<MarathonItem>("ex.marathon.item")?.let { marathon = it }
        val cards = view.findViewById<RecyclerView>(R.id.rvTopCards)
        val cardsLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        cards.layoutManager = cardsLayout
        cards.adapter = TasksTopCardAdapter(listOf(
            TasksTopCardItem(getString(R.string.tasks_card_title), getString(R.string.tasks_card_text),
                R.drawable.bg_tasks_card, getString(R.string.tasks_card_info)),
            TasksTopCardItem(getString(R.string.partners_card_title), getString(R.string.partners_card_text),
                R.drawable.bg_partners_card, getString(R.string.partners_card_info))), this)
        // The snap helper lets only one card come to rest at a time, so a swipe always ends on
        // card 0 or card 1.
        PagerSnapHelper().attachToRecyclerView(cards)
        // The listener is kept in a field so that showPage can report an idle state to it
        // directly.
        pageListener = PageScrollListener(this, cardsLayout)
        cards.addOnScrollListener(pageListener)

        view.findViewById<RecyclerView>(R.id.rvMarathon).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // This guard keeps an unset marathon from throwing when no argument was given; a later
        // server reply fills it through showMarathon.
        if (::marathon.isInitialized) showMarathon(marathon)
        listOf(R.id.rvNewTasks to newTasks, R.id.rvActiveTasks to activeTasks,
            R.id.rvPartners to partners, ViewIds.rvOffers to offers).forEach { (id, adapter) ->
            view.findViewById<RecyclerView>(id).apply {
                layoutManager = LinearLayoutManager(context)
                // Nested scrolling is off so that these lists move with the outer scroll view
                // instead of scrolling inside it.
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
        }
        // Both browse links open the category screen through the same listener.
        val browse = View.OnClickListener { startActivity(Intent(activity, CategoryActivity::class.java)) }
        view.findViewById<TextView>(ViewIds.tvBrowseTasks).setOnClickListener(browse)
        view.findViewById<TextView>(ViewIds.tvBrowseTasks2).setOnClickListener(browse)
        // Both second-page lists start hidden because the fragment opens on page 0.
        ResourceHelper.hide(view.findViewById(ViewIds.rvOffers))
        ResourceHelper.hide(view.findViewById(R.id.rvPartners))
        currentPage = 0
        loadTasks(this)
        // When the main screen has the partners sub-tab selected, the strip jumps straight to card
        // 1.
        if (selectedTab == 1) showPage(cards)
    }

    /** Scrolls back to the top and to the page of the selected sub-tab. */
    fun scrollToTop() {
        // Without a view, before creation or after it is destroyed, there is nothing to scroll.
        val view = view ?: return
        view.findViewById<NestedScrollView>(R.id.tasksScroll).scrollTo(0, 0)
        showPage(view.findViewById(R.id.rvTopCards))
    }

    /** Brings the selected sub-tab's card to rest, so that the page listener shows its page. */
    private fun showPage(cards: RecyclerView) {
        (cards.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedTab, 0)
        // A jump by scrollToPositionWithOffset does not go through a settling scroll, so the idle
        // state is reported by hand. Posting it waits until the layout has moved to the new card.
        cards.post { pageListener.onScrollStateChanged(cards, RecyclerView.SCROLL_STATE_IDLE) }
    }

    fun showMarathon(item: MarathonItem) {
        marathon = item
        // The claim action is built here, after marathon has been set, so claimMarathon never
        // reads an unset field. Without a view the item is only stored.
        view?.findViewById<RecyclerView>(R.id.rvMarathon)?.adapter = MarathonAdapter(item) { claimMarathon() }
    }

    /** Claims the ready day's award; the server adds it to the balance once. */
    private fun claimMarathon() {
        // Only an isAvailable of exactly 1 sends a claim; any other value leaves the tap without
        // effect.
        if (marathon.isAvailable != 1) return
        ApiClient.api.claimMarathon().enqueue(object : ApiCallback<MarathonResponseItem>() {
            override fun onSuccess(body: MarathonResponseItem) {
                // The reply's fields are rebuilt into a new item, which replaces the marathon
                // adapter. The main screen's presenter is then asked to refresh.
                showMarathon(MarathonItem(body.id, body.current, body.max, body.status, body.award))
                (activity as? MainActivity)?.let { MainActivity.getPresenter(it).refresh() }
            }

            override fun onError(message: String) {
                // The context is null once the fragment has been detached before the reply
                // arrives; in that case no toast is shown.
                context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    override fun onTaskInfoClick(info: String) {
        val main = activity as? MainActivity ?: return
        // The info text is written into the main screen's panel before the panel is shown, so it
        // never appears with stale text.
        main.findViewCached(R.id.tvInfoText).let { (it as TextView).text = info }
        ResourceHelper.show(main.findViewCached(R.id.bgInfo))
    }

    private fun openTask(item: TaskItem) {
        // Only own tasks and offers open a screen; any other item, such as a partner, returns
        // without doing anything.
        val screen = when (item) {
            is OwnTaskItem -> TaskActivity::class.java
            is OfferItem -> OfferActivity::class.java
            else -> return
        }
        // The item travels as a Parcelable extra. Request code 7458 marks the start, but
        // onActivityResult does not check it.
        startActivityForResult(Intent(activity, screen).putExtra("opened_task", item as android.os.Parcelable), 7458)
    }

    private fun openPartner(item: PartnerTaskItem) {
        val activity = activity ?: return
        when (item.partner_id) {
            // A partner id of 1 takes the first call and any other id takes the second. The second
            // call is skipped when its receiver is null.
            1 -> q.m.a.a.a.c(activity)
            else -> s.a.a.j.a?.a(activity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request that ends with RESULT_OK reloads the tasks, whatever its request code.
        if (resultCode == Activity.RESULT_OK) loadTasks(this)
    }

    companion object {
        /** Loads the user's new and active tasks and the marathon. */
        fun loadTasks(fragment: TasksFragment) {
            // The three requests are sent together, and their replies may arrive in any order.
            // Each reply fills only its own adapter or the marathon.
            ApiClient.api.getTasks("new").enqueue(TaskListCallback(fragment.newTasks))
            ApiClient.api.getTasks("active").enqueue(TaskListCallback(fragment.activeTasks))
            ApiClient.api.getMarathon().enqueue(object : ApiCallback<MarathonResponseItem>() {
                // If the view is gone by then, showMarathon still stores the item, so a later view
                // can show it.
                override fun onSuccess(body: MarathonResponseItem) =
                    fragment.showMarathon(MarathonItem(body.id, body.current, body.max, body.status, body.award))
            })
        }

        /** Loads the partners and the offer wall; may be called from any thread. */
        fun updatePartnersPage(fragment: TasksFragment) {
            ApiClient.api.getPartners().enqueue(object : ApiCallback<List<PartnerResponseItem>>() {
                override fun onSuccess(body: List<PartnerResponseItem>) {
                    fragment.partners.replaceItems(body.map { PartnerTaskItem(it) })
                    // The list is refilled whatever page is showing, but it is made visible only
                    // while page 1 is current.
                    fragment.view?.let { if (fragment.currentPage == 1) ResourceHelper.show(it.findViewById(R.id.rvPartners)) }
                }
            })
            // A detached fragment still sends the partner request above, but it skips the offer
            // request, which needs string resources.
            val context = fragment.context ?: return
            // The country and the user id fall back to empty strings, userId() giving an empty
            // string before sign-in.
            ApiClient.retrofit("offertoro/").create(Api::class.java).getOffers(
                AppSession.preferences.getString("pref.country", "") ?: "", AppSession.userId(),
                context.getString(R.string.offerToro_pub_id), context.getString(R.string.offerToro_app_id),
                context.getString(R.string.offerToro_secret_key), "mobile", "android", "json", ""
            ).enqueue(object : ApiCallback<OfferToroResponse>() {
                override fun onSuccess(body: OfferToroResponse) =
                    fragment.offers.replaceItems(body.response.offers.map { OfferItem(it) })
            })
        }
    }
}

/**
 * Each successful reply replaces the whole list of its adapter.
 */
class TaskListCallback(val adapter: TaskAdapter) : ApiCallback<MutableList<OwnTaskItem>>() {
    /**
     * The body is passed on as it arrives, with no filtering.
     */
    override fun onSuccess(body: MutableList<OwnTaskItem>) = adapter.replaceItems(body)
}

/** Page 0 settled while the tasks sub-tab is selected: the tasks page is refreshed. */
class StateZeroUpdate(val fragment: TasksFragment) : Runnable {
    override fun run() {
        // Page 0 does not show partners, so their list is hidden before the tasks are reloaded.
        fragment.view?.let { ResourceHelper.hide(it.findViewById(R.id.rvPartners)) }
        TasksFragment.loadTasks(fragment)
    }
}

/** Page 0 settled while the partners sub-tab is selected: both pages are refreshed. */
class StateOneUpdate(val fragment: TasksFragment) : Runnable {
    override fun run() {
        // The page-0 update runs first and hides the partner list. The partner reply then shows it
        // again only if the current page is 1 by the time it arrives.
        StateZeroUpdate(fragment).run()
        TasksFragment.updatePartnersPage(fragment)
    }
}
