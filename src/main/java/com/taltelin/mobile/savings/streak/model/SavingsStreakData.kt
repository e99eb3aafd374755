/*
 * Holds one week's header text and the amount saved that week.
 */
package com.taltelin.mobile.savings.streak.model

data class SavingsStreakData(
    val savingsWeekHeader: String,

    val savingsAmount: Double
)
