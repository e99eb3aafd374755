package com.taltelin.mobile.analytics.events.util

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BaseCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder.AddToListCoupon
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.commons.domains.MostRelevantCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import kotlin.jvm.JvmStatic

/**
 * Util class responsible for building objects required to be passed into analytics methods for Coupons
 */
class CouponAnalyticUtil {

    companion object {
        private const val DEFAULT_SAVINGS = 0.0
        private const val DEFAULT_BRAND_NAME = ""
        private const val DEFAULT_REQUIREMENT_QUANTITY = 0
        private const val DEFAULT_REDEMPTION_ALLOWED = 0

        @JvmStatic
        fun getCoupon(mostRelevantCoupon: MostRelevantCoupon): Coupon {
            // Copies only the fields that buildBaseCouponForAnalytics and isAddedToCard read,
            // leaving the rest of the Coupon at its defaults.
            val coupon = Coupon()
            coupon.id = mostRelevantCoupon.id
            coupon.description = mostRelevantCoupon.shortDescription
            coupon.brandName = mostRelevantCoupon.brandName
            coupon.categories = mostRelevantCoupon.categories
            coupon.savings = mostRelevantCoupon.savings
            coupon.requirementQuantity = mostRelevantCoupon.requirementQuantity
            coupon.redemptionsAllowed = mostRelevantCoupon.redemptionsAllowed
            coupon.isAddedToCard = mostRelevantCoupon.isAddedToCard
            return coupon
        }

        /**
         * Util method that converts a [Coupon] object into a [BaseCoupon] object for Analytics
         *
         * @param coupon
         */
        @JvmStatic
        fun buildBaseCouponForAnalytics(coupon: Coupon): BaseCoupon {
            // Every null falls back to a default so analytics never gets nulls, and commas are
            // removed from the description.
            return BaseCoupon(
                couponBrand = coupon.brandName ?: DEFAULT_BRAND_NAME,
                couponCategory = coupon.categories?.filterNotNull() ?: emptyList(),
                couponDescription = coupon.description?.replace(",", "") ?: "",
                couponID = coupon.id ?: "",
                couponNumberOfUses = coupon.redemptionsAllowed?.toIntOrNull() ?: DEFAULT_REDEMPTION_ALLOWED,
                couponProductsNeeded = (coupon.requirementQuantity ?: DEFAULT_REQUIREMENT_QUANTITY).toInt(),
                couponSavings = (coupon.savings ?: DEFAULT_SAVINGS).toDouble()
            )
        }

        /**
         * Build a [CouponKPM] object to be passed into Analytics. This method takes in a [MonetizationDetails]
         * object that will be null if the coupon is not monetized
         *
         * @param monetizationDetails null if coupon is not monetized
         */
        @JvmStatic
        fun buildCouponKPMForAnalytics(monetizationDetails: MonetizationDetails?): CouponKPM =
            when (monetizationDetails != null) {
                // The non-null check happens in the when subject, so a smart cast is not available
                // here and the !! stays.
                true -> CouponKPM.IsMonetized(monetizationDetails!!.impressionId)
                false -> CouponKPM.IsNotMonetized
            }

        /**
         *  Builds the coupon analytic information for a single coupon.
         *  Do not use this method for multiple coupons in a list.
         *
         * @param mostRelevantCoupon displayed on a card inside a list
         */
        @JvmStatic
        fun buildCouponAnalyticInfo(mostRelevantCoupon: MostRelevantCoupon?): List<AddToListCoupon>? =
            mostRelevantCoupon?.let {
                // Coupon is built twice, once for the base fields and once for isAddedToCard, and
                // both copies come from the same source.
                val baseCoupon = buildBaseCouponForAnalytics(getCoupon(it))
                listOf(
                    AddToListCoupon(
                        baseCoupon,
                        getCoupon(it).isAddedToCard
                    )
                )
            }

        /**
         * Creates the list of coupon analytic objects displayed to a user when looking at product detail view
         *
         * @param associatedCoupons coupons shown on the product detail view
         */
        @JvmStatic
        fun buildCouponAnalyticInfoForProductDetail(associatedCoupons: List<Coupon>?): List<AddToListCoupon>? =
            associatedCoupons?.map {
                // A null list gives null and an empty list gives an empty list, one entry per
                // coupon in input order.
                AddToListCoupon(
                    baseCoupon = buildBaseCouponForAnalytics(it),
                    couponLoaded = it.isAddedToCard
                )
            }
    }
}
