/*
 * Holds one day's service window, keeping the day and both times as strings.
 */
package com.taltelin.mobile.customerfeedback.domain

data class DailyHours(
    val dayOfWeek: String,
    val startTime: String,
    val endTime: String
)
