/*
 * Wraps a list of TapVault items and makes it Parcelable. writeToParcel and the Parcel constructor
 * must use the same order: the count, then each vault in turn.
 */
package net.telmelor.android.data.responses.tapapi

import android.os.Parcel
import android.os.Parcelable

import net.telmelor.android.data.models.tap.TapVault

data class TapVaultListResponse(
    val data: List<TapVault>
) : Parcelable {
    // Reads the item count followed by each vault, without per-item null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { TapVault.CREATOR.createFromParcel(parcel) as TapVault }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because the reading constructor sizes its list from it, so an empty
        // list writes only 0.
        parcel.writeInt(data.size)
        for (vault in data) {
            vault.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild the type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TapVaultListResponse> {
        override fun createFromParcel(parcel: Parcel): TapVaultListResponse {
            return TapVaultListResponse(parcel)
        }

        override fun newArray(size: Int): Array<TapVaultListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
