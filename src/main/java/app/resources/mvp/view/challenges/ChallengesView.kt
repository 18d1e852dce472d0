/*
 * The screen side that receives the platform's challenge game list.
 */
package app.resources.mvp.view.challenges

import net.telmelor.android.data.models.tap.ChallengeGameListItem

interface ChallengesView {
    fun showChallengeGames(result: List<ChallengeGameListItem>)
}
