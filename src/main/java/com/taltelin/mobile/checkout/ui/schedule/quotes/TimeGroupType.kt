/*
 * Enumerates the four time-slot groups, each with a mutable position and analytics label.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

enum class TimeGroupType(
    var position: Int,
    val analyticsHeader: String
) {
    NEXT_AVAILABLE(0, "next available"),
    MORNING(1, "morning"),
    AFTERNOON(2, "afternoon"),
    EVENING(3, "evening")
}
