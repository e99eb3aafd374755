/*
 * Converts coupon domain objects into analytics payloads for view, load, add-to-cart, add-to-list
 * and cash-back events. toAnalyticsBaseCoupon turns nullable fields into fixed defaults, and the
 * view, load, add-to-cart and add-to-list builders wrap its result. The cash-back builders repeat
 * those same defaults inline. Monetization and modality data are read only through a safe cast to
 * Coupon, so any other BaseCoupon subtype reports as not monetized with modalities not displayed.
 * Every function is stateless and reads only its receiver and arguments.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BaseCoupon as AnalyticsBaseCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponSection
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Modalities
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCashBackInfo
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCashBackInfo
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.modality.ModalityType

/**
 * Casts to [com.taltelin.mobile.digitalcoupons.domain.Coupon].
 *
 * @return [com.taltelin.mobile.digitalcoupons.domain.Coupon] or null.
 */
val BaseCoupon.coupon: Coupon?
    get() = this as? Coupon

/**
 * To AnalyticsBaseCoupon.
 *
 * @return [AnalyticsBaseCoupon]
 */
fun BaseCoupon.toAnalyticsBaseCoupon(): AnalyticsBaseCoupon {
    // Nulls become "", an empty list, -1 or -1.00, and null category entries are dropped. Commas
    // are stripped from the description. redemptionsAllowed is a string, so "3" gives 3, while a
    // non-numeric value such as "unlimited" gives -1, the same as null.
    return AnalyticsBaseCoupon(
        brandName ?: "",
        categories?.filterNotNull() ?: emptyList(),
        description?.replace(",", "") ?: "",
        id,
        redemptionsAllowed?.toIntOrNull() ?: -1,
        requirementQuantity ?: -1,
        savings ?: -1.00

    )
}

/**
 * To AnalyticsMonetization.
 *@return [CouponKPM]
 */
fun BaseCoupon.toAnalyticsMonetization(): CouponKPM {
    // Only a Coupon whose monetizationDetails has a non-null placementId is monetized; a missing
    // cast, details or id all fall through to IsNotMonetized.
    return this.coupon?.monetizationDetails?.placementId
        ?.let { CouponKPM.IsMonetized(placementId = it) } ?: CouponKPM.IsNotMonetized
}

/**
 * gets modalities displayed.
 *
 * @param isModalityDisplayed - whether modalities are displayed
 * @return [Modalities]
 */
fun BaseCoupon.toModalitiesDisplayed(isModalityDisplayed: Boolean): Modalities {
    // When the flag is false, the coupon is not inspected at all.
    if (!isModalityDisplayed) return Modalities.NotDisplayed

    // Each flag is a membership test, so modalities [PICKUP, SHIP] give pickup and ship true and
    // in-store and delivery false; a non-Coupon receiver or null modalities give NotDisplayed.
    return coupon?.modalities?.let { modalities ->

        Modalities.Displayed(
            inStoreEligible = modalities.contains(ModalityType.IN_STORE),
            pickupEligible = modalities.contains(ModalityType.PICKUP),
            deliveryEligible = modalities.contains(ModalityType.DELIVERY),
            shipEligible = modalities.contains(ModalityType.SHIP)
        )
    } ?: Modalities.NotDisplayed
}

/**
 * Determines if coming from which couponsSection
 *
 * @param isPickupAndDeliveryToggleEnabled - pickup and delivery toggle state
 * @param spanCount - list span count
 * @return [CouponSection]
 */
fun buildCouponSection(isPickupAndDeliveryToggleEnabled: Boolean?, spanCount: Int?): CouponSection {
    // Both values are needed: (true, 2) gives IsFromCouponSection(true, 2), but (true, null) gives
    // IsNotFromCouponSection.
    return if (isPickupAndDeliveryToggleEnabled != null && spanCount != null) {
        CouponSection.IsFromCouponSection(
            isPickupAndDeliveryToggleEnabled,
            spanCount
        )
    } else CouponSection.IsNotFromCouponSection
}

/**
 * to ViewCouponCoupon.
 *
 * @param isPickupAndDeliveryToggleEnabled t/f
 * @param spanCount number
 * @param isModalityDisplayed t/f
 *
 * @return [CouponValueBuilder.ViewCouponCoupon]
 */
fun BaseCoupon.toAnalyticsViewCoupon(
    isPickupAndDeliveryToggleEnabled: Boolean?,
    spanCount: Int?,
    isModalityDisplayed: Boolean = false
): CouponValueBuilder.ViewCouponCoupon {

    // The arguments are positional, so their order must match the constructor. The two trailing
    // strings are always passed empty.
    return CouponValueBuilder.ViewCouponCoupon(
        this.toAnalyticsBaseCoupon(),
        this.addedToCard,
        buildCouponSection(isPickupAndDeliveryToggleEnabled, spanCount),
        this.toAnalyticsMonetization(),
        this.toModalitiesDisplayed(isModalityDisplayed),
        "",
        ""
    )
}

/**
 * to LoadCouponCoupon.
 *
 * @param isPickupAndDeliveryToggleEnabled t/f
 * @param spanCount number
 * @param isModalityDisplayed t/f
 * @param selectedCategory not used in the result
 * @return [CouponValueBuilder.LoadCouponCoupon]
 */
fun BaseCoupon.toAnalyticsLoadCoupon(
    isPickupAndDeliveryToggleEnabled: Boolean?,
    spanCount: Int?,
    isModalityDisplayed: Boolean = false,
    selectedCategory: String? = null
): CouponValueBuilder.LoadCouponCoupon {
    // Same as the view payload, but without addedToCard.
    return CouponValueBuilder.LoadCouponCoupon(
        this.toAnalyticsBaseCoupon(),
        buildCouponSection(isPickupAndDeliveryToggleEnabled, spanCount),
        this.toAnalyticsMonetization(),
        this.toModalitiesDisplayed(isModalityDisplayed),
        "",
        ""
    )
}

/**
 * To AddToCartCoupon.
 *
 * @return [CouponValueBuilder.AddToCartCoupon]
 */
fun BaseCoupon.toAnalyticsAddToCartCoupon(): CouponValueBuilder.AddToCartCoupon {
    // Pairs the normalized coupon with its addedToCard state.
    return CouponValueBuilder.AddToCartCoupon(this.toAnalyticsBaseCoupon(), this.addedToCard)
}

/**
 * To AddToListCoupon.
 *
 * @return [CouponValueBuilder.AddToListCoupon]
 */
fun BaseCoupon.toAnalyticsAddToListCoupon(): CouponValueBuilder.AddToListCoupon {
    // Built the same way as the add-to-cart payload.
    return CouponValueBuilder.AddToListCoupon(this.toAnalyticsBaseCoupon(), this.addedToCard)
}

/**
 * To loadCashBackCoupon.
 *
 * @return [LoadCashBackInfo]
 */
fun BaseCoupon.toAnalyticsLoadCashBackCoupon(): LoadCashBackInfo {
    // These defaults copy toAnalyticsBaseCoupon inline, so a change to one set of defaults has to
    // be repeated in the other to keep events consistent.
    return LoadCashBackInfo(
        this.brandName ?: "",
        this.categories?.filterNotNull() ?: emptyList(),
        this.description?.replace(",", "") ?: "",
        this.id,
        this.redemptionsAllowed?.toIntOrNull() ?: -1,
        this.requirementQuantity ?: -1,
        this.savings ?: -1.00
    )
}

/**
 * To viewCashBackCoupon.
 *
 * @return [ViewCashBackInfo]
 */
fun BaseCoupon.toAnalyticsViewCashBackCoupon(): ViewCashBackInfo {
    // Positional order differs from the load variant, because addedToCard sits between id and
    // redemptionsAllowed.
    return ViewCashBackInfo(
        this.brandName ?: "",
        this.categories?.filterNotNull() ?: emptyList(),
        this.description?.replace(",", "") ?: "",
        this.id,
        this.addedToCard,
        this.redemptionsAllowed?.toIntOrNull() ?: -1,
        this.requirementQuantity ?: -1,
        this.savings ?: -1.00
    )
}
