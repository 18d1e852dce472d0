/*
 * Fetches the membership state from the server when the views are set up and writes it as one line
 * into tvMemberState.
 */
package net.telmelor.android.screens.ttt

import android.widget.TextView
import app.resources.base.activity.BaseActivity
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import app.resources.util.ResourceHelper
import net.telmelor.android.R
import net.telmelor.android.data.responses.HasPayedResponse

/** The membership: what the server says of it, the price to pay or that it is paid. */
class TttMemberActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_member

    override fun setupViews() {
        setupBackToolbar(R.id.toolbar_member)
        ApiClient.api.getMemberState().enqueue(object : ApiCallback<HasPayedResponse>() {
            override fun onSuccess(body: HasPayedResponse) {
                // paid is checked first, so a membership that is both paid and started shows only
                // the paid text; the started and unpaid texts both include body.price formatted by
                // ResourceHelper.
                findViewById<TextView>(R.id.tvMemberState).text = when {
                    body.paid -> getString(R.string.member_paid)
                    body.started -> getString(R.string.member_started, ResourceHelper.formatAmount(body.price))
                    else -> getString(R.string.member_price, ResourceHelper.formatAmount(body.price))
                }
            }
        })
    }
}
