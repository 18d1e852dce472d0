/*
 * Shows the signed-in user's tap profile and balance, and lets them convert an entered amount.
 * setupViews starts a profile request and a balance-details request, and the view methods below
 * show the answers. The balance field is shared state: updateBalanceDetails sets it, and both the
 * balance text and the input watcher read it to decide whether Convert can be pressed. A
 * conversion disables Convert and shows its spinner until showGetTapSuccess or showGetTapFailure
 * undoes both, and a success also requests fresh balance details.
 */
package net.telmelor.android.screens.tap

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.tasks.adapter.BalanceDetailsAdapter
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter
import app.resources.common.AppSession
import app.resources.common.InfoPopup
import app.resources.mvp.presenter.BalanceCallback
import app.resources.mvp.presenter.GetTapPresenter
import app.resources.mvp.presenter.ProfileCallback
import app.resources.mvp.presenter.TapCallback
import app.resources.mvp.view.DetailsView
import app.resources.network.ApiClient
import app.resources.tapapi.TapApiClient
import app.resources.listeners.NavigationClickListener
import kotlinx.android.synthetic.main.activity_get_tap.*
import net.telmelor.android.R
import net.telmelor.android.data.models.details.DetailsItem
import net.telmelor.android.data.models.tap.TapExport
import net.telmelor.android.data.responses.tapapi.TapUsernameResponse
import com.squareup.picasso.Picasso
import timber.log.Timber
import java.text.DecimalFormat

class GetTapActivity : BaseActivity(), DetailsView {

    /**
     * Starts at 0, so until the first balance answer arrives the watcher enables Convert only for
     * an input of 0. For example, typing "5" gives 0 >= 5, which is false.
     */
    private var balance = 0F
    /**
     * The loading row stays visible until updateBalanceDetails calls replaceItems with the
     * server's list.
     */
    private val detailsAdapter = BalanceDetailsAdapter(mutableListOf()).apply {
        addLoadingItem()
    }

    override fun getLayoutId() = R.layout.activity_get_tap

    override fun createPresenter(): Presenter<*> {
        return GetTapPresenter(this)
    }

    override fun setupViews() {

        InfoPopup(
            this,
            R.drawable.icon_lightbulb,
            R.string.get_tap_popup_title,
            R.string.get_tap_popup_text,
            0,
            true
        )

        /**
         * Get the profile of the user logged in
         */
        run {
            val presenter = presenter as GetTapPresenter
            // The profile is fetched from the tap API by the session user's id, and
            // showUserProfile fills the header with it.
            TapApiClient.api.getProfileById(AppSession.userId())
                .enqueue( ProfileCallback(presenter, presenter.getView()) )
        }


        setSupportActionBar(toolbar_gettap)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar_gettap.setNavigationIcon(R.drawable.ic_toolbar_back)
        toolbar_gettap.setNavigationOnClickListener(NavigationClickListener(
            activity = this
        ))

        // Runs before any answer has arrived, so the text first shows the formatted starting
        // balance of 0.
        updateBalanceText()
        rvBalanceDetails.adapter = detailsAdapter

        /**
         * Balance details
         */
        run {
            val presenter = presenter as GetTapPresenter
            ApiClient.api.getBalanceDetails()
                .enqueue( BalanceCallback(presenter, presenter.getView()) )
        }

        /**
         * Tap conversion button
         */

        btnConvert.setOnClickListener {
            // The watcher below enables this button only for non-empty input (a conversion's answer
            // re-enables it for the amount just sent), so toInt() sees digits.
            val amount = etDataConvert.text.toString().toInt()
            // Disabling before the request goes out stops a second tap from sending the same
            // amount again while the first is in flight. The spinner is hidden again in both
            // result methods.
            btnConvert.isEnabled = false
            pbBtnConvert.visibility = View.VISIBLE
            run {
                val presenter = presenter as GetTapPresenter
                ApiClient.api.getTap(
                    TapExport(
                        tap_id = AppSession.userId,
                        amount = amount
                    )
                ).enqueue(
                    TapCallback(presenter, presenter.getView())
                )
            }
        }

        etDataConvert.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Keeps the button change on the UI thread.
                runOnUiThread {
                    if (s.toString().isEmpty()) {
                        btnConvert.isEnabled = false
                    } else {
                        // Read as a Double, so a number past Int's range is only too big.
                        val amount = s.toString().toDouble()
                        // The balance is a Float compared with the typed amount. With a balance of
                        // 120.4, "120" enables Convert and "121" disables it. The check runs only
                        // when the text changes, so a later balance update does not re-evaluate
                        // the button.
                        btnConvert.isEnabled = balance >= amount
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * The balance is refreshed each time the screen returns to the foreground. On first open this
     * repeats the request made in setupViews.
     */
    override fun onResume() {
        super.onResume()

        run {
            val presenter = presenter as GetTapPresenter
            ApiClient.api.getBalanceDetails()
                .enqueue(BalanceCallback(presenter, presenter.getView()))
        }

    }

    override fun showUserProfile(response: TapUsernameResponse) {
        // Posting to the main looper lets the views be touched safely whatever thread the callback
        // calls from.
        Handler(Looper.getMainLooper()).post {

            // Only a profile with a non-negative id that is not flagged updates the header. Any
            // other profile leaves every view here as it was.
            if (response.id >= 0 && !response.flagged) {
                // Both image URLs are built from the profile's id and level_id, and Picasso loads
                // them straight into the two image views.
                val avatar = "https://img.gamehub.example/uploads/user/${response.id}/avatar"
                val level = "https://img.gamehub.example/stat/icons/levels/${response.level_id}-72.png"
                Picasso
                    .with(this)
                    .load(avatar)
                    .into(ivTapProfile, null)

                Picasso
                    .with(this)
                    .load(level)
                    .into(ivTapLevel, null)

                pbGetTapLoading.visibility = View.GONE

                // Show popup amount container
                bgGetTapPopupAmount.visibility = View.VISIBLE

                // Set the tap account name
                tvTapUserName.text = response.username

            }

        }
    }

    override fun showGetTapSuccess() {
        Toast.makeText(this, getString(R.string.get_tap_success), Toast.LENGTH_SHORT).show()
        // Re-enabled without checking the balance again. The watcher applies the balance rule
        // again on the next edit.
        btnConvert.isEnabled = true
        pbBtnConvert.visibility = View.GONE
        // The shown balance and details follow the server's after the conversion.
        run {
            val presenter = presenter as GetTapPresenter
            ApiClient.api.getBalanceDetails()
                .enqueue(BalanceCallback(presenter, presenter.getView()))
        }
    }

    override fun showGetTapFailure() {
        Toast.makeText(this, getString(R.string.get_tap_failure), Toast.LENGTH_SHORT).show()
        btnConvert.isEnabled = true
        pbBtnConvert.visibility = View.GONE
    }

    override fun updateBalanceDetails(detailsItems: List<DetailsItem>, balance: Float) {
       // Exceptions from the view or adapter updates are logged with Timber and not propagated.
       try {
           // The new balance is stored before the text is updated, so updateBalanceText formats
           // the fresh value.
           this.balance = balance
           updateBalanceText()
           detailsAdapter.replaceItems(detailsItems)
           rvBalanceDetails.requestLayout()
       } catch (e : IllegalStateException) {
           Timber.d(e.message)
       } catch (e: NullPointerException) {
           Timber.d(e.message)
       }
    }

    /**
     * The "#" pattern prints no fraction digits and rounds half-even. For example, 120.6 shows
     * "121", yet typing 121 keeps Convert disabled because 120.6 < 121.
     */
    private fun updateBalanceText() {
        tvGetTapBalance.text = getString(R.string.get_tap_balance_available,
            DecimalFormat("#").format(balance))
    }

}
