/*
 * Wraps a list of ChallengeGameListItem entries under a single data property.
 */
package net.telmelor.android.data.responses.tapapi

import net.telmelor.android.data.models.tap.ChallengeGameListItem

data class TapChallengeGameListResponse(
    val data: List<ChallengeGameListItem>
)
