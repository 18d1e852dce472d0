/*
 * One of the app's own tasks, read from JSON through Gson's serialized names and carried between
 * screens as a Parcel; with every default in place, the id is -1.
 */
package net.telmelor.android.data.models.tasks

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One of the app's own tasks. OwnTaskItem() is the loading row. */
data class OwnTaskItem(
    override val id: Int = -1,
    val title: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    val description: String = "",
    val award: Float = 0f,
    @SerializedName("daily_award") val dailyAward: Float = 0f,
    val category: String = "",
    val status: String = ""
) : TaskItem(), Parcelable {

    /**
     * Must match writeToParcel's order: an int, three strings, two floats and two strings; a null
     * string throws at !!.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readFloat(), parcel.readFloat(), parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written from the overridden id, so a parcelled loading row comes back with -1.
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeFloat(award)
        parcel.writeFloat(dailyAward)
        parcel.writeString(category)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OwnTaskItem> {
        override fun createFromParcel(parcel: Parcel) = OwnTaskItem(parcel)
        override fun newArray(size: Int): Array<OwnTaskItem?> = arrayOfNulls(size)
    }
}
