/*
 * Pairs one analytics payment method with the total paid through it, and equality compares both
 * fields.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

data class SubmitOrderPayments(
    val paymentMethod: AnalyticsObject.PaymentMethod,
    val paymentTotal: Double
)
