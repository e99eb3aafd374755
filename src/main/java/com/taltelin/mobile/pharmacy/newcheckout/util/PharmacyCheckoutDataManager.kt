/*
 * Holds one mutable checkout wrapper for the activity scope. setMap replaces its pharmacy entries
 * in place, and the card methods set or clear its selected card.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutDataWrapper
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutPatientMap
import com.taltelin.mobile.walletservice.domain.NewPaymentCard

import java.util.LinkedHashMap

import javax.inject.Inject

/*
* Very basic activity-scoped store for the current PharmacyCheckoutDataWrapper
* */

@ActivityScope
class PharmacyCheckoutDataManager @Inject constructor() {
    /**
     * Created once and never reassigned, so every call in this class reads and writes the same
     * wrapper.
     */
    private val checkoutData = PharmacyCheckoutDataWrapper(LinkedHashMap())

    fun setMap(map: LinkedHashMap<CheckoutPharmacy, PharmacyCheckoutPatientMap>) {
        // Clearing first drops pharmacies that are absent from the new map, and putAll then
        // inserts entries in the argument's iteration order.
        checkoutData.pharmacyMap.clear()
        checkoutData.pharmacyMap.putAll(map)
    }

    fun getSelectedPaymentCard() = checkoutData.selectedPaymentCard

    fun setPaymentCard(paymentCard: NewPaymentCard) {
        checkoutData.selectedPaymentCard = paymentCard
    }

    fun clearPaymentCard() {
        // After this call, getSelectedPaymentCard returns null until setPaymentCard is called
        // again.
        checkoutData.selectedPaymentCard = null
    }

    fun getCheckoutDataMap() = checkoutData.pharmacyMap
}
