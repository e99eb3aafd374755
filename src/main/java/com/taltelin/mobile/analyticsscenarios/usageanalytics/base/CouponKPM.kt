/*
 * Marks a coupon as monetized, with its placement id, or not monetized.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

sealed class CouponKPM {
    object IsNotMonetized : CouponKPM()

    data class IsMonetized(val placementId: String) : CouponKPM()
}
