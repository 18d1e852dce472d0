/*
 * The screen interfaces that presenters and callbacks call back into; each method receives what
 * one server response produced.
 */
package app.resources.mvp.view

import net.telmelor.android.data.models.details.DetailsItem
import net.telmelor.android.data.models.tasks.OwnTaskItem
import net.telmelor.android.data.responses.ShareResponseItem
import net.telmelor.android.data.responses.tapapi.TapUsernameResponse

interface ShareView {
    fun showShares(response: MutableList<ShareResponseItem>)
    fun onShareRegistered(id: Int)
}

interface SearchView {
    fun showTasks(tasks: MutableList<OwnTaskItem>)
}

interface OfferView

interface DetailsView {
    fun showUserProfile(response: TapUsernameResponse)
    fun showGetTapSuccess()
    fun showGetTapFailure()
    /**
     * balance is the same value that the first row shows formatted.
     */
    fun updateBalanceDetails(detailsItems: List<DetailsItem>, balance: Float)
}
