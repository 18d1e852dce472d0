/*
 * Payment state reply: whether it is paid and started, plus the price as a float.
 */
package net.telmelor.android.data.responses

data class HasPayedResponse(
    val paid: Boolean,
    val price: Float,
    val started: Boolean
)
