/*
 * Carries everything one OrderSummaryView call renders: the payment details, cost summary, order
 * status and purchase type.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordersummary

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.PurchaseType

/**
 * As a data class it is equal by all six fields; the card's last four and the order number may be
 * null.
 */
public data class OrderSummaryViewData(
  public val allPaymentDetails: List<PurchaseHistoryAtlas.PaymentDetails>,
  public val shopperCardLastFour: String?,
  public val orderNumber: String?,
  public val costSummary: PurchaseHistoryAtlas.CostSummary,
  public val status: OrderStatus,
  public val purchaseType: PurchaseType
)
