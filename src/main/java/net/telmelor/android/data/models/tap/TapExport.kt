/*
 * Pairs a tap identifier with an integer amount; both values are read-only.
 */
package net.telmelor.android.data.models.tap

data class TapExport(
    val tap_id: Int,
    val amount: Int
)
