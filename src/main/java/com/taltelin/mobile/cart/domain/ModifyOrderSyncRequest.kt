/*
 * Extends a cart sync request with a sub-order id and builds it from an existing request's three
 * lists.
 */
package com.taltelin.mobile.cart.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class ModifyOrderSyncRequest : CartSyncRequest, Parcelable {

    @Expose
    private var subOrderId: String? = null

    /**
     * Reuses the same SyncItem objects, so the base initializers scrub them and blank the add ids
     * again, which leaves items that were already scrubbed unchanged.
     */
    constructor(cartSyncRequest: CartSyncRequest, subOrderId: String) : super (
        cartSyncRequest.adds,
        cartSyncRequest.updates,
        cartSyncRequest.deletes) {
        this.subOrderId = subOrderId
    }

    /**
     * The base constructor reads the three lists first, so the id must be read last to match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        subOrderId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(subOrderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModifyOrderSyncRequest> {
        override fun createFromParcel(parcel: Parcel): ModifyOrderSyncRequest {
            return ModifyOrderSyncRequest(parcel)
        }

        override fun newArray(size: Int): Array<ModifyOrderSyncRequest?> {
            return arrayOfNulls(size)
        }
    }
}
