/*
 * Shows a two-column grid of task categories and lets the user open SearchActivity for a tapped
 * category or for typed search text. Categories load asynchronously: setupViews enqueues the
 * category request with a CategoryCallback, and results come back through showCategories, which
 * replaces the adapter's items. Both searches start for a result with the same request code, and
 * any RESULT_OK coming back closes this activity as well.
 */
package net.telmelor.android.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.tasks.adapter.CategoryAdapter
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter
import app.core.shared.mvp.presenters.CategoryCallback
import app.core.shared.mvp.presenters.CategoryPresenter
import app.core.shared.mvp.views.CategoryView
import app.resources.listeners.NavigationClickListener
import app.resources.network.ApiClient
import app.resources.common.decoration.SpacingDecoration
import net.telmelor.android.R
import net.telmelor.android.data.models.categories.CategoryItem
import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Activity used to browse categories. Clicking a category opens a search for it.
 */
class CategoryActivity : BaseActivity(), CategoryView {

    /**
     * Taps on a category whose category string is empty are ignored; the explicit Unit satisfies
     * the lambda's return type.
     */
    val categoryAdapter = CategoryAdapter(mutableListOf(), {category: CategoryItem ->
                if(category.category.isNotEmpty()) {
                    startActivityForResult(
                            Intent(this, SearchActivity::class.java).apply {
                                putExtra("OPENED_CATEGORY", category.category)
                            }, 1567)
                }
                Unit
            }).apply {
        // The adapter starts with one CategoryItem(-1), so the grid has one entry before the
        // request returns; showCategories clears it.
        items.add(CategoryItem(-1))
        notifyItemInserted(items.size-1)
    }

    override fun getLayoutId(): Int
    {
        return R.layout.activity_categories
    }

    override fun createPresenter() : Presenter<*> {
        return CategoryPresenter(this)
    }

    override fun setupViews() {
        // Categories
        findViewById<RecyclerView>(ViewIds.rvBrowseCategories).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(ViewIds.rvBrowseCategories).itemAnimator = DefaultItemAnimator()
        // Declares that the RecyclerView's own size does not change with adapter contents, so item
        // changes skip a full relayout.
        findViewById<RecyclerView>(ViewIds.rvBrowseCategories).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.rvBrowseCategories).addItemDecoration(SpacingDecoration(0, 1))
        findViewById<RecyclerView>(ViewIds.rvBrowseCategories).adapter = categoryAdapter

        // Setup toolbar
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar_browse))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        findViewById<Toolbar>(ViewIds.toolbar_browse).setNavigationIcon(R.drawable.ic_toolbar_back)
        findViewById<Toolbar>(ViewIds.toolbar_browse).setNavigationOnClickListener(NavigationClickListener(this))

        // Inside with, this is the presenter, so the callback receives the presenter and its view
        // and can deliver results to showCategories.
        with(presenter as CategoryPresenter) {
            ApiClient.api.getTaskCategories("n/a").enqueue(CategoryCallback(this, view))
        }

        findViewById<Button>(ViewIds.btnSearch).setOnClickListener {
                // The typed text is sent as SEARCH_QUERY as is, even when it is empty.
                startActivityForResult(Intent(this, SearchActivity::class.java).apply {
                    putExtra("SEARCH_QUERY", findViewById<EditText>(ViewIds.etDataSearch).text.toString())
                }, 1567)
        }

        findViewById<TextView>(ViewIds.tvRequestAddGame).setOnClickListener {
            // Hands the form address to any app that handles ACTION_VIEW, usually a browser.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/request-game"))
            startActivity(i)
        }
    }

    override fun showCategories(categoriesItems: List<CategoryItem>) {
        with(categoryAdapter){
            // Clearing first makes a second delivery replace the list instead of appending to it,
            // and also removes the initial placeholder.
            if(items.isNotEmpty()) {
                items.clear()
                notifyDataSetChanged()
            }

            // pos is always 0 here, since items is either already empty or was just cleared.
            // Example: placeholder plus 5 categories → clear removes 1, then positions 0 to 4 are
            // inserted.
            val pos = items.size
            items.addAll(categoriesItems)
            notifyItemRangeInserted(pos, categoriesItems.size)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any OK result finishes this activity, whatever the request code, so a completed search
        // returns past the category screen.
        if(resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
}
