/*
 * Reports a user's balance split into main and offerwall parts, plus the paid amount.
 */
package net.telmelor.android.data.responses

import com.google.gson.annotations.SerializedName

data class BalanceDetailsResponse(
    val balance: Float,
    @SerializedName(value = "offerwall_balance") val offerwallBalance: Float,
    val paid: Float
)
