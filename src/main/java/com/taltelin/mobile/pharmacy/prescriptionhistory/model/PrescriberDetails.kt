/*
 * Carries the prescriber's nullable title and full name; only title has a null default.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrescriberDetails(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("fullName")
    val fullName: String?
)
