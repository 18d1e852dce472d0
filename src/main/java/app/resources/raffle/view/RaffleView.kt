/*
 * RaffleCallback calls one of these per answer: raffle info, or disabled.
 */
package app.resources.raffle.view

import net.telmelor.android.data.responses.RaffleResponse

interface RaffleView {
    fun showRaffleInfo(response: RaffleResponse)
    fun showRaffleDisabled()
}
