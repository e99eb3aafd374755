/*
 * Same fields as SavingsTotalByWeek, a name with its Double value, without Gson annotations.
 */
package com.taltelin.mobile.savings.streak.api.pref.model

data class SavingsStreakEntity(
    val name: String,
    val value: Double
)
