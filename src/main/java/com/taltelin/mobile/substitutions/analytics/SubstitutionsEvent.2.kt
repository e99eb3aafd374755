package com.taltelin.mobile.substitutions.analytics

import com.taltelin.analytics.definitions.SubmitSubPreferencesProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.SubType
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.substitutions.models.dtos.ActionableItem
import com.taltelin.mobile.substitutions.models.dtos.NonActionableItem
import com.taltelin.mobile.substitutions.models.dtos.UpcDetail

/**
 * Builds the legacy scenario product for an actionable item; missing upc details fall back to
 * empty strings, false flags and a zero price.
 */
fun ActionableItem.toScenarioProduct(
    upcDetails: Map<String, UpcDetail>?
): ProductValueBuilder.SubmitSubPreferencesProduct {
    val productNames = mutableListOf<String>()
    val quantity = mutableListOf<Int>()
    val upcs = mutableListOf<String>()
    val subType = mutableListOf<SubmitSubPreferencesProduct.SubType>()

    subItems.forEach { subItem ->
        upcDetails?.get(subItem.subupc)?.description?.let { productNames.add(it) }
        subItem.subupc?.let { upcs.add(it) }
        quantity.add(subItem.substitutedQuantity)
    }

    // A null modality type, or one matching neither the delivery nor the ship name, falls back to
    // Pickup.
    val modality = upcDetails?.get(orderedUpc)?.modalityType.let {
        when (it) {
            ModalityType.DELIVERY.ALayerSerializedName -> AnalyticsObject.ProductModality.Delivery
            ModalityType.SHIP.ALayerSerializedName -> AnalyticsObject.ProductModality.Ship
            else -> AnalyticsObject.ProductModality.Pickup
        }
    }

    val detail = upcDetails?.get(orderedUpc)
    val subQuantity = subItems.sumOf {
        it.substitutedQuantity
    }
    // Same sub-type rules as toAnalyticsProduct; the enum values are converted to the legacy type
    // when the product is built.
    if (fulfilled > 0) subType.add(SubmitSubPreferencesProduct.SubType.PartialFulfillment)
    if (subQuantity == orderedQuantity && subItems.count() == 1) subType.add(SubmitSubPreferencesProduct.SubType.OneToOne)
    if (subItems.count() > 1) subType.add(SubmitSubPreferencesProduct.SubType.MultipleProducts)
    if (orderedQuantity != fulfilled + subQuantity) subType.add(SubmitSubPreferencesProduct.SubType.QuantityDifference)
    if (fulfilled + subQuantity == 0) subType.add(SubmitSubPreferencesProduct.SubType.OutOfStock)

    return ProductValueBuilder.SubmitSubPreferencesProduct(
        productCategoryGroup = detail?.categoryCodes?.map { it.toInt() } ?: listOf(),
        productCategoryName = listOf(detail?.description ?: ""),
        fulfillByDelivery = detail?.deliveryEligible ?: false,
        productName = upcDetails?.get(orderedUpc)?.description ?: "",
        quantity = orderedQuantity,
        fulfillByPickup = detail?.pickupEligible ?: false,
        productModalitySelected = modality,
        originalPrice = detail?.promoPrice ?: 0.0,
        fulfillByShip = detail?.shipEligible ?: false,
        subProductName = productNames.takeIf { it.isNotEmpty() }?.first() ?: "",
        subStatus = subItems.firstOrNull()?.isAccepted.let { isAccepted ->
            when (isAccepted) {
                true -> AnalyticsObject.SubStatus.Accepted
                else -> AnalyticsObject.SubStatus.Rejected
            }
        },
        subType = subType.map {
            toAnalyticsLegacySubType(it)
        },
        subQuantity = quantity,
        subUPCs = upcs,
        upc = orderedUpc
    )
}

/**
 * Same mapping as the ActionableItem version, applied to a non-actionable item.
 */
fun NonActionableItem.toScenarioProduct(
    upcDetails: Map<String, UpcDetail>?
): ProductValueBuilder.SubmitSubPreferencesProduct {
    val productNames = mutableListOf<String>()
    val quantity = mutableListOf<Int>()
    val upcs = mutableListOf<String>()
    val subType = mutableListOf<SubmitSubPreferencesProduct.SubType>()

    subItems.forEach { subItem ->
        upcDetails?.get(subItem.subupc)?.description?.let { productNames.add(it) }
        subItem.subupc?.let { upcs.add(it) }
        quantity.add(subItem.substitutedQuantity)
    }

    val modality = upcDetails?.get(orderedUpc)?.modalityType.let {
        when (it) {
            ModalityType.DELIVERY.ALayerSerializedName -> AnalyticsObject.ProductModality.Delivery
            ModalityType.SHIP.ALayerSerializedName -> AnalyticsObject.ProductModality.Ship
            else -> AnalyticsObject.ProductModality.Pickup
        }
    }

    val detail = upcDetails?.get(orderedUpc)
    val subQuantity = subItems.sumOf {
        it.substitutedQuantity
    }
    // Flags are independent and can combine; OneToOne needs exactly one sub whose quantity equals
    // the ordered quantity.
    if (fulfilled > 0) subType.add(SubmitSubPreferencesProduct.SubType.PartialFulfillment)
    if (subQuantity == orderedQuantity && subItems.count() == 1) subType.add(SubmitSubPreferencesProduct.SubType.OneToOne)
    if (subItems.count() > 1) subType.add(SubmitSubPreferencesProduct.SubType.MultipleProducts)
    if (orderedQuantity != fulfilled + subQuantity) subType.add(SubmitSubPreferencesProduct.SubType.QuantityDifference)
    if (fulfilled + subQuantity == 0) subType.add(SubmitSubPreferencesProduct.SubType.OutOfStock)

    return ProductValueBuilder.SubmitSubPreferencesProduct(
        productCategoryGroup = detail?.categoryCodes?.map { it.toInt() } ?: listOf(),
        productCategoryName = listOf(detail?.description ?: ""),
        fulfillByDelivery = detail?.deliveryEligible ?: false,
        productName = upcDetails?.get(orderedUpc)?.description ?: "",
        quantity = orderedQuantity,
        fulfillByPickup = detail?.pickupEligible ?: false,
        productModalitySelected = modality,
        originalPrice = detail?.promoPrice ?: 0.0,
        fulfillByShip = detail?.shipEligible ?: false,
        subProductName = productNames.takeIf { it.isNotEmpty() }?.first() ?: "",
        subStatus = subItems.firstOrNull()?.isAccepted.let { isAccepted ->
            when (isAccepted) {
                true -> AnalyticsObject.SubStatus.Accepted
                else -> AnalyticsObject.SubStatus.Rejected
            }
        },
        subType = subType.map {
            toAnalyticsLegacySubType(it)
        },
        subQuantity = quantity,
        subUPCs = upcs,
        upc = orderedUpc
    )
}

/**
 * Builds the generated analytics product for an actionable item; category ids pass through as
 * given, without numeric parsing.
 */
fun ActionableItem.toAnalyticsProduct(
    upcDetails: Map<String, UpcDetail>?
): SubmitSubPreferencesProduct {
    val productNames = mutableListOf<String>()
    val quantity = mutableListOf<Int>()
    val upcs = mutableListOf<String>()
    val subType = mutableListOf<SubmitSubPreferencesProduct.SubType>()

    // productNames skips subs with no detail description while quantity always gets an entry, so
    // the two lists can differ in length and must not be zipped by index; upcs likewise skips null
    // sub UPCs.
    subItems.forEach { subItem ->
        upcDetails?.get(subItem.subupc)?.description?.let { productNames.add(it) }
        subItem.subupc?.let { upcs.add(it) }
        quantity.add(subItem.substitutedQuantity)
    }

    // A null modality type, or one matching neither the delivery nor the ship name, falls back to
    // Pickup, so a missing upc detail reports Pickup.
    val modality = upcDetails?.get(orderedUpc)?.modalityType.let {
        when (it) {
            ModalityType.DELIVERY.ALayerSerializedName -> SubmitSubPreferencesProduct.ProductModalitySelected.Delivery
            ModalityType.SHIP.ALayerSerializedName -> SubmitSubPreferencesProduct.ProductModalitySelected.Ship
            else -> SubmitSubPreferencesProduct.ProductModalitySelected.Pickup
        }
    }

    val detail = upcDetails?.get(orderedUpc)
    val subQuantity = subItems.sumOf {
        it.substitutedQuantity
    }
    // Sub-type flags are independent, so one item can carry several. Example: ordered 3, fulfilled
    // 1, one sub of 1 gives PartialFulfillment and QuantityDifference, since 1 + 1 != 3 and the
    // single sub's 1 != 3 rules out OneToOne.
    if (fulfilled > 0) subType.add(SubmitSubPreferencesProduct.SubType.PartialFulfillment)
    if (subQuantity == orderedQuantity && subItems.count() == 1) subType.add(
        SubmitSubPreferencesProduct.SubType.OneToOne
    )
    if (subItems.count() > 1) subType.add(SubmitSubPreferencesProduct.SubType.MultipleProducts)
    if (orderedQuantity != fulfilled + subQuantity) subType.add(
        SubmitSubPreferencesProduct.SubType.QuantityDifference
    )
    // Nothing fulfilled and nothing substituted; when orderedQuantity is above zero,
    // QuantityDifference is also added alongside OutOfStock.
    if (fulfilled + subQuantity == 0) subType.add(SubmitSubPreferencesProduct.SubType.OutOfStock)

    return SubmitSubPreferencesProduct(
        fulfillByDelivery = detail?.deliveryEligible ?: false,
        quantity = orderedQuantity.toLong(),
        fulfillByPickup = detail?.pickupEligible ?: false,
        productModalitySelected = modality,
        originalPrice = detail?.promoPrice ?: 0.00,
        fulfillByShip = detail?.shipEligible ?: false,
        productName = upcDetails?.get(orderedUpc)?.description ?: "",
        subStatus = subItems.firstOrNull()?.isAccepted.let {
            if (it == true) SubmitSubPreferencesProduct.SubStatus.Accepted else SubmitSubPreferencesProduct.SubStatus.Rejected
        },
        subType = subType,
        subUPCs = upcs,
        subQuantity = quantity.map { quantity -> quantity.toLong() },
        productCategoryId = detail?.categoryCodes ?: emptyList(),
        productCategoryName = listOf(detail?.description ?: ""),
        subProductName = productNames,
        upc = orderedUpc
    )
}

/**
 * Same mapping as the ActionableItem version, applied to a non-actionable item.
 */
fun NonActionableItem.toAnalyticsProduct(
    upcDetails: Map<String, UpcDetail>?
): SubmitSubPreferencesProduct {
    val productNames = mutableListOf<String>()
    val quantity = mutableListOf<Int>()
    val upcs = mutableListOf<String>()
    val subType = mutableListOf<SubmitSubPreferencesProduct.SubType>()

    subItems.forEach { subItem ->
        upcDetails?.get(subItem.subupc)?.description?.let { productNames.add(it) }
        subItem.subupc?.let { upcs.add(it) }
        quantity.add(subItem.substitutedQuantity)
    }

    // A null modality type, or one matching neither the delivery nor the ship name, falls back to
    // Pickup.
    val modality = upcDetails?.get(orderedUpc)?.modalityType.let {
        when (it) {
            ModalityType.DELIVERY.ALayerSerializedName -> SubmitSubPreferencesProduct.ProductModalitySelected.Delivery
            ModalityType.SHIP.ALayerSerializedName -> SubmitSubPreferencesProduct.ProductModalitySelected.Ship
            else -> SubmitSubPreferencesProduct.ProductModalitySelected.Pickup
        }
    }

    val detail = upcDetails?.get(orderedUpc)
    val subQuantity = subItems.sumOf {
        it.substitutedQuantity
    }
    // Flags are independent; ordered 2, fulfilled 0, two subs of 1 each gives MultipleProducts
    // only, since 0 + 2 == 2.
    if (fulfilled > 0) subType.add(SubmitSubPreferencesProduct.SubType.PartialFulfillment)
    if (subQuantity == orderedQuantity && subItems.count() == 1) subType.add(
        SubmitSubPreferencesProduct.SubType.OneToOne
    )
    if (subItems.count() > 1) subType.add(SubmitSubPreferencesProduct.SubType.MultipleProducts)
    if (orderedQuantity != fulfilled + subQuantity) subType.add(
        SubmitSubPreferencesProduct.SubType.QuantityDifference
    )
    if (fulfilled + subQuantity == 0) subType.add(SubmitSubPreferencesProduct.SubType.OutOfStock)

    return SubmitSubPreferencesProduct(
        fulfillByDelivery = detail?.deliveryEligible ?: false,
        quantity = orderedQuantity.toLong(),
        fulfillByPickup = detail?.pickupEligible ?: false,
        productModalitySelected = modality,
        originalPrice = detail?.promoPrice ?: 0.00,
        fulfillByShip = detail?.shipEligible ?: false,
        productName = upcDetails?.get(orderedUpc)?.description ?: "",
        subStatus = subItems.firstOrNull()?.isAccepted.let {
            if (it == true) SubmitSubPreferencesProduct.SubStatus.Accepted else SubmitSubPreferencesProduct.SubStatus.Rejected
        },
        subType = subType,
        subUPCs = upcs,
        subQuantity = quantity.map { quantity -> quantity.toLong() },
        productCategoryId = detail?.categoryCodes ?: emptyList(),
        productCategoryName = listOf(detail?.description ?: ""),
        subProductName = productNames,
        upc = orderedUpc
    )
}

/**
 * Maps each generated analytics sub-type onto the legacy SubType used by ProductValueBuilder; the
 * when is exhaustive, so adding a new sub-type fails compilation here until it is mapped.
 */
private fun toAnalyticsLegacySubType(
    subType: SubmitSubPreferencesProduct.SubType
): SubType {
    return when (subType) {
        SubmitSubPreferencesProduct.SubType.OneToOne -> SubType.OneToOne
        SubmitSubPreferencesProduct.SubType.QuantityDifference -> SubType.QuantityDifference
        SubmitSubPreferencesProduct.SubType.MultipleProducts -> SubType.MultipleProducts
        SubmitSubPreferencesProduct.SubType.PartialFulfillment -> SubType.PartialFulfillment
        SubmitSubPreferencesProduct.SubType.OutOfStock -> SubType.OutOfStock
    }
}
