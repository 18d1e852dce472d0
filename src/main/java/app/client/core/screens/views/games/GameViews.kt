/*
 * These are the screens that the game presenters and callbacks fill: a challenge game with its
 * progress, a vault list, a conversion rate, and the end of a withdrawal.
 */
package app.client.core.screens.views.games

import net.telmelor.android.data.models.tap.ChallengeGameListItem
import net.telmelor.android.data.responses.tapapi.TapVaultListResponse

interface ChallengesView {
    fun showGame(game: ChallengeGameListItem)
}

interface VaultView {
    fun showConversionRate(rate: Float)
    fun showVaults(response: TapVaultListResponse)
    fun onWithdrawSuccess()
}
