/*
 * Maps a JSON object keyed by the upper-case names PICKUP, IN_STORE, DELIVERY and SHIP to one
 * string property per modality kind.
 */
package com.taltelin.mobile.modality.domain.contract

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrimaryModalityContract(

    @Expose
    @SerializedName("PICKUP")
    val pickup: String,

    @Expose
    @SerializedName("IN_STORE")
    val inStore: String,

    @Expose
    @SerializedName("DELIVERY")
    val delivery: String,

    @Expose
    @SerializedName("SHIP")
    val ship: String
)
