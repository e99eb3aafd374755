/*
 * Turns an EnrichedProduct into add-to-list analytics payloads in two shapes. One is a legacy
 * ProductValueBuilder record whose input is built by a private helper. The other is an
 * AddToListProduct definition filled from the product's own analytics getters. In the legacy path
 * a null or empty upc gives a freeform input, and in the newer path it gives an empty upc string.
 * Coupon helpers choose which coupons to report, and small mappers convert filter results and
 * search types to their analytics forms.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.AddToListProduct
import com.taltelin.analytics.definitions.AddToListSearch
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.AddToListInput
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.service.FilterDataResult
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.modality.ModalityType

@JvmOverloads
public fun EnrichedProduct.toLegacyAnalyticsAddToListProduct(
    initialAdd: Boolean,
    modalityType: ModalityType,
    itemReference: String? = null,
    numberOfUnits: Int = 1,
    selectedCategory: String? = null,
    recipe: ProductRecipe = ProductRecipe.IsNotRecipe
): ProductValueBuilder.AddToListProduct {
    return ProductValueBuilder.AddToListProduct(
        productName = title,
        input = analyticsListInput(initialAdd, modalityType, numberOfUnits),
        recipe = recipe,
        itemReference = itemReference,
        selectedCategory = selectedCategory,
        pznTag = pznTag,
        marketPlaceItem = getAnalyticsMarketPlaceItem()
    )
}

private fun EnrichedProduct.analyticsListInput(
    initialAdd: Boolean,
    modalityType: ModalityType,
    numberOfUnits: Int
): AddToListInput {
    // A null or empty upc is treated as a freeform entry, so no product details such as price or
    // eligibility are sent for it.
    return when (upc.isNullOrEmpty()) {
        true -> AddToListInput.Freeform
        // favoriteProduct, minimumQuantity and isMegaEvent are fixed here whatever the product is.
        // Only salePrice and yellowTag depend on the modality. A null categoryList is reported as
        // an empty category code list.
        false -> AddToListInput.Product(
            categoryCode = categoryList?.map { it.categoryId } ?: listOf(),
            categoryDescription = getAnalyticsCategoryDescription(),
            deliveryEligible = deliveryEligibility(),
            favoriteProduct = false,
            initialAdd = initialAdd,
            isMonetized = analyticsMonetizationDetails(),
            isMegaEvent = ProductMegaEvent.IsNotFromMegaEvent,
            minimumQuantity = 1,
            numberOfUnits = numberOfUnits,
            pickupEligible = pickupEligibility(),
            salePrice = analyticsSalePrice(modalityType),
            shipEligible = shipEligibility(),
            upc = upc,
            yellowTag = isPromoPriceAvailable(modalityType)
        )
    }
}

/**
 * Uses associatedCoupons when it has at least one entry; otherwise it wraps mostRelevantCoupon in
 * a one-element list. The result is null, not an empty list, when couponDetails is null or neither
 * source holds a coupon.
 */
public fun EnrichedProduct.getBaseCoupons(): List<BaseCoupon>? =
    (couponDetails?.associatedCoupons.takeUnless { it.isNullOrEmpty() }
        ?: couponDetails?.mostRelevantCoupon?.let { listOf(it) })

/**
 * A null coupon list stays null, and each coupon maps to one analytics coupon in the same order.
 */
public fun EnrichedProduct.getAnalyticsLegacyAddToListCoupons(): List<CouponValueBuilder.AddToListCoupon>? =
    getBaseCoupons()?.map(BaseCoupon::toAnalyticsAddToListCoupon)

/**
 * Copies the filter choices and options unchanged into the from-filter case.
 */
public fun FilterDataResult.addToListFilter(): AddToListFilter = AddToListFilter.IsFromFilter(
    filterChoices = this.filterChoices,
    filterOptions = this.filterOptions
)

/**
 * Maps an enriched product to a [AddToListProduct].
 *
 * @param numberOfUnits number of items added to the list
 * @param initialAdd a boolean indicating whether the item is newly added to cart or a quantity
 * update
 */
public fun EnrichedProduct.toAnalyticsAddToListProduct(
    initialAdd: Boolean,
    numberOfUnits: Int = 1,
    productModality: ModalityType,
): AddToListProduct = AddToListProduct(
    listInput = AddToListProduct.ListInput.Product,
    categoryCode = getAnalyticsCategoryCode(),
    categoryDescription = getAnalyticsCategoryDescription(),
    name = getAnalyticsName(),
    upc = if (upc.isNullOrEmpty()) {
        ""
    } else {
        // Reached only when upc is non-empty; otherwise an empty string is sent. Unlike the legacy
        // path, minimumQuantity here comes from the product for the chosen modality.
        getAnalyticsUpc()
    },
    deliveryEligible = getAnalyticsDeliveryEligible(),
    deliveryPrice = getAnalyticsDeliveryPrice(),
    favoriteProduct = false,
    initialAdd = initialAdd,
    marketplaceItem = isMarketplaceItem(),
    megaEvent = getAnalyticsMegaEvent(),
    minimumQuantity = minimumQuantity(productModality).toLong(),
    monetization = getAnalyticsMonetization(),
    numberOfUnits = numberOfUnits.toLong(),
    pickupEligible = getAnalyticsPickupEligible(),
    pickupPrice = getAnalyticsPickupPrice(),
    salePrice = analyticsSalesPrice(productModality),
    shipEligible = getAnalyticsShipEligible(),
    shipPrice = getAnalyticsShipPrice(),
    yellowTag = analyticsIsYellowTag(productModality)
)

/**
 * Any SearchType without its own branch, including ones added later, is reported as Natural.
 */
public fun SearchType.getSearchType(): AddToListSearch.SearchType = when (this) {
    SearchType.PREVIOUS_SEARCH -> AddToListSearch.SearchType.Historical
    SearchType.ESPOT_SEARCH -> AddToListSearch.SearchType.MktgAttribute
    SearchType.PREDICTIVE_SEARCH -> AddToListSearch.SearchType.Predictive
    else -> AddToListSearch.SearchType.Natural
}
