/*
 * Shows one challenge game's achievements and payout, along with a refresh button that is locked
 * behind a countdown. setupViews reads the game from the launching intent and sets up the toolbar
 * and the achievement list. It then branches on AppSession.steamId: a non-negative id makes
 * ChallengesPresenter load the challenges, while a negative id fills the screen from the intent's
 * game with zero earned and turns the button into a link to the web settings page. showGame takes
 * loaded data, replaces the adapter items, reveals the info panel and starts the countdown held in
 * refreshTimer, which onDestroy cancels.
 */
package net.telmelor.android.screens.tap

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import app.tasks.adapter.TaskAdapter
import app.resources.common.AppSession
import app.resources.common.decoration.SpacingDecoration
import app.resources.listeners.NavigationClickListener
import app.client.core.screens.presenters.games.ChallengesPresenter
import app.client.core.screens.views.games.ChallengesView
import app.resources.base.activity.BaseActivity
import app.resources.base.presenter.Presenter

import java.util.concurrent.TimeUnit

import net.telmelor.android.R
import net.telmelor.android.data.models.tap.ChallengeGameListItem
import net.telmelor.android.data.models.tasks.TaskItem

import androidx.recyclerview.widget.DefaultItemAnimator

import com.squareup.picasso.Picasso

/**
 * Shows seasonal challenges
 */

class TapSeasonalChallengesActivity : BaseActivity(), ChallengesView{

    /**
     * Built in init with an empty list plus a loading item, so the list shows a placeholder until
     * replaceItems swaps in achievements from showGame or from the no-account branch of
     * setupViews; taskType is set to 8 before the RecyclerView ever binds it.
     */
    private val achievementAdapter: TaskAdapter

    init {
        val items = ArrayList<TaskItem>()
        val adapter = TaskAdapter(items) { }
        adapter.addLoadingItem()
        adapter.taskType = 8
        achievementAdapter = adapter
    }

    /**
     * First assigned in setupViews from the "opened_game" extra and overwritten by each showGame
     * call; reading it before setupViews throws UninitializedPropertyAccessException.
     */
    lateinit var game: ChallengeGameListItem

    /**
     * The current refresh countdown, or null before the first one starts; it is kept so showGame
     * and onDestroy can cancel it.
     */
    var refreshTimer: CountDownTimer? = null




    override fun createPresenter(): Presenter<*> {
        return ChallengesPresenter(this)
    }

    override fun showGame(game: ChallengeGameListItem)
    {
        this.game = game
        // Both labels reuse the challenge_achievement_count format: this one shows earned against
        // achievable payout, and the next shows the achieved count against the number of
        // achievements.
        findViewById<TextView>(ViewIds.btnCardClaim).text = getString(R.string.challenge_achievement_count, this.game.total_payout_earned,this.game.total_payout_achievable)
        findViewById<TextView>(ViewIds.tvChallengeAchievementCount).text = getString(R.string.challenge_achievement_count, this.game.achieved,this.game.achievements.size)
        achievementAdapter.replaceItems(this.game.achievements)

        // Null-checked before requestLayout, so a layout without the list view does not crash
        // here.
        if(findViewById<RecyclerView>(ViewIds.rvTapChallengeAchievements)!=null)
            findViewById<RecyclerView>(ViewIds.rvTapChallengeAchievements).requestLayout()

        findViewById<LinearLayout>(ViewIds.tap_challenge_info).visibility = View.VISIBLE
        findViewById<ProgressBar>(ViewIds.pbAchievementsLoading).visibility = View.GONE

        // AppSession gives the countdown length for each app id. The button is disabled and shows
        // the countdown until onFinish restores its label and re-enables it. The countdown of a
        // refresh tap or an earlier load is replaced, so one countdown runs.
        val millisUntilFinished = AppSession.refreshIntervalMillis(this.game.steam_appid)
        findViewById<Button>(ViewIds.btnRefresh).isEnabled = false
        refreshTimer?.cancel()

    refreshTimer = object : CountDownTimer(millisUntilFinished, 1000) {

        override fun onTick(millisUntilFinished: Long) {

            // Minutes are truncated and seconds are taken modulo 60, so 125000 ms gives 2 minutes
            // and 125 % 60 = 5 seconds for the countdown string.
            val minutes = TimeUnit.MINUTES.convert(millisUntilFinished, TimeUnit.MILLISECONDS)
            val seconds = TimeUnit.SECONDS.convert(millisUntilFinished, TimeUnit.MILLISECONDS) % 60

            findViewById<Button>(ViewIds.btnRefresh).text = getString(R.string.btn_challenges_countdown_text,minutes,seconds)
        }

        override fun onFinish() {
            findViewById<Button>(ViewIds.btnRefresh).text = getString(R.string.btn_challenges_refresh_text)
            findViewById<Button>(ViewIds.btnRefresh).isEnabled=true
        }
    }.start()
    }

    override fun setupViews() {
        setSupportActionBar(findViewById(ViewIds.toolbar_tapChallenges))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        findViewById<Toolbar>(ViewIds.toolbar_tapChallenges).setNavigationIcon(R.drawable.ic_toolbar_back)

        findViewById<Toolbar>(ViewIds.toolbar_tapChallenges).setNavigationOnClickListener(NavigationClickListener(this))

        findViewById<LinearLayout>(ViewIds.tap_challenge_info).visibility = View.GONE

        // The launching intent must carry a ChallengeGameListItem under "opened_game", or the cast
        // fails; everything below reads this game.
        game = intent.getParcelableExtra<Parcelable>("opened_game") as ChallengeGameListItem


        findViewById<RecyclerView>(ViewIds.rvTapChallengeAchievements).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(ViewIds.rvTapChallengeAchievements).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(ViewIds.rvTapChallengeAchievements).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.rvTapChallengeAchievements).addItemDecoration(SpacingDecoration(1))
        findViewById<RecyclerView>(ViewIds.rvTapChallengeAchievements).adapter = achievementAdapter

        Picasso.with(this).load(game.image_url).into(findViewById<ImageView>(ViewIds.ivCardBG), null)
        findViewById<Toolbar>(ViewIds.toolbar_tapChallenges).title = game.title

        // A negative steamId is treated as no linked account, so no request is sent and the screen
        // is filled locally in the else branch.
        if (AppSession.steamId>=0) {

            (presenter as ChallengesPresenter).loadChallenges(game,AppSession.steamId, AppSession.userId)

            findViewById<Button>(ViewIds.btnRefresh).setOnClickListener(object: View.OnClickListener {

                override fun onClick(view: View) {
                    // Disabled at once so repeated taps cannot start more loads until this
                    // countdown's onFinish turns the button back on.
                    findViewById<Button>(ViewIds.btnRefresh).isEnabled = false;

                    (presenter as ChallengesPresenter).loadChallenges(game,AppSession.steamId, AppSession.userId)

                    val millisUntilFinished = AppSession.refreshIntervalMillis(game.steam_appid)
                    refreshTimer = object : CountDownTimer(millisUntilFinished, 1000) {

                        override fun onTick(millisUntilFinished: Long) {

                            val minutes = TimeUnit.MINUTES.convert(millisUntilFinished, TimeUnit.MILLISECONDS)
                            val seconds = TimeUnit.SECONDS.convert(millisUntilFinished, TimeUnit.MILLISECONDS) % 60
                            findViewById<Button>(ViewIds.btnRefresh).text = getString(R.string.btn_challenges_countdown_text,minutes,seconds)
                        }

                        override fun onFinish() {
                            findViewById<Button>(ViewIds.btnRefresh).text = getString(R.string.btn_challenges_refresh_text)
                            findViewById<Button>(ViewIds.btnRefresh).isEnabled=true
                        }
                    }.start()
                }
            })
        }else{
            // Without an account the button stays enabled and, through the listener below, opens
            // the web settings page with ACTION_VIEW instead of refreshing.
            findViewById<Button>(ViewIds.btnRefresh).text = getString(R.string.btn_connect_steam_text)
            findViewById<Button>(ViewIds.btnRefresh).isEnabled=true

            // Earned payout and achieved count are shown as 0, while both totals come from the
            // intent's game.
            findViewById<TextView>(ViewIds.btnCardClaim).text = getString(R.string.challenge_achievement_count, 0,this.game.total_payout_achievable)
            findViewById<TextView>(ViewIds.tvChallengeAchievementCount).text = getString(R.string.challenge_achievement_count, 0,this.game.achievements.size)
            achievementAdapter.replaceItems(this.game.achievements)

            if(findViewById<RecyclerView>(ViewIds.rvTapChallengeAchievements)!=null)
                findViewById<RecyclerView>(ViewIds.rvTapChallengeAchievements).requestLayout()

            findViewById<LinearLayout>(ViewIds.tap_challenge_info).visibility = View.VISIBLE
            findViewById<ProgressBar>(ViewIds.pbAchievementsLoading).visibility = View.GONE

            findViewById<Button>(ViewIds.btnRefresh).setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    val launchIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.gameportal.example/settings")
                    )
                    startActivity(launchIntent)
                }
            })



        }


    }

    override fun getLayoutId() = R.layout.activity_tap_challenges

    /**
     * Cancelling the timer stops pending onTick and onFinish callbacks from touching the button
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshTimer?.cancel()
    }
}
