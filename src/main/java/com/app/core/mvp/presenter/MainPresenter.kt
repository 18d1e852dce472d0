package com.app.core.mvp.presenter

import app.resources.base.presenter.Presenter
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import com.app.core.mvp.view.MainView
import net.telmelor.android.data.responses.BalanceSimple
import net.telmelor.android.data.responses.VersionResponse

class MainPresenter(view: MainView) : Presenter<MainView>(view) {
    /** Asks the server for the current balance; the view gets it through onBalanceUpdated. */
    fun refresh() {
        ApiClient.api.getBalance().enqueue(BalanceCallback(this, view))
    }
}

/** The server's balance, for the main screen. */
class BalanceCallback(val presenter: MainPresenter, val view: MainView) : ApiCallback<BalanceSimple>() {
    override fun onSuccess(body: BalanceSimple) = view.onBalanceUpdated(body.balance)
}

/** Prompts for an update when the server offers a newer version than [versionName]. */
class VersionCallback(val presenter: MainPresenter, val versionName: String, val view: MainView) :
    ApiCallback<VersionResponse>() {
    override fun onSuccess(body: VersionResponse) {
        if (isNewer(body.version, versionName)) view.showUpdateDialog(true)
    }

    companion object {
        /** Compares dotted versions part by part, as numbers: 1.10 is newer than 1.9. */
        fun isNewer(offered: String, current: String): Boolean {
            val a = offered.split('.').map { it.toIntOrNull() ?: 0 }
            val b = current.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x > y
            }
            return false
        }
    }
}
