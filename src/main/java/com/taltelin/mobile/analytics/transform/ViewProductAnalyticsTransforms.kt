package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.Nutrition
import com.taltelin.analytics.definitions.ViewProductProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductVariationAvailable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductVariationSelection
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ViewProductProductWeeklyAd
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup

/**
 * The product's nutrition rating: a rating naming one of the categories (case ignored) is reported
 * with that category; no rating, or one naming no category, reports the product as unrated.
 */
fun EnrichedProduct.getNutritionRatingInformation(): Nutrition =
    Nutrition.NutritionRatingCategory.values()
        .firstOrNull { it.value.equals(nutritionalRating?.trim(), ignoreCase = true) }
        ?.let { Nutrition(nutritionRating = true, nutritionRatingCategory = it) }
        ?: Nutrition(nutritionRating = false)

/**
 * The seller's name when the product is sold through the marketplace.
 */
fun EnrichedProduct.getAnalyticsMarketPlaceItem(): AnalyticsObject.MarketplaceItem =
    sellerInfo?.name?.takeIf { it.isNotEmpty() }
        ?.let { AnalyticsObject.MarketplaceItem.IsMarketplaceItem(it) }
        ?: AnalyticsObject.MarketplaceItem.IsNotMarketplaceItem

/**
 * The lowercased labels of the variant criteria of [variantGroup], or null when there are none.
 */
private fun List<VariantGroup>?.analyticsVariationLabels(): List<String>? =
    this?.flatMap { group -> group.variantCriteria.orEmpty().mapNotNull { it.label?.lowercase() } }
        ?.takeIf { it.isNotEmpty() }

/**
 * The view product definition of this product.
 *
 * @param noProduct reported as the product's favorite flag
 * @param category the category the product was selected from
 * @param isPromo whether the product shows a promotional (yellow tag) price
 * @param itemReference the reference of the item, if any
 * @param variantGroup the variant groups shown with the product
 */
fun EnrichedProduct.toAnalyticsViewProductProduct(
    noProduct: Boolean,
    category: String?,
    isPromo: Boolean,
    itemReference: String?,
    variantGroup: List<VariantGroup>? = null
): ViewProductProduct {
    val variations = variantGroup.analyticsVariationLabels()
    return ViewProductProduct(
        categoryCode = getAnalyticsCategoryCode().orEmpty(),
        categoryDescription = getAnalyticsCategoryDescription().orEmpty(),
        name = getAnalyticsName(),
        productVariationAvailable = variantGroupId != null || variations != null,
        upc = upc,
        availableCoupons = couponDetails?.couponsCount?.toLong(),
        deliveryEligible = getAnalyticsDeliveryEligible(),
        deliveryPrice = getAnalyticsDeliveryPrice(),
        favoriteProduct = noProduct,
        megaEvent = getAnalyticsMegaEvent(),
        megaEventDetails = getAnalyticsMegaEventDetails(),
        marketplaceItem = isMarketplaceItem(),
        monetization = getAnalyticsProductMonetization(),
        pickupEligible = getAnalyticsPickupEligible(),
        pickupPrice = getAnalyticsPickupPrice(),
        selectedCategory = category,
        sellerName = getAnalyticsSellerName(),
        shipEligible = getAnalyticsShipEligible(),
        shipPrice = getAnalyticsShipPrice(),
        yellowTag = isPromo,
        itemReference = itemReference,
        productVariationSelection = variations
    )
}

/**
 * The legacy view product of this product, never from the weekly ad.
 */
fun EnrichedProduct.toLegacyAnalyticsViewProductProduct(
    isPromo: Boolean,
    isMega: ProductMegaEvent,
    isRecipe: ProductRecipe,
    variantGroup: List<VariantGroup>? = null
): ProductValueBuilder.ViewProductProduct {
    val variations = variantGroup.analyticsVariationLabels()
    return ProductValueBuilder.ViewProductProduct(
        categoryIds = toAnalyticsCategoryIds(),
        attributeNames = categoryNames,
        productName = displayTitle,
        productWeeklyAd = ViewProductProductWeeklyAd.IsNotFromWeeklyAd(
            couponCount = couponDetails?.couponsCount ?: 0,
            deliveryEligibility = deliveryEligibility(),
            giantAttached = false,
            megaEvent = isMega,
            pickupEligibility = pickupEligibility(),
            shipEligibility = shipEligibility(),
            upc = upc,
            promoPriceAvailable = isPromo,
            kpmMonetized = analyticsMonetizationDetails(),
            variationAvailable = if (variantGroupId != null || variations != null) {
                ProductVariationAvailable.IsAvailable(variations?.map { ProductVariationSelection.CustomVariant(it) })
            } else {
                ProductVariationAvailable.IsUnavailable
            }
        ),
        productRecipes = isRecipe,
        marketplacenameproduct = getAnalyticsMarketPlaceItem()
    )
}
