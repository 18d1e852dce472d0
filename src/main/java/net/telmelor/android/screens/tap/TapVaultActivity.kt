/*
 * Lists the user's vaults in a two-column grid and drives a withdraw dialog. setupViews hides the
 * dialog, enqueues the vault-list and conversion-rate requests with callbacks built from
 * VaultPresenter and its view, and attaches the adapter; showVaults and showConversionRate then
 * fill the list and the rate label. Tapping a vault runs VaultDialogBinder, which reveals the
 * dialog for that vault and hands the vault to WithdrawClickListener. onWithdrawSuccess closes the
 * dialog, fetches the vault list again and clears the amount field.
 */
package net.telmelor.android.screens.tap

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import app.tasks.adapter.TaskAdapter
import app.resources.tapapi.TapApiClient
import app.resources.common.AppSession
import app.resources.common.decoration.SpacingDecoration
import app.client.core.listeners.games.CloseDialogListener
import app.resources.listeners.NavigationClickListener
import app.client.core.listeners.games.WithdrawClickListener
import app.resources.network.ApiClient
import app.client.core.screens.presenters.games.VaultListCallback
import app.client.core.screens.presenters.games.VaultPresenter
import app.client.core.screens.presenters.games.VaultRateCallback
import app.client.core.screens.views.games.VaultView
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter
import app.resources.util.ResourceHelper

import net.telmelor.android.App
import net.telmelor.android.R
import net.telmelor.android.data.models.tap.TapVault
import net.telmelor.android.data.models.tasks.TaskItem
import net.telmelor.android.data.responses.tapapi.TapVaultListResponse

import androidx.recyclerview.widget.DefaultItemAnimator

import com.squareup.picasso.Picasso

import timber.log.Timber

class TapVaultActivity : BaseActivity(), VaultView {

    // the vaults adapter
    private val vaultAdapter: TaskAdapter

    /**
     * Starts with only a loading item until showVaults replaces the items; VaultDialogBinder is
     * passed as the item click handler, and taskType is set to 10.
     */
    init {
        val items = ArrayList<TaskItem>()
        val adapter = TaskAdapter(items, VaultDialogBinder())
        adapter.addLoadingItem()
        adapter.taskType = 10
        vaultAdapter = adapter
    }

    /**
     * A click handler for when an vault is selected
     * @constructor Create a new instance of the [VaultDialogBinder]
     */
    inner class VaultDialogBinder : (TaskItem) -> Unit {
        /**
         * Every item passed here must be a TapVault, or the cast fails. The dialog, withdraw
         * button and amount field hidden in setupViews are shown, then filled from the tapped
         * vault.
         */
        override fun invoke(item: TaskItem) {
            val vault = item as TapVault
            ResourceHelper.show(findViewById<LinearLayout>(ViewIds.withdrawDialogue))
            ResourceHelper.show(findViewById<Button>(ViewIds.btnWithdraw))
            ResourceHelper.show(findViewById<EditText>(ViewIds.etAmount))

            findViewById<TextView>(ViewIds.type).text = vault.attributes.title
            findViewById<TextView>(ViewIds.text).text = "Balance Available: " + vault.attributes.earnedCurrency

            // An image string containing "http" anywhere is loaded as a full URL. Otherwise the
            // URL is built from gameId with the image string appended after '?', so gameId 42 and
            // image v3 give a path ending in /uploads/game/42/feature?v3.
            if(vault.attributes.image.indexOf("http")>=0) {
                Picasso.with(App.context())
                    .load(vault.attributes.image).into(findViewById<ImageView>(ViewIds.icon), null)
            }else {
                var url =
                    "https://img.gameportal.example/uploads/game/" + vault.attributes.gameId + "/feature?" + vault.attributes.image

                Timber.d(url)
                Picasso.with(App.context())
                    .load(url).into(findViewById<ImageView>(ViewIds.icon), null)
            }
            // Both listeners are set again on each tap, so the withdraw listener always holds the
            // vault tapped last.
            findViewById<Button>(ViewIds.btnWithdraw).setOnClickListener(WithdrawClickListener(this,vault))
            findViewById<ImageView>(ViewIds.tvClose).setOnClickListener(CloseDialogListener(this))
        }
    }

    override fun getLayoutId() = R.layout.activity_tap_vaults

    override fun showConversionRate(rate: Float) {
        findViewById<TextView>(ViewIds.textRate).text = "Conversion: " + ResourceHelper.formatRate(rate) + " : 1 (Pixel Tokens)"
    }

    override fun setupViews() {
        setSupportActionBar(findViewById(ViewIds.toolbar_tapVaults))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        findViewById<Toolbar>(ViewIds.toolbar_tapVaults).setNavigationIcon(R.drawable.ic_toolbar_back)
        findViewById<Toolbar>(ViewIds.toolbar_tapVaults).setNavigationOnClickListener(NavigationClickListener(this))

        ResourceHelper.hide(findViewById<LinearLayout>(ViewIds.withdrawDialogue))

        // The local presenter shadows the base property with its VaultPresenter cast. enqueue
        // returns at once, so both results can arrive after the adapter below is attached.
        val presenter = presenter as VaultPresenter
        ApiClient.service.getVaults(AppSession.userId).enqueue(VaultListCallback(presenter, presenter.view))

        TapApiClient.service.getVaultRate().enqueue(VaultRateCallback(presenter, presenter.view))

        // Two vault cards per row.
        findViewById<RecyclerView>(ViewIds.rvTapVaults).layoutManager = GridLayoutManager(this, 2)

        findViewById<RecyclerView>(ViewIds.rvTapVaults).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(ViewIds.rvTapVaults).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.rvTapVaults).addItemDecoration(
            SpacingDecoration(
                0,
                1
            )
        )

        findViewById<RecyclerView>(ViewIds.rvTapVaults).adapter = vaultAdapter
        // The withdraw button and amount field start hidden; a tapped vault shows them.
        ResourceHelper.hide(findViewById<Button>(ViewIds.btnWithdraw))
        ResourceHelper.hide(findViewById<EditText>(ViewIds.etAmount))
    }

    override fun createPresenter(): Presenter<*> {
        return VaultPresenter(this)
    }

    override fun showVaults(response: TapVaultListResponse) {
        vaultAdapter.replaceItems(response.data)
    }

    /**
     * The withdraw button is re-enabled and the progress bar hidden here. The list is then fetched
     * again, so the shown balances come from the server after the withdrawal, and the amount field
     * is cleared for the next entry.
     */
    override fun onWithdrawSuccess() {
        ResourceHelper.hide(findViewById<LinearLayout>(ViewIds.withdrawDialogue))
        ResourceHelper.hide(findViewById<ProgressBar>(ViewIds.pbLoading))
        findViewById<Button>(ViewIds.btnWithdraw).isEnabled = true

        Toast.makeText(this,"Withdrawal successful!",Toast.LENGTH_SHORT)?.show()

        val presenter = presenter as VaultPresenter
        ApiClient.service.getVaults(AppSession.userId).enqueue(VaultListCallback(presenter, presenter.view))
        findViewById<EditText>(ViewIds.etAmount).text.clear()
    }


}
