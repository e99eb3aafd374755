package com.taltelin.mobile.customerfeedback.domain

/**
 * Days of the week as the customer service hours (AMP) name them in [DailyHours.dayOfWeek].
 */
enum class DayOfWeek(val ampKey: String) {
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday")
}
