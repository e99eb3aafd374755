/*
 * Gson writes and reads each constant by its snake-case name, for example CASH_BACK as
 * "cash_back".
 */
package com.taltelin.mobile.digitalcoupons.domain

import com.google.gson.annotations.SerializedName

enum class CouponInclusion {
    @SerializedName("monetization")
    MONETIZATION,
    @SerializedName("upcs")
    UPCS,
    @SerializedName("modalities")
    MODALITIES,
    @SerializedName("cash_back")
    CASH_BACK,
    @SerializedName("redeemed_coupons")
    REDEEMED_COUPONS,
}
