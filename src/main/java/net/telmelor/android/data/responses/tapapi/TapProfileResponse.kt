/*
 * Holds an id, score, level_id and flagged value as read-only properties.
 */
package net.telmelor.android.data.responses.tapapi

data class TapProfileResponse(
    val id: Int,
    val score: Int,
    val level_id: Int,
    val flagged: Boolean
)
