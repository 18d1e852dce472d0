/*
 * Shows the user's referral balance details in a two-column grid and offers buttons to copy the
 * referral code or open a share screen. setupViews configures the list, toolbar and click
 * listeners, then enqueues the balance-details request with a ReferralBalanceCallback built from
 * the presenter and its view. showDetails is the ReferralView entry point that swaps the adapter's
 * contents for the received items. A successful result from the share screen closes this activity.
 */
package net.telmelor.android.screens

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.tasks.adapter.BalanceDetailsAdapter
import app.resources.network.ApiClient
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter
import app.resources.common.AppSession
import app.resources.common.InfoPopup
import app.resources.common.decoration.SpacingDecoration
import app.resources.listeners.NavigationClickListener
import app.resources.mvp.presenters.ReferralBalanceCallback
import app.resources.mvp.presenters.ReferralPresenter
import app.resources.mvp.views.ReferralView
import kotlinx.android.synthetic.main.activity_referral.*
import net.telmelor.android.R
import net.telmelor.android.data.models.details.DetailsItem
import androidx.recyclerview.widget.DefaultItemAnimator
import unnamed.ReferralBgToggleListener
import timber.log.Timber

class ReferralActivity : BaseActivity(), ReferralView {


    override fun getLayoutId() = R.layout.activity_referral

    override fun createPresenter(): Presenter<*> = ReferralPresenter(this)

    /**
     * Built when the activity is constructed and seeded with a loading item, so the grid shows a
     * placeholder until showDetails replaces the contents.
     */
    private val adapter = BalanceDetailsAdapter(arrayListOf()).apply { addLoadingItem() }

    override fun showDetails(items: List<DetailsItem>) {
        // Any exception while replacing items or relayouting is logged at debug level and
        // swallowed, so the screen keeps its previous contents.
        try {
            adapter.replaceItems(items)

            rvReferralDetails.requestLayout()
        }
        catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    override fun setupViews() {

        InfoPopup(this, R.drawable.icon_lightbulb, R.string.referrals_popup_title, R.string.referrals_popup_text, 2)

        // Two columns per row; SpacingDecoration below adds the gaps between cells.
        rvReferralDetails.layoutManager = GridLayoutManager(this, 2)
        rvReferralDetails.itemAnimator = DefaultItemAnimator()
        rvReferralDetails.setHasFixedSize(true)
        rvReferralDetails.addItemDecoration(SpacingDecoration(0, 1))
        rvReferralDetails.adapter = adapter

        setSupportActionBar(toolbar_referral)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar_referral.setNavigationIcon(R.drawable.ic_toolbar_back)
        toolbar_referral.setNavigationOnClickListener(NavigationClickListener(this))

        ivReferralInfo.setOnClickListener(ReferralBgToggleListener(0, this))
        ivInfoClose.setOnClickListener(ReferralBgToggleListener(1, this))
        tvReferralCopy.setOnClickListener(ClickListener(0, this))
        tvGoToSocial.setOnClickListener(ClickListener(1, this))

        (presenter as ReferralPresenter).let {
            ApiClient.service.getReferralBalanceDetails().enqueue(ReferralBalanceCallback(it, it.view))
        }

    }

    // index 0 copies the referral code, index 1 opens the share screen
    class ClickListener(private val index: Int, private val activity: ReferralActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                // The code is read from AppSession at click time, so it reflects the current
                // session value.
                0 -> copyReferralCode(activity, AppSession.referralCode())
                1 -> {
                    val intent = Intent(activity, ShareActivity::class.java)
                    // Request code 0 is not checked in onActivityResult, so any OK result closes
                    // this screen.
                    activity.startActivityForResult(intent, 0)
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results, such as backing out of the share screen, leave this screen open.
        if (resultCode == Activity.RESULT_OK) finish()
    }


    companion object {
        @JvmStatic
        fun copyReferralCode(screen: ReferralActivity, code: String) {
            // The safe cast makes copying a no-op if the service is unavailable, but a toast is
            // still shown.
            val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("referral code", code)
            clipboard?.setPrimaryClip(clip)
            // The message depends on AppSession's code, not the code argument; an empty session
            // code shows the failure text.
            if (AppSession.referralCode().isNotEmpty())
                Toast.makeText(screen, R.string.referral_promo_copied, Toast.LENGTH_SHORT).show()
            else
                Toast.makeText(screen, "Could not copy code. Try restarting the App.", Toast.LENGTH_SHORT).show()
        }
    }


}
