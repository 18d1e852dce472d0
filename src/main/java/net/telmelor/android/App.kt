package net.telmelor.android

import android.app.Application
import android.content.Context
import android.net.Uri
import app.resources.common.AppSession
import app.resources.network.ApiClient
import com.squareup.picasso.Picasso
import timber.log.Timber

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        AppSession.preferences = getSharedPreferences("app.session", Context.MODE_PRIVATE)
        Timber.plant(Timber.DebugTree())
        // Images come from the servers' setting too: a picture's path is asked of the configured server.
        // Picasso keeps one instance a process, so a second application in the same process keeps it.
        try {
            Picasso.setSingletonInstance(Picasso.Builder(this).requestTransformer { request ->
                request.buildUpon().setUri(Uri.parse(ApiClient.baseUrl() + "img" + request.uri.path)).build()
            }.build())
        } catch (e: IllegalStateException) {
            Timber.d(e.message)
        }
    }

    companion object {
        private lateinit var instance: App

        /** The application context, for code that has no other context at hand. */
        @JvmStatic
        fun context(): App = instance
    }
}
