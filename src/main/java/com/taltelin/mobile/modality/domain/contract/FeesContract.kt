package com.taltelin.mobile.modality.domain.contract

import com.google.gson.annotations.SerializedName

/**
 * The fees contract for different modality types
 *
 * @property pickup the pickup modality contract
 * @property delivery the delivery modality contract
 * @property ship the ship modality contract
 */
data class FeesContract(
    @SerializedName("PICKUP") val pickup: ModalityFeeContract?,
    @SerializedName("DELIVERY") val delivery: ModalityFeeContract?,
    @SerializedName("SHIP") val ship: ModalityFeeContract?
)
