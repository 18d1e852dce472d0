package net.telmelor.android.data.responses

/** What the user's referred friends brought, summed by the server. */
data class ReferralDetailsResponse(
    val friends: Int = 0,
    val earned: Float = 0f
)
