package app.resources.network

import android.os.Handler
import android.os.Looper
import app.resources.common.AppSession
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit clients. Every server (the app's back end, the games platform, the offer
 * wall) is reached under one base URL: the setting `telmelor.server`, by default this machine.
 */
object ApiClient {
    const val DEFAULT_SERVER = "http://127.0.0.1:8089/"

    private var built: Pair<String, Retrofit>? = null

    fun baseUrl(): String = System.getProperty("telmelor.server", DEFAULT_SERVER)!!

    /** The Retrofit for [path] below the base URL, rebuilt only when the setting changes. */
    fun retrofit(path: String = ""): Retrofit {
        val url = baseUrl()
        val cached = built
        val root = if (cached != null && cached.first == url) cached.second else Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                if (request.header("Authorization") != null || AppSession.userId < 0) chain.proceed(request)
                else chain.proceed(request.newBuilder()
                    .header("Authorization", AppSession.preferences.getString("pref.token", "") ?: "").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build().also { built = url to it }
        return if (path.isEmpty()) root else root.newBuilder().baseUrl(url + path).build()
    }

    /** The app's back end. */
    val api: ApiService
        get() = retrofit().create(ApiService::class.java)

    /** The back end and the games platform, as one service. */
    val service: ApiService
        get() = api
}
