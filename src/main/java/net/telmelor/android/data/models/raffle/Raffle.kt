/*
 * Holds one raffle as read by Gson, with SerializedName mapping the snake_case JSON keys onto
 * camelCase properties.
 */
package net.telmelor.android.data.models.raffle

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any JSON key that is
 * absent keeps its default here.
 */
data class Raffle(
    val id: Int = 0,
    @SerializedName("prize_count") val prizeCount: Int = 0,
    @SerializedName("prize_amount") val prizeAmount: Float = 0f,
    @SerializedName("entry_cost") val entryCost: Float = 0f,
    @SerializedName("start_date") val startDate: String = "",
    val deadline: String = "",
    @SerializedName("end_date") val endDate: String = "",
    val done: Boolean = false,
    val title: String = "",
    val description: String = "",
    val question: String = "",
    val answer: String = "",
)
