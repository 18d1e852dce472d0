/*
 * Holds an id, username, flagged flag, level_id and score, all read-only.
 */
package net.telmelor.android.data.responses.tapapi

data class TapUsernameResponse(
    val id: Int,
    val username: String,
    val flagged: Boolean,
    val level_id: Int,
    val score: Int
)
