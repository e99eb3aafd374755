/*
 * Pairs a list of per-day service hours with a closed-message string.
 */
package com.taltelin.mobile.customerfeedback.domain

data class CustomerServiceHoursResult(

    val dailyHours: List<DailyHours>,

    val closedMessage: String
)
