/*
 * Gson maps the modality options response through these SerializedName keys.
 */
package com.taltelin.mobile.modality.domain.contract

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.alayer.store.StoreDetailsContract

/**
 * In-store and pickup come as lists, while ship and delivery are single entries. Every property is
 * nullable, so a key missing from the JSON leaves it null.
 */
data class ModalityOptionsResponseContract(
    @SerializedName("storeDetails")
    var storeDetailsContract: ArrayList<StoreDetailsContract>?,
    @SerializedName("IN_STORE")
    var inStoreModalities: ArrayList<ModalitiesContract>?,
    @SerializedName("PICKUP")
    var pickupModalities: ArrayList<ModalitiesContract>?,
    @SerializedName("SHIP")
    var shipModality: ModalitiesContract?,
    @SerializedName("DELIVERY")
    var deliveryModality: ModalitiesContract?
)
