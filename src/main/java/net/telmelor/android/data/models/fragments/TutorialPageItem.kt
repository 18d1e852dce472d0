/*
 * Parcelable value of five Ints. writeToParcel writes the fields in declaration order, and CREATOR
 * rebuilds an item by reading them back in that same order.
 */
package net.telmelor.android.data.models.fragments

import android.os.Parcel
import android.os.Parcelable

data class TutorialPageItem(
        val icon: Int,
        val title: Int,
        val text: Int,
        val btnText: Int,
        val assoc: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(title)
        parcel.writeInt(text)
        parcel.writeInt(btnText)
        parcel.writeInt(assoc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TutorialPageItem> {
        /**
         * Reads by position, so this order must match writeToParcel exactly. Reordering either
         * side would silently swap values between fields.
         */
        override fun createFromParcel(parcel: Parcel): TutorialPageItem = TutorialPageItem(
            parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<TutorialPageItem?> = arrayOfNulls(size)
    }

}
