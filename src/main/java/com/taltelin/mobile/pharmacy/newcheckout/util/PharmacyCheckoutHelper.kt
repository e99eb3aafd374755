/*
 * Runs each PharmacyCheckoutManager call on Dispatchers.IO inside a suspend function, so a caller
 * on the main thread suspends instead of blocking. Results come back unchanged.
 * getPharmacyCheckout turns rx tracker data into a CheckoutMapResult. The other three methods take
 * a LinkedHashMap from pharmacy to patient map, the same type the data manager stores, and build
 * the prescription list, the review data or the payment result from it.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util

import com.taltelin.mobile.pharmacy.newcheckout.model.CheckoutPharmacy
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutPatientMap
import com.taltelin.mobile.pharmacy.newcheckout.ui.prescriptionselection.PrescriptionListWrapper
import com.taltelin.mobile.pharmacy.newcheckout.ui.revieworder.ReviewOrderDataWrapper
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerStore
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager

import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own, so all results and failures come from the injected manager.
 */
class PharmacyCheckoutHelper @Inject constructor(
    private val manager: PharmacyCheckoutManager
) {
    /**
     * Fetches a mapping from pickup pharmacy to patient info from the passed in rx map
     * */
    suspend fun getPharmacyCheckout(
        rxMap: Map<RxTrackerStore, RxTrackerManager.RXTrackerDataWrapper>
    ): CheckoutMapResult {
        // withContext runs the block on the IO pool and then resumes on the caller's dispatcher.
        // Exceptions thrown by the manager reach the caller of this function.
        return withContext(Dispatchers.IO) {
            manager.buildCheckoutMapFromRx(rxMap)
        }
    }

    suspend fun getPrescriptionsList(
        map: LinkedHashMap<CheckoutPharmacy, PharmacyCheckoutPatientMap>
    ): List<PrescriptionListWrapper> {
        return withContext(Dispatchers.IO) {
            manager.buildPrescriptionListFromCheckoutMap(map)
        }
    }

    suspend fun getReviewOrderData(
        map: LinkedHashMap<CheckoutPharmacy, PharmacyCheckoutPatientMap>
    ): ReviewOrderDataWrapper? {
        // A null result from the manager is passed through unchanged.
        return withContext(Dispatchers.IO) {
            manager.getReviewOrderData(map)
        }
    }

    suspend fun addPayment(
        map: LinkedHashMap<CheckoutPharmacy, PharmacyCheckoutPatientMap>,
        cardId: String,
        loyaltyCardNumber: String,
        isGuestFlow: Boolean,
        primaryPatientId: String
    ): PharmacyCheckoutResult {
        // The arguments are forwarded in their declared order, so the isGuestFlow and
        // primaryPatientId handling is left to the manager.
        return withContext(Dispatchers.IO) {
            manager.addPayment(map, cardId, loyaltyCardNumber, isGuestFlow, primaryPatientId)
        }
    }
}
