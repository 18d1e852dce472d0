/*
 * Shows the balance and its detail rows. The list starts with a loading row, and one request sets
 * the balance text and swaps in the rows that BalanceCallback.detailsOf builds from the response.
 * Two BalanceBgToggleListener instances, numbered 0 and 1, serve the info icon and its close icon.
 */
package net.telmelor.android.screens

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.base.activity.BaseActivity
import app.resources.mvp.presenter.BalanceCallback
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import app.resources.util.ResourceHelper
import app.tasks.adapter.BalanceDetailsAdapter
import net.telmelor.android.R
import net.telmelor.android.data.responses.BalanceDetailsResponse
import unnamed.BalanceBgToggleListener

/** The balance and its details, with an info panel. */
class BalanceActivity : BaseActivity() {
    /**
     * Made together with the activity, so the loading row is in place before the list is attached.
     */
    val details = BalanceDetailsAdapter(arrayListOf()).apply { addLoadingItem() }

    override fun getLayoutId() = R.layout.activity_balance

    override fun setupViews() {
        setupBackToolbar(R.id.toolbar_balance_screen)
        findViewById<RecyclerView>(R.id.rvBalanceDetails).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = details
        }
        findViewById<ImageView>(R.id.ivBalanceInfo).setOnClickListener(BalanceBgToggleListener(0, this))
        findViewById<ImageView>(R.id.ivInfoClose).setOnClickListener(BalanceBgToggleListener(1, this))
        // Only onSuccess here touches the views, so if it never runs, the loading row stays.
        ApiClient.api.getBalanceDetails().enqueue(object : ApiCallback<BalanceDetailsResponse>() {
            override fun onSuccess(body: BalanceDetailsResponse) {
                findViewById<TextView>(R.id.tvBalance).text = ResourceHelper.formatBalance(body.balance)
                details.replaceItems(BalanceCallback.detailsOf(body))
            }
        })
    }
}
