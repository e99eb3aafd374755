package com.taltelin.mobile.checkout.ui.schedule.quotes

import com.taltelin.mobile.extensions.twoDigitDollarFormat

/**
 *  @property type TimeGroupType
 *  @property cheapestCost String
 *  @property timeSlots List<EnrichedQuoteOption>
 *  @property expanded Boolean?
 *  @property shouldShowFee Boolean
 */
data class TimeGroup(
    val type: TimeGroupType,
    var cheapestCost: String = 0.00.twoDigitDollarFormat(),
    var timeSlots: List<EnrichedQuoteOption> = arrayListOf(),
    var expanded: Boolean? = null,
    var shouldShowFee: Boolean = false
)
