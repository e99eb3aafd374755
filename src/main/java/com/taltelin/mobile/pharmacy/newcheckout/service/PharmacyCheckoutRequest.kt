package com.taltelin.mobile.pharmacy.newcheckout.service

import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutItem

/**
 * Body of the pay-online call: the card to charge and the prescriptions to pay for.
 */
data class PharmacyCheckoutRequest(
    val cardId: String,
    val loyaltyCardNumber: String,
    val primaryPatientId: String,
    val prescriptions: List<PharmacyCheckoutItem>
)
