/*
 * Holds the cart state returned by a sync, with its ids, name, eTag and items exposed to Gson, and
 * moves it across a Parcel. The Parcel constructor must read the four strings and then the item
 * list in exactly the order writeToParcel writes them.
 */
package com.taltelin.mobile.cart.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartSyncResponse(
    @Expose var profileId: String? = null,
    @Expose var basketId: String? = null,
    @Expose var name: String? = null,
    @Expose var eTag: String? = null,
    @SerializedName("items")
    @Expose var cartItemList: List<CartItem>? = null) : Parcelable {

    /**
     * A null list written by writeTypedList comes back as null here, so a missing item list
     * survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CartItem.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeString(basketId)
        parcel.writeString(name)
        parcel.writeString(eTag)
        parcel.writeTypedList(cartItemList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartSyncResponse> {
        override fun createFromParcel(parcel: Parcel): CartSyncResponse {
            return CartSyncResponse(parcel)
        }

        override fun newArray(size: Int): Array<CartSyncResponse?> {
            return arrayOfNulls(size)
        }
    }
}
