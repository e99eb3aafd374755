package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Similar addresses from locator store service.
 */
data class FindSimilarResponse(
    @SerializedName("similarAddresses")
    @Expose
    val similarAddresses: List<SimilarAddressesItem?>?
)
