/*
 * Holds one user's profile fields parsed by Gson.
 */
package net.telmelor.android.data.responses.tapapi

import com.google.gson.annotations.SerializedName

data class UserAttributes(
    var id: Int,
    var username: String,
    @SerializedName("profile_avatar_url") var profileAvatarUrl: String,
    @SerializedName("level_id") var levelId: Int,
    @SerializedName("gid_steam") var gidSteam: String,
    var flagged: Boolean
)
