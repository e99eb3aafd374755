package com.taltelin.mobile.analytics.transform

import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponSearchType
import com.taltelin.mobile.modality.ModalityType

/**
 * The product of a view-coupon scenario: its categories, eligibility per modality, monetization and
 * whether it shows a yellow (promo) tag in [modalityType].
 */
fun EnrichedProduct.getViewCouponProductAnalyticData(modalityType: ModalityType): ProductValueBuilder.ViewCouponProduct =
    ProductValueBuilder.ViewCouponProduct(
        categoryCode = toAnalyticsCategoryIds(),
        categoryDescription = categoryNames,
        deliveryEligible = deliveryEligibility(),
        pickupEligible = pickupEligibility(),
        shipEligible = shipEligibility(),
        isMonetized = analyticsMonetizationDetails(),
        isMegaEvent = ProductMegaEvent.IsNotFromMegaEvent,
        name = displayTitle,
        upc = upc,
        yellowTag = isPromoPriceAvailable(modalityType),
        pznTag = pznTag
    )

/**
 * The product of a load-coupon scenario, with the same data as [getViewCouponProductAnalyticData].
 */
fun EnrichedProduct.getLoadCouponProductAnalyticData(modalityType: ModalityType): ProductValueBuilder.LoadCouponProduct =
    ProductValueBuilder.LoadCouponProduct(
        categoryCode = toAnalyticsCategoryIds(),
        categoryDescription = categoryNames,
        deliveryEligible = deliveryEligibility(),
        pickupEligible = pickupEligibility(),
        shipEligible = shipEligibility(),
        isMonetized = analyticsMonetizationDetails(),
        isMegaEvent = ProductMegaEvent.IsNotFromMegaEvent,
        name = displayTitle,
        upc = upc,
        yellowTag = isPromoPriceAvailable(modalityType),
        pznTag = pznTag
    )

/**
 * The view-coupon search type of a product found by this search with [searchTerm]; a coupon search
 * is reported as predictive, and scan carries no term.
 */
fun SearchType.toViewCouponSearchType(searchTerm: String): ViewCouponSearchType = when (this) {
    SearchType.PREVIOUS_SEARCH -> ViewCouponSearchType.Historical(searchTerm)
    SearchType.ESPOT_SEARCH -> ViewCouponSearchType.MktgAttribute(searchTerm)
    SearchType.PREDICTIVE_SEARCH, SearchType.COUPON_SEARCH -> ViewCouponSearchType.Predictive(searchTerm)
    SearchType.SCAN_SEARCH -> ViewCouponSearchType.Scan
    else -> ViewCouponSearchType.Natural(searchTerm)
}

/**
 * The load-coupon search type, mapped as in [toViewCouponSearchType].
 */
fun SearchType.toLoadCouponSearchType(searchTerm: String): LoadCouponSearchType = when (this) {
    SearchType.PREVIOUS_SEARCH -> LoadCouponSearchType.Historical(searchTerm)
    SearchType.ESPOT_SEARCH -> LoadCouponSearchType.MktgAttribute(searchTerm)
    SearchType.PREDICTIVE_SEARCH, SearchType.COUPON_SEARCH -> LoadCouponSearchType.Predictive(searchTerm)
    SearchType.SCAN_SEARCH -> LoadCouponSearchType.Scan
    else -> LoadCouponSearchType.Natural(searchTerm)
}
