/*
 * These are click listeners for the vault withdrawal panel, which find their views through the
 * activity that hosts the clicked view. The withdraw listener reads the amount and locks the
 * button while the request runs. A failed request unlocks the button, and a successful one leaves
 * the rest to the activity's VaultView methods.
 */
package app.client.core.listeners.games

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import app.client.core.screens.views.games.VaultView
import app.resources.ViewIds
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import app.resources.util.ResourceHelper
import net.telmelor.android.data.models.tap.TapVault
import net.telmelor.android.data.models.tap.TapVaultWithdrawal
import net.telmelor.android.data.models.tasks.TaskItem
import net.telmelor.android.data.responses.tapapi.TapVaultWithdrawalResponse

/** The activity that shows [view]. */
fun activityOf(view: View): Activity {
    // The loop unwraps ContextWrapper layers until it reaches an Activity. A chain that ends in
    // any other kind of context fails the cast.
    var context: Context = view.context
    while (context !is Activity) context = (context as ContextWrapper).baseContext
    return context
}

/** Withdraws the typed amount from [vault]; [binder] is the vault panel that the button belongs to. */
class WithdrawClickListener(val binder: (TaskItem) -> Unit, val vault: TapVault) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = activityOf(v)
        // An empty or non-numeric entry becomes 0 and is sent as it is.
        val amount = activity.findViewById<EditText>(ViewIds.etAmount).text.toString().toIntOrNull() ?: 0
        val button = activity.findViewById<Button>(ViewIds.btnWithdraw)
        ResourceHelper.show(activity.findViewById(ViewIds.pbLoading))
        // The button stays disabled until a reply arrives, so a second tap cannot send another
        // withdrawal.
        button.isEnabled = false
        val withdrawal = TapVaultWithdrawal(TapVaultWithdrawal.TapVaultWithdrawalData(
            attributes = TapVaultWithdrawal.TapVaultWithdrawalData.TapVaultWithdrawalAttributes(amount)))
        ApiClient.service.withdraw(vault.attributes.gameId, withdrawal).enqueue(object : ApiCallback<TapVaultWithdrawalResponse>() {
            // The hosting activity must implement VaultView, which handles success. Only the error
            // path below restores the loader and the button.
            override fun onSuccess(body: TapVaultWithdrawalResponse) = (activity as VaultView).onWithdrawSuccess()

            override fun onError(message: String) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                ResourceHelper.hide(activity.findViewById(ViewIds.pbLoading))
                button.isEnabled = true
            }
        })
    }
}

/** The vault panel's close icon. */
class CloseDialogListener(val binder: (TaskItem) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        // Closing only hides the panel, so the views keep their state for the next time it opens.
        ResourceHelper.hide(activityOf(v).findViewById(ViewIds.withdrawDialogue))
    }
}
