package net.telmelor.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.ListView
import app.resources.common.AppSession
import app.resources.network.ApiClient
import com.google.gson.JsonParser
import net.telmelor.android.screens.MainActivity
import net.telmelor.android.screens.SplashScreen
import net.telmelor.android.screens.StartActivity
import net.telmelor.android.screens.TutorialActivity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** Starts a fresh stub server for each test and points the app at it. */
abstract class StubTestBase {
    lateinit var stub: StubServer

    @Before
    fun startStub() {
        stub = StubServer(0, System.getProperty("stub.data", "../stubs/data.json"))
        System.setProperty("telmelor.server", "http://127.0.0.1:${stub.port()}/")
    }

    @After
    fun stopStub() = stub.stop()

    /** Idles the main looper until [done] holds, letting the stub server answer. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not reached", done())
    }

    /** Idles until every request the app has sent is answered and its answer handled on the main looper. */
    fun answered() {
        val dispatcher = (ApiClient.retrofit().callFactory() as OkHttpClient).dispatcher()
        until { dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the app as a signed-in user: the launcher activity, the start, then the main screen it opens. */
    fun mainFromStart(): MainActivity {
        val start = launch(StartActivity::class.java, shadowOf(launch(SplashScreen::class.java)).nextStartedActivity)
        until { shadowOf(start).peekNextStartedActivity() != null }
        return launch(MainActivity::class.java, shadowOf(start).nextStartedActivity)
    }

    /** The fragment that the main screen shows. */
    fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.container_main)

    /** Puts [fragment] on the main screen at once, without the tab's animation, as when the user opens or leaves a tab. */
    fun showNow(main: MainActivity, fragment: androidx.fragment.app.Fragment) =
        main.supportFragmentManager.beginTransaction().replace(R.id.container_main, fragment).commitNow()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Walks a first start: policy, the tutorial's pages, country, then the main screen. */
    fun startApp(): MainActivity {
        val splash = launch(SplashScreen::class.java)
        val start = launch(StartActivity::class.java, shadowOf(splash).nextStartedActivity)
        val policy = launch(net.telmelor.android.screens.PrivacyPolicyActivity::class.java, shadowOf(start).nextStartedActivity)
        policy.findViewById<CheckBox>(R.id.cbPolicyRead).performClick()
        policy.findViewById<Button>(R.id.btnAcceptPolicy).performClick()
        assertTrue(policy.isFinishing)
        shadowOf(start).receiveResult(shadowOf(start).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val tutorial = launch(TutorialActivity::class.java, shadowOf(start).nextStartedActivity)
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            (tutorial.supportFragmentManager.fragments.first { it.isResumed && it.userVisibleHint }.view!!
                .findViewById<Button>(R.id.btnNext)).performClick()
        }
        assertTrue(AppSession.isTutorialAccepted)
        shadowOf(start).receiveResult(Intent(tutorial, TutorialActivity::class.java), Activity.RESULT_OK, null)
        val countries = start.findViewById<ListView>(R.id.lvCountries)
        until { countries.adapter != null }
        countries.performItemClick(null, 0, 0)
        until { shadowOf(start).peekNextStartedActivity() != null }
        return launch(MainActivity::class.java, shadowOf(start).nextStartedActivity)
    }


    /** Signs a new user in with the stub server directly, as StartActivity stores it. */
    fun signIn(country: String = "CA"): Int {
        val c = URL("http://127.0.0.1:${stub.port()}/auth/country?session=test&country=$country").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        val o = JsonParser().parse(c.inputStream.reader()).asJsonObject
        AppSession.preferences.edit().putBoolean("privacy.policy.accepting", true).putBoolean("tutorial.accepting", true)
            .putString("pref.token", o["token"].asString).putInt("pref.user.id", o["user_id"].asInt)
            .putString("pref.referral.code", o["first_promo_code"].asString).putString("pref.country", country).commit()
        return o["user_id"].asInt
    }

    /** The stub's state of the signed-in user. */
    fun stubUser() = stub.users[AppSession.preferences.getString("pref.token", "")]!!

    /** Signs the user in on the games platform through the stub, linking that account. */
    fun linkPlatform(name: String = "gamer42", password: String = "secret42") {
        val c = URL("http://127.0.0.1:${stub.port()}/tap/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", AppSession.preferences.getString("pref.token", ""))
        c.outputStream.write("{\"session\":{\"username\":\"$name\",\"password\":\"$password\"}}".toByteArray())
        val o = JsonParser().parse(c.inputStream.reader()).asJsonObject
        AppSession.preferences.edit().putString("pref.tap.token", o["token"].asString)
            .putLong("pref.steam.id", o["data"].asJsonObject["gid_steam"].asString.toLongOrNull() ?: -1L).commit()
    }
}
