/*
 * Carries the address validation result, read from the addressValidations field under data.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZipToLocationData(
    @Expose
    @SerializedName("addressValidations")
    val zipToLocationValidationData: ZipToLocationAddressValid
)
