/*
 * Fills challenge and vault screens through presenters that call the Tap or app API. The views
 * receive the results through their own interfaces. loadChallenges changes the game object it is
 * given before showing it, while the vault callbacks pass their replies straight through.
 */
package app.client.core.screens.presenters.games

import app.client.core.screens.views.games.ChallengesView
import app.client.core.screens.views.games.VaultView
import app.resources.base.presenter.Presenter
import app.resources.network.ApiCallback
import app.resources.tapapi.TapApiClient
import net.telmelor.android.data.models.tap.ChallengeGameListItem
import net.telmelor.android.data.responses.tapapi.TapChallengeAchievementListResponse
import net.telmelor.android.data.responses.tapapi.TapVaultListResponse

/**
 * The presenter holds its view through the base class, so the callback uses that same view.
 */
class ChallengesPresenter(view: ChallengesView) : Presenter<ChallengesView>(view) {
    /**
     * Asks the platform for the user's progress in [game]: marks each achievement achieved or not,
     * counts them, sets the payout earned, then shows the game.
     */
    fun loadChallenges(game: ChallengeGameListItem, steamId: Long, userId: Int) {
        TapApiClient.api.getChallengeProgress(game.steam_appid, steamId, userId)
            .enqueue(object : ApiCallback<TapChallengeAchievementListResponse>() {
                override fun onSuccess(body: TapChallengeAchievementListResponse) {
                    // The flags are paired with the achievements by position, and a missing flag
                    // counts as false. For example, three achievements with flags [true, false]
                    // become true, false, false, and extra flags are ignored.
                    game.achievements.forEachIndexed { i, achievement ->
                        achievement.achieved = body.user_achievements.getOrElse(i) { false }
                    }
                    // The count is taken after the flags are set; in the example above it is 1.
                    game.achieved = game.achievements.count { it.achieved }
                    game.total_payout_earned = body.claim
                    // The game is shown only after the request succeeds; a failed request leaves
                    // the screen as it was.
                    view.showGame(game)
                }
            })
    }
}

/**
 * Has no members of its own; the callbacks below hold it together with the view.
 */
class VaultPresenter(view: VaultView) : Presenter<VaultView>(view)

class VaultListCallback(val presenter: VaultPresenter, val view: VaultView) : ApiCallback<TapVaultListResponse>() {
    override fun onSuccess(body: TapVaultListResponse) = view.showVaults(body)
}

class VaultRateCallback(val presenter: VaultPresenter, val view: VaultView) : ApiCallback<Float>() {
    /**
     * The rate is handed over without any rounding or checks.
     */
    override fun onSuccess(body: Float) = view.showConversionRate(body)
}
