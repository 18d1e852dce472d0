package net.telmelor.android

import android.app.Application
import android.content.Context
import app.resources.common.AppSession
import timber.log.Timber

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        AppSession.preferences = getSharedPreferences("app.session", Context.MODE_PRIVATE)
        Timber.plant(Timber.DebugTree())
    }

    companion object {
        private lateinit var instance: App

        /** The application context, for code that has no other context at hand. */
        @JvmStatic
        fun context(): App = instance
    }
}
