package com.taltelin.mobile.krogerpay.fuelpay.data

import com.google.gson.annotations.Expose

/**
 * Range of possible reward values.
 */
data class LoyaltyRange(
    @Expose val min: Int,
    @Expose val max: Int,
    @Expose val increment: Int
)
