package app.resources.common

import android.content.SharedPreferences

/** The signed-in session, kept in the app's preferences. */
object AppSession {
    lateinit var preferences: SharedPreferences

    /** How long the platform waits between two refreshes of a game's progress. */
    const val REFRESH_INTERVAL_MILLIS = 5 * 60 * 1000L

    val isTutorialAccepted: Boolean
        get() = preferences.getBoolean("tutorial.accepting", false)

    val isPolicyAccepted: Boolean
        get() = preferences.getBoolean("privacy.policy.accepting", false)

    /** The app user's id, as the server handed it out at sign-in (-1 before). */
    val userId: Int
        get() = preferences.getInt("pref.user.id", -1)

    /** The Steam id of the signed-in platform user; negative when none is linked. */
    val steamId: Long
        get() = preferences.getLong("pref.steam.id", -1L)

    fun userId(): String = if (userId < 0) "" else userId.toString()

    fun referralCode(): String = preferences.getString("pref.referral.code", "") ?: ""

    /** The platform's token; empty while no platform user is signed in. */
    fun getToken(): String = preferences.getString("pref.tap.token", "") ?: ""

    fun setSelectedProfileId(id: Int) {
        preferences.edit().putInt("pref.tap.profile.id", id).apply()
    }

    /** Milliseconds until the platform accepts the next refresh of this game's progress. */
    fun refreshIntervalMillis(appId: Long): Long {
        val last = preferences.getLong("pref.refresh.$appId", 0L)
        val now = System.currentTimeMillis()
        if (now - last >= REFRESH_INTERVAL_MILLIS) {
            preferences.edit().putLong("pref.refresh.$appId", now).apply()
            return REFRESH_INTERVAL_MILLIS
        }
        return REFRESH_INTERVAL_MILLIS - (now - last)
    }
}
