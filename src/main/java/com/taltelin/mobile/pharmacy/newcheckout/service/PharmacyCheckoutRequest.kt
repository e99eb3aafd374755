package com.taltelin.mobile.pharmacy.newcheckout.service

import com.google.gson.annotations.Expose
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutItem

/**
 * Body of the pay-online call: the card to charge and the prescriptions to pay for.
 */
data class PharmacyCheckoutRequest(
    @Expose val cardId: String,
    @Expose val loyaltyCardNumber: String,
    @Expose val primaryPatientId: String,
    @Expose val prescriptions: List<PharmacyCheckoutItem>
)
