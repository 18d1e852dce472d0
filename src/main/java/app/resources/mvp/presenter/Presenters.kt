/*
 * Presenters and Retrofit callbacks that pass server responses to their screens' view interfaces.
 * The callbacks receive a presenter and a view. Through ApiCallback they act only on a successful
 * non-null body. Errors are left to ApiCallback's default logging, except in TapCallback, which
 * reports them to the view. SharePresenter and SearchPresenter enqueue their own calls; the other
 * callbacks are enqueued by their callers.
 */
package app.resources.mvp.presenter

import app.resources.base.presenter.Presenter
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import app.resources.util.ResourceHelper
import app.resources.mvp.view.DetailsView
import app.resources.mvp.view.OfferView
import app.resources.mvp.view.SearchView
import app.resources.mvp.view.ShareView
import net.telmelor.android.R
import net.telmelor.android.data.models.details.DetailsItem
import net.telmelor.android.data.models.tasks.OwnTaskItem
import net.telmelor.android.data.responses.BalanceDetailsResponse
import net.telmelor.android.data.responses.BalanceSimple
import net.telmelor.android.data.responses.ShareResponseItem
import net.telmelor.android.data.responses.tapapi.TapUsernameResponse

class SharePresenter(view: ShareView) : Presenter<ShareView>(view) {
    /** Sends the share to the server, which keeps each share once per user. */
    fun registerShare(id: Int) {
        // The returned list is not passed on; the view only learns the id that was sent.
        ApiClient.api.registerShare(id).enqueue(object : ApiCallback<MutableList<ShareResponseItem>>() {
            override fun onSuccess(body: MutableList<ShareResponseItem>) = view.onShareRegistered(id)
        })
    }
}

/**
 * Forwards the server's list of shares to the view unchanged.
 */
class SharesCallback(val presenter: SharePresenter, val view: ShareView) : ApiCallback<MutableList<ShareResponseItem>>() {
    override fun onSuccess(body: MutableList<ShareResponseItem>) = view.showShares(body)
}

class SearchPresenter(view: SearchView) : Presenter<SearchView>(view) {
    /** The server's tasks of [category] whose title holds [query]; both may be empty. */
    fun search(category: String, query: String) {
        // Retrofit sends empty strings as empty query values rather than omitting them.
        ApiClient.api.searchTasks(category, query).enqueue(object : ApiCallback<MutableList<OwnTaskItem>>() {
            override fun onSuccess(body: MutableList<OwnTaskItem>) = view.showTasks(body)
        })
    }
}

class OfferPresenter(view: OfferView) : Presenter<OfferView>(view)

/**
 * Has no calls of its own; ProfileCallback and TapCallback take it alongside the view.
 */
class GetTapPresenter(view: DetailsView) : Presenter<DetailsView>(view)

/** The platform account linked to this user. */
class ProfileCallback(val presenter: GetTapPresenter, val view: DetailsView) : ApiCallback<TapUsernameResponse>() {
    override fun onSuccess(body: TapUsernameResponse) = view.showUserProfile(body)
}

/** The balance and its details as rows. */
class BalanceCallback(val presenter: Presenter<*>, val view: DetailsView) : ApiCallback<BalanceDetailsResponse>() {
    /**
     * The body is used twice: once as display rows and once as the raw balance float.
     */
    override fun onSuccess(body: BalanceDetailsResponse) = view.updateBalanceDetails(detailsOf(body), body.balance)

    companion object {
        // Row ids 0 to 2 are non-negative, which BalanceDetailsAdapter needs; a negative id would
        // be drawn as a loading row. Each amount shows two decimals, so 3.5 becomes 3.50, with the
        // locale's decimal mark.
        fun detailsOf(body: BalanceDetailsResponse) = listOf(
            DetailsItem(0, ResourceHelper.getString(R.string.details_balance), ResourceHelper.formatBalance(body.balance)),
            DetailsItem(1, ResourceHelper.getString(R.string.details_offerwall), ResourceHelper.formatBalance(body.offerwallBalance)),
            DetailsItem(2, ResourceHelper.getString(R.string.details_paid), ResourceHelper.formatBalance(body.paid)))
    }
}

/** The conversion of balance into tokens: accepted or refused by the server. */
class TapCallback(val presenter: GetTapPresenter, val view: DetailsView) : ApiCallback<BalanceSimple>() {
    override fun onSuccess(body: BalanceSimple) = view.showGetTapSuccess()

    /**
     * Overrides the default logging, so a refused conversion or a network failure reaches the
     * view; the message itself is dropped.
     */
    override fun onError(message: String) = view.showGetTapFailure()
}
