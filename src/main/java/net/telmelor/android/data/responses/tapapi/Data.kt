/*
 * Holds a user record, with Gson mapping two snake_case JSON keys onto camelCase properties.
 */
package net.telmelor.android.data.responses.tapapi

import com.google.gson.annotations.SerializedName

data class Data(
    var id: Int,
    @SerializedName("gid_steam")
    var gidSteam: String,
    @SerializedName("profile_avatar_url")
    var profileAvatarUrl: String,
    var username: String,
    var flagged: Boolean
)
