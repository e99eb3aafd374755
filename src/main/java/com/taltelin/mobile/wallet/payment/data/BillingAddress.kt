package com.taltelin.mobile.wallet.payment.data

import com.google.gson.annotations.Expose

/** The billing address saved with a payment card. */
data class BillingAddress(
    @Expose val addressLine1: String?,
    @Expose val addressLine2: String?,
    @Expose val city: String?,
    @Expose val state: String?,
    @Expose val zipCode: String?
)
