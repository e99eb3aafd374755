package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

/**
 *  Coupon types being built for analytics event builder
 */
sealed class CouponValueBuilder {

    /**
     * @param baseCoupon Coupon object with data needed to be send to analytics
     * @param isFromCouponSection Marks difference in where in the app the coupon is displayed.
     * @param isMonetized Coupon KPM
     * @param isModalityDisplayed Modalities
     * @param pznTag PZN tag
     * @param taltelinCouponID Coupon offer ID
     */
    data class LoadCouponCoupon(
        val baseCoupon: BaseCoupon,
        val isFromCouponSection: CouponSection,
        val isMonetized: CouponKPM,
        val isModalityDisplayed: Modalities,
        val pznTag: String,
        val taltelinCouponID: String
    ) : CouponValueBuilder()

    /**
     * @param baseCoupon Coupon object
     * @param couponLoaded Whether or not coupon is loaded
     * @param isFromCouponSection Marks difference in where in the app the coupon is displayed.
     * @param isMonetized Coupon KPM
     * @param isModalityDisplayed Modalities
     * @param pznTag PZN tag
     * @param taltelinCouponID Coupon offer ID
     */
    data class ViewCouponCoupon(
        val baseCoupon: BaseCoupon,
        val couponLoaded: Boolean,
        val isFromCouponSection: CouponSection,
        val isMonetized: CouponKPM,
        val isModalityDisplayed: Modalities,
        val pznTag: String,
        val taltelinCouponID: String
    ) : CouponValueBuilder()

    /**
     * @param baseCoupon Coupon object
     */
    data class AddToListCoupon(
        val baseCoupon: BaseCoupon,
        val couponLoaded: Boolean
    ) : CouponValueBuilder()

    /**
     * @param baseCoupon Coupon object
     */
    data class AddToCartCoupon(
        val baseCoupon: BaseCoupon,
        val couponLoaded: Boolean
    ) : CouponValueBuilder()
}
