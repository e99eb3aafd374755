/*
 * Describes a coupon-added event as a Firebase scenario, packing both coupon ids into its bundle.
 */
package com.taltelin.mobile.analytics.firebase.scenario

import android.os.Bundle

data class CouponAddToCardScenario(
    val mobileCouponId: String,
    val bannerCouponId: String,
    override val eventName: String = "coupon_added_to_card",
) : FirebaseAnalyticsScenario {

    override fun bundle(): Bundle =
        Bundle()
            .apply {
                // These keys stay fixed even when a caller overrides eventName.
                putString("mobile_coupon_id", mobileCouponId)
                putString("banner_coupon_id", bannerCouponId)
            }
}
