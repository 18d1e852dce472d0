package net.telmelor.android.data.responses

import com.google.gson.annotations.SerializedName
import net.telmelor.android.data.models.raffle.Raffle

/** The current raffle, or none with the date of the next one; enabled false turns raffles off. */
data class RaffleResponse(
    @SerializedName("raffle_info") val raffleInfo: Raffle? = null,
    @SerializedName("next_raffle") val nextRaffle: String = "",
    val enabled: Boolean = true
)
