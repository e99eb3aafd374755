/*
 * Converts digital coupons into analytics payloads. Small helpers turn nullable coupon fields into
 * fixed defaults: an empty string, an empty list, false, or -1 for an unknown number. Two builders
 * assemble them. The card builder works on a Coupon and adds modality eligibility and
 * monetization, while the plain builder accepts any BaseCoupon.
 */
@file:JvmName("TransformCouponCouponAnalyticsTransform")

package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.CouponCardCoupon
import com.taltelin.analytics.definitions.Monetization
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.modality.ModalityType

/*
*
* Digital Coupons
*
* */
fun Coupon.getAnalyticsDeliveryEligibleCoupon(): Boolean =
    modalities?.contains(ModalityType.DELIVERY) ?: false

/**
 * As in the delivery check above, null modalities count as not eligible.
 */
fun Coupon.getAnalyticsInStoreEligibleCoupon(): Boolean =
    modalities?.contains(ModalityType.IN_STORE) ?: false

fun Coupon.getAnalyticsPickupEligibleCoupon(): Boolean =
    modalities?.contains(ModalityType.PICKUP) ?: false

fun Coupon.getAnalyticsShipEligibleCoupon(): Boolean =
    modalities?.contains(ModalityType.SHIP) ?: false

/**
 * A missing brand is sent as an empty string.
 */
fun BaseCoupon.getAnalyticsCouponBrand() = brandName ?: ""

/**
 * A null category list and any null entries are dropped, so the result is never null.
 */
fun BaseCoupon.getAnalyticsCouponCategory() = categories?.filterNotNull() ?: listOf()

/**
 * Commas are stripped, so "Save $1, any size" becomes "Save $1 any size".
 */
fun BaseCoupon.getAnalyticsCouponDescription() = description?.replace(",", "") ?: ""

/**
 * The redemptions string is parsed, and a null or non-numeric value such as "unlimited" becomes
 * -1.
 */
fun BaseCoupon.getAnalyticsCouponNumberOfUses() = this.redemptionsAllowed?.toLongOrNull() ?: -1L

fun BaseCoupon.getAnalyticsCouponProductsNeeded() = this.requirementQuantity?.toLong() ?: -1L

fun BaseCoupon.getAnalyticsCouponSavings() = this.savings ?: -1.0

/**
 * Both the taltelin id and the softcoin coupon id are taken from the coupon id
 */
fun BaseCoupon.getAnalyticsTaltelinID(): String = id

/**
 * Same value as the taltelin id; the card coupon below, however, uses the separate taltelinId field.
 */
fun BaseCoupon.getAnalyticsSoftcoinCouponID(): String = id

/**
 * This is true whenever monetization details are present, whatever their contents.
 */
fun Coupon.getAnalyticsKpm(): Boolean = monetizationDetails != null

/**
 * taltelinCouponID comes from the taltelinId field, with null sent as an empty string. A
 * Monetization object is always sent, and its placementID is null when the coupon has no details.
 */
fun Coupon.toAnalyticsCouponCardCoupon(
    couponLoaded: Boolean = false
): CouponCardCoupon =
    CouponCardCoupon(
        deliveryEligibleCoupon = this.getAnalyticsDeliveryEligibleCoupon(),
        inStoreEligibleCoupon = this.getAnalyticsInStoreEligibleCoupon(),
        pickupEligibleCoupon = this.getAnalyticsPickupEligibleCoupon(),
        shipEligibleCoupon = this.getAnalyticsShipEligibleCoupon(),
        couponBrand = this.getAnalyticsCouponBrand(),
        couponCategory = this.getAnalyticsCouponCategory(),
        couponDesc = this.getAnalyticsCouponDescription(),
        couponLoaded = couponLoaded,
        couponNumberOfUses = this.getAnalyticsCouponNumberOfUses(),
        couponProductsNeeded = this.getAnalyticsCouponProductsNeeded(),
        couponSavings = this.getAnalyticsCouponSavings(),
        taltelinCouponID = this.taltelinId.orEmpty(),
        softcoinCouponID = this.getAnalyticsSoftcoinCouponID(),
        monetization = Monetization(placementID = monetizationDetails?.placementId)
    )

/**
 * Unlike the card coupon, this takes the taltelin id from the coupon id and sends no modality
 * eligibility or monetization.
 */
fun BaseCoupon.toAnalyticsCoupon(
    couponLoaded: Boolean
): com.taltelin.analytics.definitions.Coupon =
    com.taltelin.analytics.definitions.Coupon(
        couponBrand = this.getAnalyticsCouponBrand(),
        couponCategory = this.getAnalyticsCouponCategory(),
        couponDesc = this.getAnalyticsCouponDescription(),
        couponLoaded = couponLoaded,
        couponNumberOfUses = this.getAnalyticsCouponNumberOfUses(),
        couponProductsNeeded = this.getAnalyticsCouponProductsNeeded(),
        couponSavings = this.getAnalyticsCouponSavings(),
        taltelinCouponID = this.getAnalyticsTaltelinID(),
        softcoinCouponID = this.getAnalyticsSoftcoinCouponID()
    )
