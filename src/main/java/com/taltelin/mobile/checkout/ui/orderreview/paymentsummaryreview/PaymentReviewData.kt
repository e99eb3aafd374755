/*
 * Groups a payment review's header texts, optional tip amount, modality type and its legacy line
 * items.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import com.taltelin.mobile.modality.ModalityType

data class PaymentReviewData(
    val paymentHeader: String,
    val tipAmount: Double?,
    val tipHeader: String,
    val modalityType: ModalityType,
    val lineItems: List<LegacyPaymentSummaryLineItem>
)
