/*
 * Country-list reply that can also carry a token, promo codes, a session and a user id.
 */
package net.telmelor.android.data.responses

import com.google.gson.annotations.SerializedName

import net.telmelor.android.data.models.country.CountryItem

/**
 * Every parameter has a default, so GetCountriesResponse() gives a null token, empty strings, an
 * empty list and userId -1.
 */
data class GetCountriesResponse(
    val token: String? = null,
    @SerializedName(value = "first_promo_code") val promoCodePrimary: String = "",
    @SerializedName(value = "second_promo_code") val promoCodeSecondary: String = "",
    val countries: List<CountryItem> = emptyList(),
    val session: String = "",
    val country: String = "",
    @SerializedName(value = "user_id") val userId: Int = -1
)
