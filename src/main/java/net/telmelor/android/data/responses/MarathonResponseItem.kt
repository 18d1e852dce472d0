/*
 * One marathon entry with progress as current out of max, a status code and award amounts.
 */
package net.telmelor.android.data.responses

data class MarathonResponseItem(
    val id: Int,
    val title: String,
    val current: Int,
    val max: Int,
    val status: Int,
    val award: List<Float>
)
