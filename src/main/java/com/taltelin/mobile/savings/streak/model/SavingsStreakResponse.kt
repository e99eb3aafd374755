/*
 * Carries the weekly streak entries and whether the whole streak is complete.
 */
package com.taltelin.mobile.savings.streak.model

data class SavingsStreakResponse(
    val savingsStreakData: List<SavingsStreakData>,

    val isSavingsStreakComplete: Boolean
)
