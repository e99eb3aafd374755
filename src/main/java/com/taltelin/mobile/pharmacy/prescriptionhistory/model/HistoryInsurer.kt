package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An insurer that paid part of a past fill.
 */
data class HistoryInsurer(
    @Expose @SerializedName("name") val name: String?
)
