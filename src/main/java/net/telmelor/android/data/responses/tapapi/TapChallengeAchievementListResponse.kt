/*
 * Holds a claim integer and a list of user_achievements boolean values.
 */
package net.telmelor.android.data.responses.tapapi

data class TapChallengeAchievementListResponse(
    val claim: Int,
    val user_achievements: List<Boolean>
)
