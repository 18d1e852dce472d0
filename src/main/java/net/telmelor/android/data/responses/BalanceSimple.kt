/*
 * Wraps a single balance figure, as a float, from a server reply.
 */
package net.telmelor.android.data.responses

data class BalanceSimple(
    val balance: Float
)
