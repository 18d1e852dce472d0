/*
 * Retrofit interface for a GET to the relative path "api" on whatever base URL it is built with.
 * Each argument becomes a query parameter of the named key, and the reply is parsed into
 * OfferToroResponse.
 */
package net.telmelor.android.offertoroapi

import net.telmelor.android.data.responses.OfferToroResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {
    @GET("api")
    fun getOffers(@Query("country")country: String,
                  @Query("user_id")user_id: String,
                  @Query("pubid")pubid: String,
                  @Query("appid")appid: String,
                  @Query("secretkey")secretkey: String,
                  @Query("platform")platform: String,
                  @Query("device")device: String,
                  @Query("format")format: String,
                  @Query("gaid")gaid: String
               ) : Call<OfferToroResponse>
}
