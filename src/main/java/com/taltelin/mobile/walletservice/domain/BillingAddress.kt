/*
 * Holds a billing address as five nullable string fields, each marked with Gson's Expose
 * annotation.
 */
package com.taltelin.mobile.walletservice.domain

import com.google.gson.annotations.Expose

data class BillingAddress(
    @Expose val addressLine1: String?,
    @Expose val addressLine2: String?,
    @Expose val city: String?,
    @Expose val state: String?,
    @Expose val zipCode: String?
)
