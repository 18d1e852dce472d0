/*
 * Models a vault record as a type string plus an attribute block, and lets both travel through
 * Android Parcels. Gson maps the snake_case JSON keys onto the attribute properties. Writing and
 * reading must keep the same order: type first, then the attributes' eight values.
 */
package net.telmelor.android.data.models.tap

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import net.telmelor.android.data.models.tasks.TaskItem

data class TapVault(
    val type: String,
    val attributes: TapVaultAttributes
): TaskItem(), Parcelable {

    /**
     * Reads type first, then hands the same parcel to the nested CREATOR, which takes the next
     * eight values; a null string read here throws at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        TapVaultAttributes.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Appends the attribute values right after type, in the order the secondary constructor
        // reads them back.
        attributes.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Properties without SerializedName (title, premium_currency, image) use their own names as
     * JSON keys.
     */
    data class TapVaultAttributes(
        @SerializedName("user_id")
        val userId: Int,
        val title: String,
        val premium_currency: Int,
        val image: String,
        @SerializedName("game_id")
        val gameId: Int,
        @SerializedName("earned_currency")
        val earnedCurrency: Int,
        @SerializedName("daily_import_count")
        val dailyImportCount: Int,
        @SerializedName("daily_export_count")
        val dailyExportCount: Int
    ) : Parcelable {
        /**
         * Reads int, string, int, string, then four ints, matching writeToParcel exactly; swapping
         * any two reads would shift every later value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(userId)
            parcel.writeString(title)
            parcel.writeInt(premium_currency)
            parcel.writeString(image)
            parcel.writeInt(gameId)
            parcel.writeInt(earnedCurrency)
            parcel.writeInt(dailyImportCount)
            parcel.writeInt(dailyExportCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static field that Parcelable lookup expects;
         * newArray returns an all-null array for the caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<TapVaultAttributes> {
            override fun createFromParcel(parcel: Parcel): TapVaultAttributes {
                return TapVaultAttributes(parcel)
            }

            override fun newArray(size: Int): Array<TapVaultAttributes?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TapVault> {
        override fun createFromParcel(parcel: Parcel): TapVault {
            return TapVault(parcel)
        }

        override fun newArray(size: Int): Array<TapVault?> {
            return arrayOfNulls(size)
        }
    }
}
