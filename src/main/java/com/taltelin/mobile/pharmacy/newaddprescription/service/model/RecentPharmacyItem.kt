/*
 * Describes one pharmacy as Gson reads it from JSON, nesting a PhoneNumber and a StoreAddress, and
 * every field carries @Expose, so each stays in even when Gson is set to drop unannotated fields.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills legalName from either the legalName or pharmacyLegalName key, and phoneNumber from
 * either phone or phoneNumber, so one class reads both spellings.
 */
data class RecentPharmacyItem(
    @SerializedName("facilityId")
    @Expose
    val facilityId: String,
    @SerializedName("facilityType")
    @Expose
    val facilityType: String?,
    @SerializedName("legalName", alternate = ["pharmacyLegalName"])
    @Expose
    val legalName: String,
    @SerializedName("phone", alternate = ["phoneNumber"])
    @Expose
    val phoneNumber: PhoneNumber,
    @SerializedName("address")
    @Expose
    val address: StoreAddress,
    @SerializedName("onlineOrderingEnabled")
    @Expose
    val onlineOrderingEnabled: Boolean? = false,
    @SerializedName("onlinePaymentsEnabled")
    @Expose
    val onlinePaymentsEnabled: Boolean? = false,
    @SerializedName("pharmacyTimeZone")
    @Expose
    val pharmacyTimeZone: String? = null
)
