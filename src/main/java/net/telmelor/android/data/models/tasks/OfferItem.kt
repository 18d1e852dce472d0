/*
 * An offer wall entry that TaskAdapter can list and a Parcel can carry. It is built from an
 * OfferToroResponse.Offer, its id is offer_id, and its seven fields are written and read back in
 * one fixed order.
 */
package net.telmelor.android.data.models.tasks

import android.os.Parcel
import android.os.Parcelable
import net.telmelor.android.data.responses.OfferToroResponse

/** An offer of the offer wall. */
data class OfferItem(
    val offer_id: Int,
    val offer_name: String,
    val offer_desc: String,
    val offer_url: String,
    val amount: Int,
    val image_url: String,
    val image_url_220x124: String
) : TaskItem(), Parcelable {
    override val id: Int
        get() = offer_id

    constructor(offer: OfferToroResponse.Offer) : this(offer.offer_id, offer.offer_name, offer.offer_desc,
        offer.offer_url, offer.amount, offer.image_url, offer.image_url_220x124)

    /**
     * Reads in writeToParcel's order; changing the order on one side only mixes up the fields, and
     * a null string throws at !!.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(offer_id)
        parcel.writeString(offer_name)
        parcel.writeString(offer_desc)
        parcel.writeString(offer_url)
        parcel.writeInt(amount)
        parcel.writeString(image_url)
        parcel.writeString(image_url_220x124)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferItem> {
        override fun createFromParcel(parcel: Parcel) = OfferItem(parcel)
        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<OfferItem?> = arrayOfNulls(size)
    }
}
