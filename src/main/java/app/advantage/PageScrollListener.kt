/*
 * Switches the tasks screen between its two pages when the list stops scrolling. Each time
 * scrolling settles, the first visible item position is compared with fragment.currentPage. A
 * change to position 0 or 1 animates visibility and title changes in the fragment's views, stores
 * the new page, and starts a thread that refreshes that page's content after 500 ms. The listener
 * keeps no state of its own: the current page lives in the fragment. Any NullPointerException
 * raised while switching is logged rather than thrown.
 */
package app.advantage

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.resources.util.hide
import app.resources.util.show
import net.telmelor.android.R
import net.telmelor.android.screens.MainActivity
import kotlin.concurrent.thread
import android.transition.TransitionManager
import timber.log.Timber

/**
 * Needs the same LinearLayoutManager that lays out the observed list, since its first visible
 * position decides the page.
 */
class PageScrollListener(val fragment: TasksFragment, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Acts only once scrolling has fully stopped, not during drags or flings.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Nothing happens when the page is unchanged or currentPage is -1. For example,
            // currentPage 0 with item 1 first visible runs the page 1 branch, while currentPage 1
            // with item 1 still first changes nothing.
            if (fragment.currentPage != layoutManager.findFirstVisibleItemPosition() && fragment.currentPage != -1) {
                try {
                    // Positions other than 0 and 1, including RecyclerView.NO_POSITION for an
                    // empty list, match no branch and leave currentPage unchanged.
                    when (layoutManager.findFirstVisibleItemPosition()) {

                        0 -> {
                            // Starts the transition before the visibility changes below, so they
                            // animate together.
                            TransitionManager.beginDelayedTransition(fragment.view?.findViewById<CoordinatorLayout>(ViewIds.transitionContainer))

                            fragment.requireView().findViewById<LinearLayout>(ViewIds.containerMarathon)
                                .apply {
                                    // Show this layout when we switch screens
                                    this.show()
                                }

                            fragment.requireView().findViewById<LinearLayout>(ViewIds.containerNewOrActiveTasks).apply {
                                // Show this layout when we switch screens
                                visibility = View.VISIBLE
                            }

                            fragment.requireView().findViewById<TextView>(ViewIds.tvBrowseTasks2).apply {
                                // Show this button when we switch screens
                                visibility = View.VISIBLE
                            }

                            fragment.requireView().findViewById<TextView>(ViewIds.tvBrowseTasks).apply {
                                // Show this button when we switch screens
                                visibility = View.VISIBLE
                            }

                            fragment.requireView().findViewById<TextView>(ViewIds.tvAllTasksTitle).apply {
                                // Hide this title when we switch screens
                                visibility = View.GONE
                            }

                            fragment.requireView().findViewById<TextView>(ViewIds.tvChallengeTitle).apply {
                                // Change this title when we switch screens
                                text = fragment.getString(R.string.tasks_title_second)
                            }

                            // Recorded right away, so a later idle event on the same item is
                            // skipped by the check above.
                            fragment.currentPage = 0

                            // The refresh runs 500 ms after the switch and is posted back to the
                            // UI thread. Selected tabs other than 0 and 1 get no refresh, nor does
                            // a fragment that has left its activity by then.
                            thread(start = true) {
                                // The wait happens on a new thread, which keeps the UI thread
                                // free.
                                Thread.sleep(500)

                                // selectedTab is read after the wait, so a change during those 500
                                // ms decides which update runs.
                                when (fragment.selectedTab) {
                                    0 -> {
                                        (fragment.activity as? MainActivity)?.runOnUiThread(StateZeroUpdate(fragment))
                                    }
                                    1 -> {
                                        (fragment.activity as? MainActivity)?.runOnUiThread(StateOneUpdate(fragment))
                                    }
                                }
                            }

                            // findViewById yields null when the layout has no rvOffers, so the
                            // list is hidden only when it exists.
                            if (fragment.requireView().findViewById<RecyclerView>(ViewIds.rvOffers) != null) {
                                fragment.requireView().findViewById<RecyclerView>(ViewIds.rvOffers)
                                    .apply {
                                        visibility = View.GONE
                                    }
                            }
                        }

                        1 -> {
                            // Page 1 reverses page 0: the marathon block, the task container and
                            // both browse buttons are hidden.
                            TransitionManager.beginDelayedTransition(fragment.view?.findViewById<CoordinatorLayout>(ViewIds.transitionContainer))

                            fragment.requireView().findViewById<LinearLayout>(ViewIds.containerMarathon).apply {
                                // Hide this layout when we switch screens
                                this.hide()
                            }

                            fragment.requireView().findViewById<LinearLayout>(ViewIds.containerNewOrActiveTasks)
                                .apply {
                                    // Hide this layout when we switch screens
                                    visibility = View.GONE
                                }

                            fragment.requireView().findViewById<TextView>(ViewIds.tvBrowseTasks2).apply {
                                // Hide this button when we switch screens
                                visibility = View.GONE
                            }

                            fragment.requireView().findViewById<TextView>(ViewIds.tvBrowseTasks).apply {
                                // Hide this button when we switch screens
                                visibility = View.GONE
                            }

                            fragment.currentPage = 1

                            thread(start = true) {
                                Thread.sleep(500)
                                // Called directly on the worker thread rather than posted with
                                // runOnUiThread, and for every selectedTab.
                                TasksFragment.updatePartnersPage(fragment)
                            }

                            // The all-tasks title and the partners title change only when rvOffers
                            // exists, unlike page 0, which changes its titles regardless.
                            if (fragment.requireView().findViewById<RecyclerView>(ViewIds.rvOffers) != null) {
                                fragment.requireView().findViewById<RecyclerView>(ViewIds.rvOffers)
                                    .apply {
                                        visibility = View.VISIBLE
                                    }

                                fragment.requireView().findViewById<TextView>(ViewIds.tvAllTasksTitle).apply {
                                    // Show this title when we switch screens
                                    visibility = View.VISIBLE
                                }

                                fragment.requireView().findViewById<TextView>(ViewIds.tvChallengeTitle).apply {
                                    // Change this title when we switch screens
                                    text = fragment.getString(R.string.navigation_partners_title)
                                }
                            }
                        }
                    }
                } catch (e: NullPointerException) {
                    // A NullPointerException ends the switch early. Changes made before it stay,
                    // and currentPage keeps its old value if the failure came before the
                    // assignment.
                    Timber.d(e.message)
                }
            }
        }
    }
}
