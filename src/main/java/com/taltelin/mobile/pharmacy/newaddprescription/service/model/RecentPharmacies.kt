/*
 * Gson model that wraps the "items" array of recent pharmacies as recentPharmacies; the list may
 * be null.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecentPharmacies(
    @Expose
    @SerializedName("items") val recentPharmacies: List<RecentPharmacyItem>?
)
