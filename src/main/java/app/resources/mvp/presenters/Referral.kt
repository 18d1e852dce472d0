/*
 * Gives the referral screen a presenter, and a callback that turns the server's referral details
 * into two display rows.
 */
package app.resources.mvp.presenters

import app.resources.base.presenter.Presenter
import app.resources.mvp.views.ReferralView
import app.resources.network.ApiCallback
import app.resources.util.ResourceHelper
import net.telmelor.android.R
import net.telmelor.android.data.models.details.DetailsItem
import net.telmelor.android.data.responses.ReferralDetailsResponse

class ReferralPresenter(view: ReferralView) : Presenter<ReferralView>(view)

/** What the referred friends brought, as rows. */
class ReferralBalanceCallback(val presenter: ReferralPresenter, val view: ReferralView) :
    ApiCallback<ReferralDetailsResponse>() {
    /**
     * The friend count shows as a plain number and earnings show with two decimals; ids 0 and 1
     * keep both rows non-negative.
     */
    override fun onSuccess(body: ReferralDetailsResponse) = view.showDetails(listOf(
        DetailsItem(0, ResourceHelper.getString(R.string.referral_friends), body.friends.toString()),
        DetailsItem(1, ResourceHelper.getString(R.string.referral_earned), ResourceHelper.formatBalance(body.earned))))
}
