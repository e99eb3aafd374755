/*
 * Gson-mapped handling attributes of a product, such as alcohol, heat sensitivity, hazard, warning
 * notice, package size and weight.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Dimensions, weight and hazardous are kept as nullable JSON text with no number or unit parsing
 * here, and only alcohol and heatSensitive are non-null.
 */
data class QuoteProductWrapper(
    @Expose @SerializedName("alcohol") val alcohol: Boolean,
    @Expose @SerializedName("hazardous") val hazardous: String?,
    @Expose @SerializedName("heatSensitive") val heatSensitive: Boolean,
    @Expose @SerializedName("packageHeight") val packageHeight: String?,
    @Expose @SerializedName("packageWidth") val packageWidth: String?,
    @Expose @SerializedName("packageLength") val packageLength: String?,
    @Expose @SerializedName("prop65WarningNotice") val prop65WarningNotice: Boolean?,
    @Expose @SerializedName("averageWeightPerUnit") val averageWeightPerUnit: String?
)
