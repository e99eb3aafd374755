package com.taltelin.mobile.savings.balance.api.model

import com.google.gson.annotations.SerializedName

/**
 * API cash back balance wrapper
 *
 * totals are surfaced as strings
 */
data class SavingsBalanceContract(
    @SerializedName("total") val total: String?,
    @SerializedName("unrestricted") val unrestricted: String?,
    @SerializedName("retailerOnly") val retailerOnly: String?,
    @SerializedName("nonRetailerOnly") val nonRetailerOnly: String?
)
