/*
 * Distinguishes freeform input from product input (category and UPC) and weekly-ad input
 * (category).
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

sealed class InputType {
    object Freeform : InputType()
    data class Product(val category: String, val upc: String) : InputType()
    data class WeeklyAd(val category: String) : InputType()
}
