/*
 * Lists challenge games in a two-column grid and opens a game's seasonal challenges when one is
 * tapped. setupViews sets up the toolbar, requests the seasonal games and shows gamesAdapter,
 * which holds only a loading row. When showChallengeGames receives the list, it fills
 * seasonalAdapter and swaps it onto the same RecyclerView. Both adapters start
 * TapSeasonalChallengesActivity for a result, but only seasonalAdapter passes the tapped game
 * along.
 */
package net.telmelor.android.screens.tap

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import app.tasks.adapter.TaskAdapter
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter
import app.resources.tapapi.TapApiClient
import app.resources.common.decoration.SpacingDecoration
import app.resources.mvp.presenter.challenges.TapChallengeCallback
import app.resources.mvp.presenter.challenges.TapChallengePresenter
import app.resources.mvp.view.challenges.ChallengesView
import app.resources.listeners.NavigationClickListener
import kotlinx.android.synthetic.main.activity_tap_challenge_games.*
import net.telmelor.android.R
import net.telmelor.android.data.models.tap.ChallengeGameListItem
import androidx.recyclerview.widget.DefaultItemAnimator

class TapChallengeGamesActivity : BaseActivity(), ChallengesView{

    /**
     * A tapped item is sent to the next screen as the "opened_game" extra only when it is a
     * ChallengeGameListItem. Any other row type, such as a loading row, is ignored.
     */
    private val seasonalAdapter = TaskAdapter(mutableListOf()) { openGame ->
        if (openGame is ChallengeGameListItem) {
            val intent = Intent(this, TapSeasonalChallengesActivity::class.java).apply {
                putExtra("opened_game", openGame)
            }
            startActivityForResult(intent, 7258)
        }
    }.apply {
        addLoadingItem()
        taskType = 7
    }

    /**
     * This adapter is only on screen until the first result arrives. Its click opens the
     * challenges screen without passing the game.
     */
    private val gamesAdapter = TaskAdapter(mutableListOf()) { game ->
        if (game is ChallengeGameListItem){
            val intent = Intent(this, TapSeasonalChallengesActivity::class.java)
            startActivityForResult(intent, 7258)
        }
    }.apply {
        addLoadingItem()
        taskType = 6
    }

    override fun getLayoutId() = R.layout.activity_tap_challenge_games

    override fun createPresenter(): Presenter<*> {
        return TapChallengePresenter(this)
    }

    override fun setupViews() {

        setSupportActionBar(toolbar_tapChallengeGames)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar_tapChallengeGames.setNavigationIcon(R.drawable.ic_toolbar_back)
        toolbar_tapChallengeGames.setNavigationOnClickListener(NavigationClickListener(
            activity = this
        ))

        /**
         * Get the list of seasonal games
         * and initialize the list
         */
        run {
            val presenter = presenter as TapChallengePresenter
            // The callback is built from the presenter and its view, and showChallengeGames
            // displays the resulting list.
            TapApiClient.api.getSeasonalGames(2)
                .enqueue(TapChallengeCallback(presenter, presenter.getView()))
        }

        // The grid has two columns, with spacing added by SpacingDecoration.
        rvTapChallengeGames.layoutManager = GridLayoutManager(this, 2)
        rvTapChallengeGames.itemAnimator = DefaultItemAnimator()
        rvTapChallengeGames.setHasFixedSize(true)
        rvTapChallengeGames.addItemDecoration(SpacingDecoration(0, 1))
        rvTapChallengeGames.adapter = gamesAdapter

        btnConnectAccounts.setOnClickListener {
            // ACTION_VIEW lets the system choose which app opens the settings page.
            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.gamehub.example/settings"))
            startActivity(myIntent)
        }

    }

    override fun showChallengeGames(result: List<ChallengeGameListItem>) {

        /**
         * Add items to the adapter
         * and show them in the RecyclerView
         */
        seasonalAdapter.replaceItems(result)
        // Swapping in the filled adapter replaces the loading-only list with the games.
        rvTapChallengeGames.adapter = seasonalAdapter

        if (rvTapChallengeGames != null)
            rvTapChallengeGames.requestLayout()

    }
}
