/*
 * Carries the added, updated and deleted SyncItem lists of a cart sync, rewriting hour-24
 * timestamps and blanking the item id on adds as it is built. Both constructors go through the
 * same initializers, so items read back from a Parcel are scrubbed again. The three lists are
 * parceled in the fixed order adds, updates, deletes.
 */
package com.taltelin.mobile.cart.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

open class CartSyncRequest(addItems: List<SyncItem>? = null, updateItems: List<SyncItem>? = null, deleteItems: List<SyncItem>? = null) : Parcelable {
    @Expose
    val adds = scrubHhTimeStamp(addItems)
    @Expose
    val updates = scrubHhTimeStamp(updateItems)
    @Expose
    val deletes = scrubHhTimeStamp(deleteItems)

    /**
     * Runs after the property initializers above, so adds already holds the scrubbed list when its
     * ids are blanked.
     */
    init {
        // Added items are sent without an item id.
        adds?.forEach {
            it.itemId = ""
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SyncItem),
        parcel.createTypedArrayList(SyncItem),
        parcel.createTypedArrayList(SyncItem))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(adds)
        parcel.writeTypedList(updates)
        parcel.writeTypedList(deletes)
    }

    private fun scrubHhTimeStamp(items: List<SyncItem>?) : List<SyncItem>? {
        // Changes the caller's SyncItem objects in place and returns the same list; for example
        // T24:30 becomes T00:30, and the date part is left as it is.
        items?.forEach {
            // Rewrites hour 24 as hour 00 in the timestamps.
            it.createdDate = it.createdDate?.replace("T24", "T00")
            it.actionedTime = it.actionedTime?.replace("T24", "T00")
        }
        return items
    }

    override fun toString() : String {
        return "CartSyncRequest adds: $adds updates: $updates deletes: $deletes"
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CartSyncRequest> {
        override fun createFromParcel(parcel: Parcel) = CartSyncRequest(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CartSyncRequest>(size)
    }
}
