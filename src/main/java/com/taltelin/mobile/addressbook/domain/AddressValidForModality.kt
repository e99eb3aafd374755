package com.taltelin.mobile.addressbook.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.modality.ModalityType

/**
 * The minimum details of address in order to apply modality.
 *
 * @param locationData The address and geolocation details
 */
data class AddressValidForModality(
    @SerializedName("address")
    @Expose
    val locationData: LocationData,
    @SerializedName("corrected")
    @Expose
    val corrected: Boolean,
    @SerializedName("isEligible")
    @Expose
    val isEligible: Boolean,
    @SerializedName("validated")
    @Expose
    val validated: Boolean,
    @SerializedName("modalityType")
    @Expose
    val modalityType: ModalityType
)
