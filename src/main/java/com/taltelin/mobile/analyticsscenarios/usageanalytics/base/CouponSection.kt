package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

/**
 * Type of coupon sections to be tracked by analytics event builder.
 */
sealed class CouponSection {
    /**
     *  object to track whether coupon is displayed outside the coupons section
     */
    object IsNotFromCouponSection : CouponSection()

    /**
     * @param clicklistOffers Whether clicklistOffers chip was selected when viewing coupon card.
     * @param numberOfItemsPerRow Indicates how many coupons are being previewed per row.
     */
    data class IsFromCouponSection(
        val clicklistOffers: Boolean,
        val numberOfItemsPerRow: Int
    ) : CouponSection()
}
