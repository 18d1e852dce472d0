/*
 * Carries one game of a challenge list, together with its nested achievements, as a Parcelable
 * TaskItem. writeToParcel lays the fields out in a fixed order and createFromParcel reads them
 * back in that same order. Each nested achievement is handed to ChallengeAchievementListItem's own
 * write and read, so the layouts of both classes must stay in step.
 */
package net.telmelor.android.data.models.tap

import android.os.Parcel
import android.os.Parcelable

import net.telmelor.android.data.models.tasks.TaskItem

data class ChallengeGameListItem(
    @Transient override val id: Int,
    val steam_appid: Long,
    val short_description: String,
    val title: String,
    val background: String,
    val image_url: String,
    val master_game_id: Int,
    val total_payout_achievable: Int,
    var total_payout_earned: Int = 0,
    var achievements: MutableList<ChallengeAchievementListItem>,
    var achieved: Int = 0,
    val season: Int,
    val category: String
) : TaskItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(steam_appid)
        parcel.writeString(short_description)
        parcel.writeString(title)
        parcel.writeString(background)
        parcel.writeString(image_url)
        parcel.writeInt(master_game_id)
        parcel.writeInt(total_payout_achievable)
        parcel.writeInt(total_payout_earned)
        // The size goes first so the reader knows how many nested records to consume. For example,
        // a size of 3 means three full achievement records follow before the achieved count.
        parcel.writeInt(achievements.size)
        for(achievement in achievements)
            achievement.writeToParcel(parcel, 0)
        parcel.writeInt(achieved)
        parcel.writeInt(season)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeGameListItem> {
        override fun createFromParcel(parcel: Parcel): ChallengeGameListItem {
            // From master_game_id on, the call uses named arguments. Kotlin still evaluates them
            // in the order written, so the reads keep matching the write order.
            return ChallengeGameListItem(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                master_game_id = parcel.readInt(),
                total_payout_achievable = parcel.readInt(),
                total_payout_earned = parcel.readInt(),
                achievements = mutableListOf<ChallengeAchievementListItem>().apply {
                    // Reads the count that writeToParcel stored, then parses exactly that many
                    // achievements. A count of 0 yields an empty mutable list.
                    val count = parcel.readInt()
                    for(i in 0 until count)
                        add(ChallengeAchievementListItem.createFromParcel(parcel))
                },
                achieved = parcel.readInt(),
                season = parcel.readInt(),
                category = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChallengeGameListItem?> {
            return arrayOfNulls(size)
        }
    }
}
