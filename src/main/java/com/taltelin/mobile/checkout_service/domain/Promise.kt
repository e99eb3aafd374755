package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

/**
 * A fulfillment promise: the vendor slots chosen for an order, each holding the vendor that keeps
 * the reservation.
 */
@Parcelize
data class Promise(
    @Expose val selections: List<Selection> = emptyList()
) : Parcelable {

    /**
     * One chosen slot of the promise and the [vendor] that serves it.
     */
    @Parcelize
    data class Selection(@Expose val vendor: Vendor) : Parcelable
}
