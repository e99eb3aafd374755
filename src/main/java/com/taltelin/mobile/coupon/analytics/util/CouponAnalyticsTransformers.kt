/*
 * Builds flat analytics payloads from domain objects: an EnrichedProduct becomes an add-to-cart,
 * add-to-list or display-alert record, and a BaseCoupon becomes an analytics Coupon. Each product
 * builder reads the same eligibility, category, title and UPC data off the receiver and turns each
 * eligibility result into a boolean by a type check. Missing values become zero, empty lists or
 * empty strings. The selected modality drives price, minimum quantity and yellow-tag fields, and
 * is mapped by name onto each payload's own modality enum.
 */
package com.taltelin.mobile.coupon.analytics.util

import com.taltelin.analytics.definitions.AddToCartProduct
import com.taltelin.analytics.definitions.AddToListProduct
import com.taltelin.analytics.definitions.Coupon
import com.taltelin.analytics.definitions.DisplayAlertProduct
import com.taltelin.analytics.definitions.Monetization
import com.taltelin.analytics.definitions.Recipe
import com.taltelin.mobile.analytics.transform.analyticsIsYellowTag
import com.taltelin.mobile.analytics.transform.deliveryEligibility
import com.taltelin.mobile.analytics.transform.getAnalyticsMonetization
import com.taltelin.mobile.analytics.transform.isMarketplaceItem
import com.taltelin.mobile.analytics.transform.minimumQuantity
import com.taltelin.mobile.analytics.transform.pickupEligibility
import com.taltelin.mobile.analytics.transform.shipEligibility
import com.taltelin.mobile.analytics.transform.util.ProductAnalyticUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.util.toCoupon
import com.taltelin.mobile.modality.ModalityType

/**
 * The sale price is the promo-or-regular display price for the chosen modality parsed as a double,
 * so a null or unparsable price is sent as 0.0; monetization is passed through as returned.
 */
fun EnrichedProduct.addToCartAnalyticProduct(
    initialAdd: Boolean,
    megaEventInfo: ProductMegaEvent,
    productModality: ModalityType,
    numberOfUnits: Int,
): AddToCartProduct {
    // Category codes and descriptions are both mapped from categoryList in order, so they stay
    // index-aligned; a null list sends two empty lists and a null category name sends an empty
    // string.
    return AddToCartProduct(
        deliveryEligibility() is DeliveryEligibility.IsEligible,
        false,
        initialAdd = initialAdd,
        marketplaceItem = isMarketplaceItem(),
        megaEvent = megaEventInfo is ProductMegaEvent.IsFromMegaEvent,
        minimumQuantity = this.minimumQuantity(productModality).toLong(),
        0.0,
        numberOfUnits = numberOfUnits.toLong(),
        pickupEligible = pickupEligibility() is PickupEligibility.IsEligible,
        productModalitySelected = getProductModalitySelected(productModality),
        salePrice = getPromoOrRegularDisplayPrice(productModality)?.toDoubleOrNull() ?: 0.0,
        shipEligible = shipEligibility() is ShipEligibility.IsEligible,
        yellowTag = analyticsIsYellowTag(productModality),
        categoryCode = this.categoryList?.map { it.categoryId.toString() } ?: listOf(),
        categoryDescription = this.categoryList?.map { it.categoryName.orEmpty() } ?: listOf(),
        name = this.title,
        upc = this.upc,
        monetization = getAnalyticsMonetization(),
    )
}

/**
 * Unlike the cart builder, minimum quantity comes from getMinimumOrderQuantity, the price comes
 * from ProductAnalyticUtil.getEligibilityPrice over fulfilment options and details (null sends
 * 0.0), and a null monetization is replaced by one with all three fields null.
 */
fun EnrichedProduct.addToListAnalyticProduct(
    initialAdd: Boolean,
    modalityType: ModalityType,
    itemReference: String? = null,
    numberOfUnits: Int = 1,
    selectedCategory: String? = null,
    recipe: ProductRecipe.IsRecipe? = null,
    isFavoriteProduct: Boolean = false,
    megaEventInfo: ProductMegaEvent = ProductMegaEvent.IsNotFromMegaEvent,
): AddToListProduct {
    // A Recipe is built only when a recipe is passed, copying its ID and name; listInput is always
    // Product.
    return AddToListProduct(
        listInput = AddToListProduct.ListInput.Product,
        categoryCode = this.categoryList?.map { it.categoryId.toString() } ?: listOf(),
        categoryDescription = this.categoryList?.map { it.categoryName.orEmpty() } ?: listOf(),
        name = this.title,
        upc = this.upc,
        deliveryEligible = deliveryEligibility() is DeliveryEligibility.IsEligible,
        favoriteProduct = isFavoriteProduct,
        initialAdd = initialAdd,
        itemReference = itemReference,
        marketplaceItem = isMarketplaceItem(),
        megaEvent = megaEventInfo is ProductMegaEvent.IsFromMegaEvent,
        minimumQuantity = this.getMinimumOrderQuantity(modalityType).toLong(),
        monetization = getAnalyticsMonetization() ?: Monetization(null, null, null),
        numberOfUnits = numberOfUnits.toLong(),
        pickupEligible = pickupEligibility() is PickupEligibility.IsEligible,
        recipe = recipe?.let { Recipe(it.recipeID, it.recipeName) },
        salePrice = ProductAnalyticUtil.getEligibilityPrice(
            fulfillmentOptions,
            fulfillmentDetails,
            modalityType,
        ) ?: 0.0,
        selectedCategory = selectedCategory,
        shipEligible = shipEligibility() is ShipEligibility.IsEligible,
        yellowTag = analyticsIsYellowTag(modalityType),
    )
}

/**
 * Price and category fields follow the same null-to-zero and null-to-empty rules as the cart
 * builder.
 */
fun EnrichedProduct.toDisplayAlertProduct(
    numberOfUnits: Int,
    productModality: ModalityType,
): DisplayAlertProduct {
    return DisplayAlertProduct(
        deliveryEligible = deliveryEligibility() is DeliveryEligibility.IsEligible,
        numberOfUnits = numberOfUnits.toLong(),
        pickupEligible = pickupEligibility() is PickupEligibility.IsEligible,
        productModalitySelected = getDisplayAlertProductModalitySelected(productModality),
        salePrice = getPromoOrRegularDisplayPrice(productModality)?.toDoubleOrNull() ?: 0.0,
        shipEligible = shipEligibility() is ShipEligibility.IsEligible,
        categoryCode = this.categoryList?.map { it.categoryId.toString() } ?: listOf(),
        categoryDescription = this.categoryList?.map { it.categoryName.orEmpty() } ?: listOf(),
        name = this.title,
        upc = this.upc,
    )
}

/**
 * Picks the constant whose name exactly equals the ModalityType constant's name; a ModalityType
 * with no same-named constant, including after a rename on either side, is reported as Delivery
 * rather than failing.
 */
fun getProductModalitySelected(productModality: ModalityType): AddToCartProduct.ProductModalitySelected {
    return AddToCartProduct.ProductModalitySelected.values().find { it.name == productModality.name } ?: AddToCartProduct.ProductModalitySelected.Delivery
}

/**
 * Same name match with Delivery fallback, but against the display-alert enum, which must keep its
 * own names in step with ModalityType.
 */
fun getDisplayAlertProductModalitySelected(productModality: ModalityType): DisplayAlertProduct.ProductModalitySelected {
    return DisplayAlertProduct.ProductModalitySelected.values().find { it.name == productModality.name } ?: DisplayAlertProduct.ProductModalitySelected.Delivery
}

/**
 * Missing brand or description becomes an empty string and null categories are dropped.
 * redemptionsAllowed is parsed from text, so "3" sends 3 while null or "abc" sends 0. Products
 * needed is always 0.
 */
fun BaseCoupon.toAnalyticsCoupon(): Coupon {
    val element = this.toCoupon()
    return Coupon(
        couponBrand = element.brandName ?: "",
        couponCategory = element.categories?.filterNotNull() ?: emptyList(),
        couponDesc = element.description ?: "",
        couponLoaded = element.addedToCard,
        couponNumberOfUses = element.redemptionsAllowed?.toLongOrNull() ?: 0L,
        couponProductsNeeded = 0,
        couponSavings = element.savings?.toDouble() ?: 0.0,
        taltelinCouponID = element.taltelinId.orEmpty(),
        softcoinCouponID = element.id,
    )
}
