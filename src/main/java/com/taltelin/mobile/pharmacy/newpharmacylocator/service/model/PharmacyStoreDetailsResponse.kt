/*
 * Gson model of a store-details response. The alternate names let one class read payloads that use
 * either key set. Only fields marked @Expose take part when Gson is built to require that
 * annotation.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * toPharmacyStoreDetails drops facilityType and onlineOrderingEnabled, and renames legalName,
 * onlinePaymentsEnabled and schedule on the display model.
 */
data class PharmacyStoreDetailsResponse(
    @SerializedName("facilityId") @Expose
    val facilityId: String,
    @SerializedName("facilityType", alternate = ["pharmacyType"]) @Expose
    val facilityType: String?,
    @SerializedName("legalName", alternate = ["pharmacyLegalName"]) @Expose
    val legalName: String?,
    @SerializedName("phone", alternate = ["phoneNumber"]) @Expose
    val phoneNumber: PhoneNumber?,
    @SerializedName("address") @Expose
    val address: StoreAddress,
    @SerializedName("onlineOrderingEnabled") @Expose
    val onlineOrderingEnabled: Boolean,
    @SerializedName("onlinePaymentsEnabled") @Expose
    val onlinePaymentsEnabled: Boolean,
    @SerializedName("pharmacyTimeZone", alternate = ["timeZoneId"]) @Expose
    val timeZone: String? = null,
    @SerializedName("pharmacySchedule") @Expose
    val schedule: PharmacySchedule? = null,
    @SerializedName("retail") @Expose
    val isRetail: Boolean? = null
)
