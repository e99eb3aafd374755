package com.taltelin.mobile.krogerpay.fuelpay.data

import com.google.gson.annotations.Expose

/**
 * API model
 */
data class FuelLoyaltyResponse(
    @Expose val streetDiscount: Int?,
    @Expose val kpfDiscount: LoyaltyRange?,
    @Expose val regularDiscount: LoyaltyRange?,
    @Expose val fuelAmounts: List<Int>
)
