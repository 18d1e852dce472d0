/*
 * Binds the challenges screen to its presenter and passes the platform's list of challenge games
 * to its view.
 */
package app.resources.mvp.presenter.challenges

import app.resources.base.presenter.Presenter
import app.resources.mvp.view.challenges.ChallengesView
import app.resources.network.ApiCallback
import net.telmelor.android.data.responses.tapapi.TapChallengeGameListResponse

class TapChallengePresenter(view: ChallengesView) : Presenter<ChallengesView>(view)

class TapChallengeCallback(val presenter: TapChallengePresenter, val view: ChallengesView) :
    ApiCallback<TapChallengeGameListResponse>() {
    /**
     * Only the response's data list reaches the view.
     */
    override fun onSuccess(body: TapChallengeGameListResponse) = view.showChallengeGames(body.data)
}
