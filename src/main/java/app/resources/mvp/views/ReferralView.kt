/*
 * The referral screen, which receives its details as display rows.
 */
package app.resources.mvp.views

import net.telmelor.android.data.models.details.DetailsItem

interface ReferralView {
    fun showDetails(items: List<DetailsItem>)
}
