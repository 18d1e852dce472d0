/*
 * Parcelable record of four Ints and a Float list; only isAvailable can be reassigned after
 * construction. writeToParcel and the private Parcel constructor mirror each other field by field,
 * and CREATOR unparcels through that constructor.
 */
package net.telmelor.android.data.models.marathon

import android.os.Parcel
import android.os.Parcelable

data class MarathonItem(
        val id: Int,
        val current: Int,
        val max: Int,
        var isAvailable: Int,
        val award: List<Float> = emptyList()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(current)
        parcel.writeInt(max)
        parcel.writeInt(isAvailable)
        // writeList stores the size and each element with a type tag, so readList can restore the
        // Floats. An empty list round-trips as empty.
        parcel.writeList(award)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads in the same order writeToParcel writes. The award list is filled by readList into a
     * new mutable list.
     */
    private constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            current = parcel.readInt(),
            max = parcel.readInt(),
            isAvailable = parcel.readInt(),
            award = mutableListOf<Float>().apply { parcel.readList(this, Float::class.java.classLoader) }
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarathonItem> = object : Parcelable.Creator<MarathonItem> {
            override fun createFromParcel(source: Parcel): MarathonItem = MarathonItem(source)
            override fun newArray(size: Int): Array<MarathonItem?> = arrayOfNulls(size)
        }
    }

}
