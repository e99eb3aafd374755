package com.taltelin.mobile.modality.domain.contract

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.domain.Destination

/**
 * The contract to return information regarding various modalities available for a given location.
 */
data class ModalitiesContract(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("createdDate") val createdDate: Long,
    @Expose @SerializedName("modalityType") val modalityType: ModalityType,
    @Expose @SerializedName("destination") val destination: Destination,
    @Expose @SerializedName("fallbackFulfillment") val fallbackFulfillment: String,
    @Expose @SerializedName("fallbackDestination") val fallbackDestination: String,
    @Expose @SerializedName("distance") val distance: Double,
    @Expose @SerializedName("isCrossBanner") val isCrossBanner: Boolean,
    @Expose @SerializedName("source") val source: String?,
    @Expose @SerializedName("isTrustedSource") val isTrustedSource: Boolean = false
)
