package com.taltelin.mobile.cart.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data model to *send* the carts as a part of a sync request
 */
class SyncItem(

    /**
     * the upc for this item
     */
    @Expose
    val upc: String? = null,

    /**
     * Will product substitutes be allowed for this particular item?
     */
    @Expose
    val allowSubstitutes: Boolean = true,

    /**
     * the quantity for this upc in the cart
     */
    @Expose
    var quantity: Int = 0,

    /**
     * any special instructions associated with this item in the cart
     */
    @Expose
    val specialInstructions: String? = null,

    /**
     * the cart item identifier
     */
    @Expose
    var itemId: String? = null,

    @Expose
    var actionedTime: String? = null,

    @Expose
    var createdDate: String? = null,

    /**
     * the fulfillment for this particular item
     */
    @Expose
    @SerializedName("itemType")
    val itemFulfillment: String? = null

) : Parcelable {
    /**
     * Field order here must match the Parcel constructor exactly; itemFulfillment is written
     * before actionedTime, itemId and createdDate, unlike the declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(upc)
            // Parcel has no boolean writer, so true is stored as 1 and false as 0.
            writeByte(if (allowSubstitutes) 1.toByte() else 0.toByte())
            writeInt(quantity)
            writeString(specialInstructions)
            writeString(itemFulfillment)
            writeString(actionedTime)
            writeString(itemId)
            writeString(createdDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Leaves out specialInstructions, actionedTime and createdDate.
     */
    override fun toString(): String {
        return "upc: $upc, itemId: $itemId, qty: $quantity, fulfillment: $itemFulfillment"
    }

    /**
     * The companion is named CREATOR because Parcelable looks up a static field by that name.
     */
    companion object CREATOR : Parcelable.Creator<SyncItem> {
        override fun createFromParcel(parcel: Parcel): SyncItem {
            return SyncItem(parcel)
        }

        /**
         * Slots start null and are filled as items are read.
         */
        override fun newArray(size: Int): Array<SyncItem?> {
            return arrayOfNulls(size)
        }
    }

    // Reads the fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        upc = parcel.readString(),
        allowSubstitutes = parcel.readByte() != 0.toByte(),
        quantity = parcel.readInt(),
        specialInstructions = parcel.readString(),
        itemFulfillment = parcel.readString(),
        actionedTime = parcel.readString(),
        itemId = parcel.readString(),
        createdDate = parcel.readString()
    )
}
