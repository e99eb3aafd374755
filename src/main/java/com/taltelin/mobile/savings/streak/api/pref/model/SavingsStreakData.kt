/*
 * Same shape as SavingsStreakContract, a list of named totals plus a completion flag.
 */
package com.taltelin.mobile.savings.streak.api.pref.model

data class SavingsStreakData(
    val savingsStreakTotals: List<SavingsStreakEntity>,
    val isSavingsStreakComplete: Boolean
)
