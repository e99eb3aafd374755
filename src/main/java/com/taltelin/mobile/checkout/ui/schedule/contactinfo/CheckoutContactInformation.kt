package com.taltelin.mobile.checkout.ui.schedule.contactinfo

import com.google.gson.annotations.Expose

/**
 * Customer contact information for checkout
 */
data class CheckoutContactInformation(
    @Expose val firstName: String,
    @Expose val lastName: String,
    @Expose val phoneNumber: String
)
