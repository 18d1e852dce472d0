package app.resources.raffle.presenter

import app.resources.base.presenter.Presenter
import app.resources.network.ApiCallback
import app.resources.raffle.view.RaffleView
import net.telmelor.android.data.responses.RaffleResponse

class RafflePresenter(view: RaffleView) : Presenter<RaffleView>(view)

/** A current or next raffle shows its info; raffles switched off show the disabled text. */
class RaffleCallback(val presenter: RafflePresenter, val view: RaffleView) : ApiCallback<RaffleResponse>() {
    override fun onSuccess(body: RaffleResponse) {
        if (body.enabled && (body.raffleInfo != null || body.nextRaffle.isNotEmpty())) view.showRaffleInfo(body)
        else view.showRaffleDisabled()
    }
}
