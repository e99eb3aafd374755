/*
 * Describes for Gson the JSON body of modality preferences: per-kind primary values, the active
 * modality, all listed modalities, optional store details, a version key and an
 * incomplete-modalities flag.
 */
package com.taltelin.mobile.modality.domain.contract

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.alayer.store.StoreDetailsContract

data class ModalityPreferencesContract(

    @Expose
    @SerializedName("primaryModality")
    val primaryModalities: PrimaryModalityContract,

    @Expose
    @SerializedName("activeModality")
    val activeModality: String,

    @Expose
    @SerializedName("modalities")
    val modalities: List<ModalitiesContract>,

    @Expose
    @SerializedName("storeDetails")
    val storeDetails: List<StoreDetailsContract>?,

    @Expose
    @SerializedName("versionKey")
    val versionKey: String? = "",

    @Expose
    @SerializedName("hasIncompleteModalities")
    val hasIncompleteModalities: Boolean
)
