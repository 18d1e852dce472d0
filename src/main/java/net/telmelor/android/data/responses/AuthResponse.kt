/*
 * Gson-mapped authentication reply holding a token and two promo codes.
 */
package net.telmelor.android.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may omit country and userId, which then default to an empty string and -1.
 */
data class AuthResponse(
    @SerializedName(value = "token") val token: String,
    @SerializedName(value = "first_promo_code") val promoFirst: String,
    @SerializedName(value = "second_promo_code") val promoSecond: String,
    val country: String = "",
    @SerializedName(value = "user_id") val userId: Int = -1
)
