/*
 * Declares the games platform's routes for profiles, the vault rate, seasonal challenges,
 * challenge progress and stat refreshes. TapApiClient creates them on ApiClient's base URL.
 */
package app.resources.tapapi

import net.telmelor.android.data.responses.EmptyResponse
import net.telmelor.android.data.responses.tapapi.TapChallengeAchievementListResponse
import net.telmelor.android.data.responses.tapapi.TapChallengeGameListResponse
import net.telmelor.android.data.responses.tapapi.TapUsernameResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The games platform. */
interface TapApi {
    @GET("tap/users/{id}/profile")
    fun getProfileById(@Path("id") userId: String): Call<TapUsernameResponse>

    /**
     * The body is a bare JSON number that is parsed into a Float.
     */
    @GET("tap/vaults/rate")
    fun getVaultRate(): Call<Float>

    @GET("tap/challenges/season/{season}")
    fun getSeasonalGames(@Path("season") season: Int): Call<TapChallengeGameListResponse>

    /**
     * appId fills the path; steam_id and user_id go as query parameters.
     */
    @GET("tap/challenges/{appId}/progress")
    fun getChallengeProgress(@Path("appId") appId: Long, @Query("steam_id") steamId: Long,
                             @Query("user_id") userId: Int): Call<TapChallengeAchievementListResponse>

    @POST("tap/profiles/{id}/refresh")
    fun refreshStats(@Path("id") profileId: Int): Call<EmptyResponse>
}
