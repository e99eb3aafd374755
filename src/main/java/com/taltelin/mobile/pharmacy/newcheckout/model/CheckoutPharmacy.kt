package com.taltelin.mobile.pharmacy.newcheckout.model

import android.os.Parcelable
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore
import kotlinx.parcelize.Parcelize

/**
 * A pickup pharmacy in the checkout flow; it keys the checkout map, so two entries for the same
 * store are equal.
 */
@Parcelize
data class CheckoutPharmacy(
    val facilityId: String,
    val name: String,
    val address1: String,
    val address2: String
) : Parcelable {
    companion object {
        fun build(store: RxTrackerStore) = CheckoutPharmacy(
            facilityId = store.facilityId,
            name = store.name,
            address1 = store.address1,
            address2 = store.address2
        )
    }
}
