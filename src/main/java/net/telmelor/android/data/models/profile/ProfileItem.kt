/*
 * Parcelable, comparable holder of four strings. writeToParcel writes them in declaration order,
 * and the private Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package net.telmelor.android.data.models.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileItem(
        val username: String,
        val email: String,
        val phone: String,
        val gender: String
): Parcelable, Comparable<ProfileItem> {

    /**
     * Any null read from the parcel becomes an empty string, because every property is non-null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileItem> = object : Parcelable.Creator<ProfileItem> {
            override fun createFromParcel(source: Parcel): ProfileItem = ProfileItem(source)
            override fun newArray(size: Int): Array<ProfileItem?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(gender)
    }

    override fun describeContents(): Int = 0

    /**
     * Returns 0 only when all four strings are equal and -1 otherwise. For two items that differ,
     * a.compareTo(b) and b.compareTo(a) are therefore both -1.
     */
    override fun compareTo(other: ProfileItem): Int =
            if (username == other.username && email == other.email &&
                    phone == other.phone && gender == other.gender) 0
            else -1
}
