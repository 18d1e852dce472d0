package net.telmelor.android.data.responses

import com.google.gson.annotations.SerializedName

/** A share that the user has made, with the time the server registered it. */
data class ShareResponseItem(
    @SerializedName("share_id") val shareId: Int,
    val timestamp: String
)
