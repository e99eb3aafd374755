/*
 * Models one schedule day of quote time options for display, with day and date text, accessibility
 * text, cost data and enabled, selected and expanded flags.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

import com.taltelin.mobile.util.StringResult

/**
 * haveTimeSlotWithFee defaults to whether any time shows a fee; selected and expanded are mutable
 * but still count in equals and hashCode.
 */
data class DateWrapper(
    val dayDisplayString: StringResult,
    val accessibilityDayText: StringResult,
    val dateDisplayString: String,
    val accessibilityDateDisplayText: String,
    val times: List<EnrichedQuoteOption>,
    val enabled: Boolean = false,
    var selected: Boolean = false,
    var expanded: Boolean = false,
    val isSameDay: Boolean = false,
    val costValue: Int,
    val haveTimeSlotWithFee: Boolean = times.any { it.shouldShowFee },
    val costDisplayString: String? = null
)
