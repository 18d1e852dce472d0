package app.resources.tapapi

import app.resources.network.ApiClient

/** The games platform's client, under the base URL that ApiClient keeps. */
object TapApiClient {
    val api: TapApi
        get() = ApiClient.retrofit().create(TapApi::class.java)

    val service: TapApi
        get() = api
}
