package com.taltelin.mobile.purchasehistory.purchasedetails.network

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas

/**
 * True when no payment that requires EMV is missing its EMV data.
 */
fun List<PurchaseHistoryAtlas.PaymentDetails>.isCompliant(): Boolean {
    // An empty list is compliant, and a payment with emvRequired false passes even without EMV
    // data.
    forEach {
        if (it.emvRequired && it.emv == null) return false
    }
    return true
}
