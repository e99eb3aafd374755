/*
 * Pairs a nullable location id with the dates QuoteDateAdapter lists for it.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

data class QuoteDateAdapterWrapper(
    val locationId: String?,
    val dates: List<DateWrapper>
)
