/*
 * Declares the Retrofit endpoints for sign-in, version, balances, shares, tasks, partners,
 * marathon, raffle, profile, the messaging token and the games platform's tap routes. They resolve
 * against ApiClient's base URL. Each method returns an unstarted Call that callers enqueue,
 * typically with an ApiCallback. Paths have no leading slash, so they resolve under the base URL's
 * path. ApiClient's interceptor adds the stored token unless a request already sets its own
 * Authorization header, as getCurrentUser does.
 */
package app.resources.network

import net.telmelor.android.data.models.categories.CategoryItem
import net.telmelor.android.data.models.profile.ProfileItem
import net.telmelor.android.data.models.tap.TapExport
import net.telmelor.android.data.models.tap.TapSession
import net.telmelor.android.data.models.tap.TapVaultWithdrawal
import net.telmelor.android.data.models.tasks.OwnTaskItem
import net.telmelor.android.data.responses.AuthResponse
import net.telmelor.android.data.responses.BalanceDetailsResponse
import net.telmelor.android.data.responses.BalanceSimple
import net.telmelor.android.data.responses.CategoryResponseItem
import net.telmelor.android.data.responses.EmptyResponse
import net.telmelor.android.data.responses.GetCountriesResponse
import net.telmelor.android.data.responses.HasPayedResponse
import net.telmelor.android.data.responses.MarathonResponseItem
import net.telmelor.android.data.responses.PartnerResponseItem
import net.telmelor.android.data.responses.RaffleResponse
import net.telmelor.android.data.responses.ReferralDetailsResponse
import net.telmelor.android.data.responses.ShareResponseItem
import net.telmelor.android.data.responses.VersionResponse
import net.telmelor.android.data.responses.tapapi.TapAuthResponse
import net.telmelor.android.data.responses.tapapi.TapCurrentUserResponse
import net.telmelor.android.data.responses.tapapi.TapProfileResponse
import net.telmelor.android.data.responses.tapapi.TapVaultListResponse
import net.telmelor.android.data.responses.tapapi.TapVaultWithdrawalResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The app's back end, and the platform calls that the app makes through ApiClient.service. */
interface ApiService {
    /**
     * Replies with a country list; selectCountry then takes a session and a country and answers
     * with an AuthResponse.
     */
    @POST("auth")
    fun signIn(@Query("client_id") clientId: String, @Query("country") country: String): Call<GetCountriesResponse>

    @POST("auth/country")
    fun selectCountry(@Query("session") session: String, @Query("country") country: String): Call<AuthResponse>

    /**
     * Both values go as query parameters on a GET.
     */
    @GET("version")
    fun getCurrentVersion(@Query("version") version: String, @Query("client_id") clientId: String): Call<VersionResponse>

    @GET("balance")
    fun getBalance(): Call<BalanceSimple>

    @GET("balance/details")
    fun getBalanceDetails(): Call<BalanceDetailsResponse>

    @GET("referral/details")
    fun getReferralBalanceDetails(): Call<ReferralDetailsResponse>

    @GET("shares")
    fun getShares(): Call<MutableList<ShareResponseItem>>

    /**
     * The id fills the path, so share 5 posts to shares/5; the reply is a share list, like
     * getShares.
     */
    @POST("shares/{id}")
    fun registerShare(@Path("id") id: Int): Call<MutableList<ShareResponseItem>>

    @GET("categories")
    fun getTaskCategories(@Query("platform") platform: String): Call<List<CategoryResponseItem>>

    /**
     * Empty strings are sent as empty query values, not dropped.
     */
    @GET("tasks/search")
    fun searchTasks(@Query("category") category: String, @Query("query") query: String): Call<MutableList<OwnTaskItem>>

    @GET("tasks")
    fun getTasks(@Query("status") status: String): Call<MutableList<OwnTaskItem>>

    /**
     * The id fills the path, and the started task comes back.
     */
    @POST("tasks/{id}/start")
    fun startTask(@Path("id") id: Int): Call<OwnTaskItem>

    @GET("partners")
    fun getPartners(): Call<List<PartnerResponseItem>>

    @GET("marathon")
    fun getMarathon(): Call<MarathonResponseItem>

    @POST("marathon/claim")
    fun claimMarathon(): Call<MarathonResponseItem>

    @GET("raffle")
    fun getCurrentRaffle(): Call<RaffleResponse>

    @GET("member")
    fun getMemberState(): Call<HasPayedResponse>

    @GET("profile")
    fun getProfile(): Call<ProfileItem>

    /**
     * The profile goes as a JSON body through the Gson converter.
     */
    @POST("profile")
    fun saveProfile(@Body profile: ProfileItem): Call<ProfileItem>

    @POST("fcm")
    fun setFCMToken(@Query("token") token: String): Call<EmptyResponse>

    /**
     * Replies with a BalanceSimple, the type that TapCallback handles.
     */
    @POST("tap/export")
    fun getTap(@Body export: TapExport): Call<BalanceSimple>

    /**
     * The explicit header wins, because ApiClient's interceptor leaves requests that already carry
     * Authorization untouched.
     */
    @GET("tap/users/me")
    fun getCurrentUser(@Header("Authorization") bearer: String): Call<TapCurrentUserResponse>

    /**
     * getProfile is overloaded: with no argument it reads the app profile, and with a name it
     * reads a platform profile.
     */
    @GET("tap/profiles/{name}")
    fun getProfile(@Path("name") name: String): Call<TapProfileResponse>

    @POST("tap/login")
    fun login(@Body session: TapSession): Call<TapAuthResponse>

    /**
     * The user id fills the path, so 42 gives tap/users/42/vaults.
     */
    @GET("tap/users/{id}/vaults")
    fun getVaults(@Path("id") userId: Int): Call<TapVaultListResponse>

    /**
     * gameId fills the path and the withdrawal goes as the JSON body.
     */
    @POST("tap/vaults/{game}/withdraw")
    fun withdraw(@Path("game") gameId: Int, @Body withdrawal: TapVaultWithdrawal): Call<TapVaultWithdrawalResponse>
}
