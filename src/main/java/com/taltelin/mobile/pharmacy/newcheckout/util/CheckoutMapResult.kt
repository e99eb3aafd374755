/*
 * Sealed result of building a checkout map: either a Success carrying the wrapper and a mixedList
 * flag, or one of two stateless object outcomes.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util

import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutDataWrapper

sealed class CheckoutMapResult {

    data class Success(
        val mapWrapper: PharmacyCheckoutDataWrapper,
        val mixedList: Boolean
    ) : CheckoutMapResult()

    object AllPharmaciesOnlinePaymentDisabled : CheckoutMapResult()

    object AllPrescriptionIneligibleForOnlinePay : CheckoutMapResult()
}
