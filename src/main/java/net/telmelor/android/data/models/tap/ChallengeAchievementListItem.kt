/*
 * Carries one achievement entry as a TaskItem that can travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the same seven fields in the same order,
 * because Parcel reads are positional.
 */
package net.telmelor.android.data.models.tap

import android.os.Parcel
import android.os.Parcelable

import net.telmelor.android.data.models.tasks.TaskItem

data class ChallengeAchievementListItem(
    @Transient override val id: Int,
    val displayName: String,
    val description: String?,
    val icon: String,
    val icongray: String,
    val tapval: Int,
    var achieved: Boolean
) : TaskItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(displayName)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(icongray)
        parcel.writeInt(tapval)
        // The boolean travels as an Int, 1 when achieved and 0 otherwise, and is read back as true
        // for any nonzero value.
        parcel.writeInt(if (achieved) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeAchievementListItem> {
        /**
         * Non-null string fields are asserted with !!, so a parcel holding null in one of them
         * throws instead of building the item. Only description may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ChallengeAchievementListItem {
            return ChallengeAchievementListItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChallengeAchievementListItem?> {
            return arrayOfNulls(size)
        }
    }
}
