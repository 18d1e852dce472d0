/*
 * A country from the server, with its English name read from name_en.
 */
package net.telmelor.android.data.models.country

import com.google.gson.annotations.SerializedName

data class CountryItem(
    val code: String,
    @SerializedName("name_en") val nameEn: String
)
