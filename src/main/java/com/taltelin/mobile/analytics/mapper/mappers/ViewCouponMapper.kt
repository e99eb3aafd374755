/*
 * Turns a ViewCouponScenario into a ViewCoupon analytics event, registering with the base mapper
 * by its scenario class. The map method copies scenario fields and builds one coupon card per
 * scenario coupon, an optional product list and an optional search block. Sealed-type variants are
 * read with is and as? checks: a matching variant becomes true or supplies its detail fields, and
 * any other variant becomes false or null. A private helper gives the four coupon eligibility
 * flags the same fallback.
 */
package com.taltelin.mobile.analytics.mapper.mappers

import com.taltelin.analytics.definitions.CouponCardCoupon
import com.taltelin.analytics.definitions.Monetization
import com.taltelin.analytics.definitions.Personalization
import com.taltelin.analytics.definitions.ProductSearch
import com.taltelin.analytics.definitions.ViewCouponProduct
import com.taltelin.analytics.scenarios.ViewCoupon
import com.taltelin.analytics.values.getAppPageName
import com.taltelin.mobile.analytics.mapper.BehavioralAnalyticsMapper
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponSection
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Modalities
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponSearchType

/**
 * This class contains mapping logic for the ViewCoupon Scenario
 */
public object ViewCouponMapper : BehavioralAnalyticsMapper<ViewCouponScenario>(ViewCouponScenario::class, false) {

    /**
     * Runs the block only when the coupon's modality state is Modalities.Displayed, and returns
     * false for any other state or when the block yields null. For example, a Displayed coupon
     * whose pickupEligible is null gives false.
     */
    private inline fun CouponValueBuilder.ViewCouponCoupon.modality(block: Modalities.Displayed.() -> Boolean?) =
        (isModalityDisplayed as? Modalities.Displayed)?.run(block) ?: false

    /**
     * The ampPowered flag and the data classification are fixed for every event, and itemIndex is
     * widened to Long.
     */
    override fun map(scenario: ViewCouponScenario) =
        ViewCoupon(
            ampPowered = false,
            componentName = scenario.component.value,
            coupons = scenario.coupons.map {
                // The count fields are widened to Long and savings to Double. clicklistOffers and
                // numberOfItemsPerRow are filled only when the coupon came from
                // IsFromCouponSection, and are null otherwise. A Monetization object is always
                // attached: its placementID is set only for IsMonetized, and its impression ID and
                // payload are always null. Personalization is built only for a non-blank tag, so a
                // tag of "  " gives null.
                CouponCardCoupon(
                    deliveryEligibleCoupon = it.modality { deliveryEligible ?: false },
                    inStoreEligibleCoupon = it.modality { inStoreEligible ?: false },
                    pickupEligibleCoupon = it.modality { pickupEligible ?: false },
                    shipEligibleCoupon = it.modality { shipEligible ?: false },
                    couponBrand = it.baseCoupon.couponBrand,
                    couponCategory = it.baseCoupon.couponCategory,
                    couponDesc = it.baseCoupon.couponDescription,
                    couponLoaded = it.couponLoaded,
                    couponNumberOfUses = it.baseCoupon.couponNumberOfUses.toLong(),
                    couponProductsNeeded = it.baseCoupon.couponProductsNeeded.toLong(),
                    couponSavings = it.baseCoupon.couponSavings.toDouble(),
                    taltelinCouponID = it.taltelinCouponID,
                    softcoinCouponID = it.baseCoupon.couponID,
                    clicklistOffers = (it.isFromCouponSection as? CouponSection.IsFromCouponSection)?.clicklistOffers,
                    monetization = Monetization(
                        impressionID = null,
                        monetizationPayload = null,
                        placementID = (it.isMonetized as? CouponKPM.IsMonetized)?.placementId
                    ),
                    personalization = it.pznTag.takeIf { tag -> tag.isNotBlank() }?.let { tag ->
                        Personalization(pznTag = tag)
                    },
                    numberOfItemsPerRow = (it.isFromCouponSection as? CouponSection.IsFromCouponSection)?.numberOfItemsPerRow?.toLong()
                )
            },
            itemIndex = scenario.itemIndex.toLong(),
            pageName = scenario.pageName.getAppPageName(),
            products = scenario.products?.map {
                // Each eligibility flag is a plain is check, and the matching price is read only
                // from the IsEligible variant, so an ineligible product has a null price. Each
                // category code is converted to an Int and back to text; if the codes are strings,
                // "007" becomes "7". When scenario.products is null, the whole list is null rather
                // than empty. Unlike coupons, personalization is built for any non-null tag, even
                // a blank one.
                ViewCouponProduct(
                    deliveryEligible = (it.deliveryEligible is DeliveryEligibility.IsEligible),
                    megaEvent = (it.isMegaEvent is ProductMegaEvent.IsFromMegaEvent),
                    pickupEligible = (it.pickupEligible is PickupEligibility.IsEligible),
                    shipEligible = (it.shipEligible is ShipEligibility.IsEligible),
                    yellowTag = it.yellowTag,
                    categoryCode = it.categoryCode.map { code -> code.toInt().toString() },
                    categoryDescription = it.categoryDescription,
                    name = it.name,
                    upc = it.upc,
                    deliveryPrice = (it.deliveryEligible as? DeliveryEligibility.IsEligible)?.deliveryPrice,
                    megaEventDetails = (it.isMegaEvent as? ProductMegaEvent.IsFromMegaEvent)?.megaEventDetails,
                    monetization = it.isMonetized.let { isMonetized ->
                        if (isMonetized is ProductKPM.IsMonetized) {
                            // A monetized product carries an impression ID and a payload but never
                            // a placement ID, which is the reverse of the coupon case.
                            Monetization(
                                impressionID = isMonetized.impressionID,
                                monetizationPayload = isMonetized.monetizationPayload,
                                placementID = null
                            )
                        } else {
                            // A non-monetized product gets no Monetization object at all, while
                            // every coupon always gets one.
                            null
                        }
                    },
                    personalization = it.pznTag?.let { tag ->
                        Personalization(pznTag = tag)
                    },
                    pickupPrice = (it.pickupEligible as? PickupEligibility.IsEligible)?.pickupPrice,
                    shipPrice = (it.shipEligible as? ShipEligibility.IsEligible)?.shipPrice
                )
            },
            search = (scenario.search as? ViewCouponSearch.IsFromSearch)?.let {
                // The search block is built only when the scenario's search is IsFromSearch, and
                // is null otherwise. The when has no else branch, so it compiles only while it
                // covers every ViewCouponSearchType subtype; adding a new subtype needs a new
                // branch here.
                ProductSearch(
                    id = it.productSearchId,
                    term = it.searchType.term,
                    type = when (it.searchType) {
                        is ViewCouponSearchType.Natural -> ProductSearch.SearchType.Natural
                        is ViewCouponSearchType.Historical -> ProductSearch.SearchType.Historical
                        is ViewCouponSearchType.Predictive -> ProductSearch.SearchType.Predictive
                        is ViewCouponSearchType.MktgAttribute -> ProductSearch.SearchType.MktgAttribute
                        is ViewCouponSearchType.Scan -> ProductSearch.SearchType.Scan
                    }
                )
            },
            selectedCategory = scenario.selectedCategory,
            dataClassification = ViewCoupon.DataClassification.HighlyPrivateEmbeddedPersonalInformation
        )
}
