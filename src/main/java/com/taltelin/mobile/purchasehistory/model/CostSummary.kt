/*
 * Flattens a purchase's cost figures into a CostSummary, tagged with its purchase type and order
 * status.
 */
package com.taltelin.mobile.purchasehistory.model

import kotlin.math.abs

data class CostSummary(
    val subTotal: Double,
    val tax: Double, // Total tax
    val serviceFeePaid: Double, // Service Fees paid
    val serviceFeeOriginal: Double,
    val savings: Double, // Total savings
    val total: Double, // Total
    val purchaseType: PurchaseType,
    val status: OrderStatus,
    val otherFeesTotal: Double,
    val itemSalesAndCouponSavings: Double,
    val couponsTotal: Double
)

/**
 * Both savings figures go through abs, so a stored -3.5 reads as 3.5. The other amounts are copied
 * as they are.
 */
val PurchaseDetails.costSummary: CostSummary
    get() = CostSummary(
        costSummary.subTotal,
        costSummary.totalTax,
        costSummary.feePaid,
        costSummary.feeOriginal,
        abs(costSummary.savings),
        costSummary.total,
        purchaseType,
        status,
        costSummary.otherFeeTotal,
        abs(costSummary.itemSalesAndCouponSavings),
        costSummary.couponTotal
    )
