package com.taltelin.mobile.pharmacy.autorefill.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The pharmacy that fills a patient's auto refills, as the enrollInfo endpoint returns it.
 */
data class AutoRefillPharmacyResponse(
    @SerializedName("facilityId")
    @Expose
    val facilityId: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("address")
    @Expose
    val address: String?,
    @SerializedName("phoneNumber")
    @Expose
    val phoneNumber: String?
)
