package app.advantage.core.mvp.presenters.tap

import app.advantage.core.mvp.views.tap.TapHomeView
import app.resources.base.presenter.Presenter
import app.resources.common.AppSession
import app.resources.network.ApiCallback
import app.resources.tapapi.TapApiClient
import app.resources.util.ResourceHelper
import android.widget.Toast
import net.telmelor.android.data.responses.EmptyResponse
import net.telmelor.android.data.responses.tapapi.TapAuthResponse
import net.telmelor.android.data.responses.tapapi.TapCurrentUserResponse
import net.telmelor.android.data.responses.tapapi.TapProfileResponse
import net.telmelor.android.data.responses.tapapi.UserAttributes

class TapHomePresenter(view: TapHomeView) : Presenter<TapHomeView>(view) {
    /** Asks the platform to refresh the selected profile's stats and notes when the next refresh is due. */
    fun refresh() {
        val id = AppSession.preferences.getInt("pref.tap.profile.id", -1)
        if (id < 0) return
        TapApiClient.api.refreshStats(id).enqueue(object : ApiCallback<EmptyResponse>() {
            override fun onSuccess(body: EmptyResponse) {
                AppSession.preferences.edit().putLong("pref.steam.timestamp",
                    System.currentTimeMillis() + AppSession.REFRESH_INTERVAL_MILLIS).apply()
            }
        })
    }
}

class CurrentUserCallback(val presenter: TapHomePresenter, val view: TapHomeView) : ApiCallback<TapCurrentUserResponse>() {
    override fun onSuccess(body: TapCurrentUserResponse) = view.showUserAttributes(body.data.attributes)
}

class ProfileCallback(val presenter: TapHomePresenter, val view: TapHomeView) : ApiCallback<TapProfileResponse>() {
    override fun onSuccess(body: TapProfileResponse) = view.showProfile(body)

    /** An unknown name reads as no account. */
    override fun onError(message: String) = view.showProfile(TapProfileResponse(-1, 0, 0, false))
}

/** A sign-in: the platform's token and Steam id are kept for later visits and the challenges. */
class LoginCallback(val presenter: TapHomePresenter, val view: TapHomeView) : ApiCallback<TapAuthResponse>() {
    override fun onSuccess(body: TapAuthResponse) {
        AppSession.preferences.edit().putString("pref.tap.token", body.token)
            .putLong("pref.steam.id", body.data.gidSteam.toLongOrNull() ?: -1L).apply()
        view.onLoginResponse(body)
    }

    /** A refusal reads as no account: the get-account panel shows again. */
    override fun onError(message: String) {
        Toast.makeText(ResourceHelper.context, message, Toast.LENGTH_SHORT).show()
        view.showUserAttributes(UserAttributes(-1, "", "", 0, "", false))
    }
}
