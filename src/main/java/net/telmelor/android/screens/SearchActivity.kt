/*
 * Lists tasks in a two-column grid, either for a category passed in the launch intent or for a
 * typed query. setupViews reads the category and query extras, puts the category in the toolbar
 * title, and asks the SearchPresenter to search straight away. The presenter hands results back
 * through showTasks, which swaps the adapter's items. The search button repeats the search with
 * the same category and the text field's contents, and tapping an own task opens TaskActivity for
 * a result.
 */
package net.telmelor.android.screens

import android.content.Intent
import android.os.Parcelable
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.tasks.adapter.TaskAdapter
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter
import app.resources.common.decoration.SpacingDecoration
import app.resources.mvp.presenter.SearchPresenter
import app.resources.mvp.view.SearchView
import net.telmelor.android.R
import net.telmelor.android.data.models.tasks.OwnTaskItem
import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Shows the tasks of an opened category or matching a search query.
 */
class SearchActivity : BaseActivity(), SearchView {


    /**
     * Starts with an empty list. Only OwnTaskItem clicks open a task and any other item type is
     * ignored; the task travels as a Parcelable under "opened_task" with request code 7458.
     */
    private val taskAdapter = TaskAdapter(
            items = ArrayList(),
            onItemClick = {
                if (it is OwnTaskItem) {
                    val intent: Intent
                    intent = Intent(this@SearchActivity, TaskActivity::class.java)
                    intent.putExtra("opened_task", it as Parcelable?)
                    startActivityForResult(intent, 7458)
                }
            }
    )
    /**
     * Runs when the instance is constructed, so the grid shows a loading item until the first
     * showTasks call hands over real tasks.
     */
    init {
        taskAdapter.addLoadingItem()
    }
    /**
     * An empty category means none was opened, and the toolbar then keeps the title the layout
     * gives it. Both fields stay empty when their extras are missing.
     */
    var category = ""
    var query = ""

    companion object {
        /**
         * This only works if presenter returns what createPresenter built, a SearchPresenter.
         */
        fun getPresenter(callingClass: SearchActivity): SearchPresenter {
            // The cast throws ClassCastException if presenter holds any other type.
            return (callingClass.presenter as SearchPresenter)
        }
    }

    override fun showTasks(tasks: MutableList<OwnTaskItem>) {
        taskAdapter.replaceItems(tasks)
    }

    override fun setupViews() {
        try {
            // getStringExtra returns null when the extra is absent. Assigning that null to the
            // non-null String throws, and the empty catch keeps the empty default.
            category = intent.getStringExtra("OPENED_CATEGORY")
        } catch (_: Exception) {
        }
        try {
            query = intent.getStringExtra("SEARCH_QUERY")
        } catch (_: Exception) {
        }

        if (category.isNotEmpty()) {
            // For example, category "puzzles" fills search_title with "Puzzles"; capitalize
            // changes only the first character.
            findViewById<Toolbar>(ViewIds.toolbar_search).title =getString(R.string.search_title,category.capitalize())
        }
        // This first search uses the query from the intent and runs before the RecyclerView gets
        // its adapter below.
        getPresenter(this).search(category,query)
        // on search click
        findViewById<Button>(ViewIds.btnSearch).setOnClickListener {
            // Keeps the category from the intent but takes the query from the text field, so the
            // intent query is not reused here.
            getPresenter(this).search(category,findViewById<EditText>(ViewIds.etDataSearch).text.toString())
        }
        findViewById<TextView>(ViewIds.tvRequestAddGame).setOnClickListener {
            val browse = Intent(Intent.ACTION_VIEW, "https://forms.gle/exampleform".toUri())
            startActivity(browse)
        }
        // Setup RecyclerView (list items).
        findViewById<RecyclerView>(ViewIds.rvTasks).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(ViewIds.rvTasks).itemAnimator = DefaultItemAnimator()
        // Attach adapter.
        findViewById<RecyclerView>(ViewIds.rvTasks).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.rvTasks).addItemDecoration(SpacingDecoration(0, 1))
        findViewById<RecyclerView>(ViewIds.rvTasks).adapter = taskAdapter
        // Style action bar.
        setSupportActionBar(findViewById(ViewIds.toolbar_search)) // Setup Navigation Button.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        findViewById<Toolbar>(ViewIds.toolbar_search).setNavigationIcon(R.drawable.ic_toolbar_back)
        findViewById<Toolbar>(ViewIds.toolbar_search).setNavigationOnClickListener {
            // The back arrow and the home icon below both just finish this screen.
            finish()
        }
        findViewById<ImageView>(ViewIds.ivGoHome).setOnClickListener {
            finish()
        }
    }

    /**
     * getPresenter depends on this returning a SearchPresenter.
     */
    override fun createPresenter(): Presenter<*> {
        return SearchPresenter(this)
    }

    override fun getLayoutId() = R.layout.activity_search_tasks
}
