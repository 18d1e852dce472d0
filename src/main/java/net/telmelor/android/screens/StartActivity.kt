/*
 * Runs app start as a chain that next() resumes from its first unfinished step: the policy and
 * tutorial screens open for a result, a negative user id leads to sign-in, and success ends by
 * loading the marathon and opening MainActivity. Sign-in sends a client id, and the server returns
 * either a token at once or a country list; picking a country then completes the session. Each
 * request error hides the spinner and shows the message with a retry button.
 */
package net.telmelor.android.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import app.resources.base.activity.BaseActivity
import app.resources.common.AppSession
import app.resources.network.ApiCallback
import app.resources.network.ApiClient
import app.resources.util.ResourceHelper
import app.tasks.adapter.CountryAdapter
import net.telmelor.android.R
import net.telmelor.android.data.models.marathon.MarathonItem
import net.telmelor.android.data.responses.AuthResponse
import net.telmelor.android.data.responses.GetCountriesResponse
import net.telmelor.android.data.responses.MarathonResponseItem
import java.util.UUID

/**
 * The app's start: the privacy policy and the tutorial until accepted, sign-in with the server
 * (with a country when the server asks for one), the marathon, then the main screen.
 */
class StartActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_start

    override fun setupViews() {
        // Retry calls next() again, so the chain resumes at its first unfinished step.
        findViewById<Button>(R.id.btnRetry).setOnClickListener { next() }
        next()
    }

    /** Takes the first step that is not done yet. */
    fun next() {
        ResourceHelper.hide(findViewById(R.id.startError))
        ResourceHelper.show(findViewById(R.id.pbStart))
        when {
            // Checked in this order each time, so the policy comes before the tutorial and both
            // come before sign-in.
            !AppSession.isPolicyAccepted ->
                startActivityForResult(Intent(this, PrivacyPolicyActivity::class.java), REQUEST_POLICY)
            !AppSession.isTutorialAccepted ->
                startActivityForResult(Intent(this, TutorialActivity::class.java), REQUEST_TUTORIAL)
            AppSession.userId < 0 -> signIn()
            else -> loadMarathon()
        }
    }

    /**
     * Made once and kept under "pref.c.id", so every later sign-in sends the same id; commit
     * writes it before returning.
     */
    private fun clientId(): String {
        val stored = AppSession.preferences.getString("pref.c.id", "") ?: ""
        if (stored.isNotEmpty()) return stored
        return UUID.randomUUID().toString().also { AppSession.preferences.edit().putString("pref.c.id", it).commit() }
    }

    private fun signIn() {
        ApiClient.api.signIn(clientId(), "").enqueue(object : ApiCallback<GetCountriesResponse>() {
            override fun onSuccess(body: GetCountriesResponse) {
                // A null token means the server wants a country first: the list replaces the
                // spinner, and a pick continues with the server's session string.
                if (body.token != null) {
                    storeSession(body.token, body.userId, body.promoCodePrimary, body.country)
                    loadMarathon()
                } else {
                    ResourceHelper.hide(findViewById(R.id.pbStart))
                    val list = findViewById<ListView>(R.id.lvCountries)
                    ResourceHelper.show(list)
                    list.adapter = CountryAdapter(body.countries)
                    // position indexes body.countries, the same list the adapter was given.
                    list.setOnItemClickListener { _, _, position, _ ->
                        ResourceHelper.hide(list)
                        selectCountry(body.session, body.countries[position].code)
                    }
                }
            }

            override fun onError(message: String) = showError(message)
        })
    }

    private fun selectCountry(session: String, country: String) {
        ResourceHelper.show(findViewById(R.id.pbStart))
        ApiClient.api.selectCountry(session, country).enqueue(object : ApiCallback<AuthResponse>() {
            override fun onSuccess(body: AuthResponse) {
                // The referral code comes from promoFirst here but from promoCodePrimary at
                // sign-in; both are stored the same way.
                storeSession(body.token, body.userId, body.promoFirst, body.country)
                loadMarathon()
            }

            override fun onError(message: String) = showError(message)
        })
    }

    private fun storeSession(token: String, userId: Int, referralCode: String, country: String) {
        // commit is synchronous, so the session is written before loadMarathon's request goes out.
        AppSession.preferences.edit().putString("pref.token", token).putInt("pref.user.id", userId)
            .putString("pref.referral.code", referralCode).putString("pref.country", country).commit()
    }

    private fun loadMarathon() {
        ApiClient.api.getMarathon().enqueue(object : ApiCallback<MarathonResponseItem>() {
            override fun onSuccess(body: MarathonResponseItem) {
                // Passes on the subtab this activity was started with, or 0 when there is none,
                // while the tab is always 0.
                startActivity(Intent(this@StartActivity, MainActivity::class.java)
                    .putExtra("ex.marathon.item", MarathonItem(body.id, body.current, body.max, body.status, body.award))
                    .putExtra("ex.selected.tab", 0)
                    .putExtra("ex.selected.subtab", intent.getIntExtra("ex.selected.subtab", 0)))
                // Finishing drops the start screen, so back does not return to it.
                finish()
            }

            override fun onError(message: String) = showError(message)
        })
    }

    private fun showError(message: String) {
        ResourceHelper.hide(findViewById(R.id.pbStart))
        findViewById<TextView>(R.id.tvStartError).text = getString(R.string.start_error, message)
        findViewById<View>(R.id.startError).visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked: any OK result runs next() again, which moves on only if that
        // screen stored its acceptance, and any other result ends the start.
        if (resultCode == Activity.RESULT_OK) next() else finish()
    }

    companion object {
        const val REQUEST_POLICY = 1
        const val REQUEST_TUTORIAL = 2
    }
}
