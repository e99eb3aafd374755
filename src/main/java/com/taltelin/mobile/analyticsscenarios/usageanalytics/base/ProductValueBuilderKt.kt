@file:JvmName("ProductValueBuilderKt")

package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.AnalyticsProductObject

/**
 * Builds the product object an event sends for this product. Each eligibility reports whether the
 * product can be had that way and, when it can, its price for that way.
 */
fun ProductValueBuilder.build(): AnalyticsProductObject =
    AnalyticsProductObject().apply {
        // The when is exhaustive over the sealed class, so a new subtype fails to compile until
        // it is mapped here.
        when (val product = this@build) {
            is ProductValueBuilder.AcceptAndContinueProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                setEligibilities(product.deliveryEligibility, product.pickupEligibility, product.shipEligibility)
                name = AnalyticsKey.Name(product.description)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                priceIncrease = AnalyticsKey.PriceIncrease(product.priceChange)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.productPrice)
                upc = AnalyticsKey.UPC(product.upc)
                yellowTag = AnalyticsKey.YellowTag(product.isPromoPriceAvailable)
            }
            is ProductValueBuilder.RemoveItProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                setEligibilities(product.deliveryEligibility, product.pickupEligibility, product.shipEligibility)
                name = AnalyticsKey.Name(product.description)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                priceIncrease = AnalyticsKey.PriceIncrease(product.priceChange)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.productPrice)
                upc = AnalyticsKey.UPC(product.upc)
                yellowTag = AnalyticsKey.YellowTag(product.isPromoPriceAvailable)
            }
            is ProductValueBuilder.DisplayAlertProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.deliveryAvailable)
                pickupEligible = AnalyticsKey.PickupEligible(product.pickupAvailable)
                shipEligible = AnalyticsKey.ShipEligible(product.shipAvailable)
                name = AnalyticsKey.Name(product.name)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                currentModality = AnalyticsKey.CurrentModality(product.currentModality.value)
                salePrice = AnalyticsKey.SalePrice(product.price)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.ViewInfoProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.commodityCodes)
                category = AnalyticsKey.Category(product.categories)
                name = AnalyticsKey.Name(product.storeDepartment)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.CheckItemsProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.isDeliveryEligible)
                pickupEligible = AnalyticsKey.PickupEligible(product.isPickupEligible)
                shipEligible = AnalyticsKey.ShipEligible(product.isShipEligible)
                name = AnalyticsKey.Name(product.productId)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.modality.value)
                salePrice = AnalyticsKey.SalePrice(product.onSale)
                upc = AnalyticsKey.UPC(product.productUpc)
            }
            is ProductValueBuilder.SelectProductModalityProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                currentModality = AnalyticsKey.CurrentModality(product.currentModality.value)
                newModality = AnalyticsKey.NewModality(product.newModality.value)
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.isDeliveryAvailable)
                pickupEligible = AnalyticsKey.PickupEligible(product.isPickupAvailable)
                shipEligible = AnalyticsKey.ShipEligible(product.isShipAvailable)
                name = AnalyticsKey.Name(product.displayTitle)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                salePrice = AnalyticsKey.SalePrice(product.salePrice)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.SubmitFeedbackProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                name = AnalyticsKey.Name(product.name)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.ViewLeftoversProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.deliveryEligibility)
                pickupEligible = AnalyticsKey.PickupEligible(product.pickupEligibility)
                shipEligible = AnalyticsKey.ShipEligible(product.shipEligibility)
                name = AnalyticsKey.Name(product.name)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.totalQuantity)
                salePrice = AnalyticsKey.SalePrice(product.price)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.AddSpecialInstructionsProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.productAttributeIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.productAttributeNames)
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.isDeliveryEligible)
                pickupEligible = AnalyticsKey.PickupEligible(product.isPickupEligible)
                shipEligible = AnalyticsKey.ShipEligible(product.isShipEligible)
                name = AnalyticsKey.Name(product.productName)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.productCartQuantity)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.productRemainingAmount)
                upc = AnalyticsKey.UPC(product.productUpc)
            }
            is ProductValueBuilder.ContinueCheckoutProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.productAttributeIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.productAttributeNames)
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.isDeliveryEligible)
                pickupEligible = AnalyticsKey.PickupEligible(product.isPickupEligible)
                shipEligible = AnalyticsKey.ShipEligible(product.isShipEligible)
                name = AnalyticsKey.Name(product.productName)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.productCartQuantity)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.productRemainingAmount)
                upc = AnalyticsKey.UPC(product.productUpc)
            }
            is ProductValueBuilder.ModifyOrderProduct -> {
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.supportsDelivery)
                pickupEligible = AnalyticsKey.PickupEligible(product.supportsInStorePickup)
                shipEligible = AnalyticsKey.ShipEligible(product.supportsShipping)
                name = AnalyticsKey.Name(product.productName)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                orderRevenue = AnalyticsKey.OrderRevenue(product.revenue)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.itemSalePrice)
                upc = AnalyticsKey.UPC(product.productUPC)
                yellowTag = AnalyticsKey.YellowTag(product.isSale)
                allowSubstitutions = AnalyticsKey.AllowSubstitutes(product.hasSubstitutions)
                specialInstructions = AnalyticsKey.SpecialInstructions(product.hasSpecialInstructions)
                substituteMethod = AnalyticsKey.SubstituteMethod(product.substitutionPreference)
            }
            is ProductValueBuilder.SubmitSubPreferencesProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.productCategoryGroup)
                categoryDescription = AnalyticsKey.CategoryDescription(product.productCategoryName)
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.fulfillByDelivery)
                pickupEligible = AnalyticsKey.PickupEligible(product.fulfillByPickup)
                shipEligible = AnalyticsKey.ShipEligible(product.fulfillByShip)
                name = AnalyticsKey.Name(product.productName)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModalitySelected.value)
                salePrice = AnalyticsKey.SalePrice(product.originalPrice)
                subName = AnalyticsKey.SubName(product.subProductName)
                subStatus = product.subStatus
                subType = AnalyticsKey.SubType(product.subType.joinToString(transform = SubTypeValueSelector))
                subUnits = AnalyticsKey.SubUnits(product.subQuantity)
                subUpc = AnalyticsKey.SubUpc(product.subUPCs)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.UpdateItemAvailabilityProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.deliveryEligibility)
                pickupEligible = AnalyticsKey.PickupEligible(product.pickupEligibility)
                shipEligible = AnalyticsKey.ShipEligible(product.shipEligibility)
                name = AnalyticsKey.Name(product.name)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.totalQuantity)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.price)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.StartCheckoutProduct -> {
                categoryCode = AnalyticsKey.CategoryCode(product.productCategoryId)
                categoryDescription = AnalyticsKey.CategoryDescription(product.productCategoryName)
                name = AnalyticsKey.Name(product.productName)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.modality.selectedModality.value)
                // Only pickup and delivery carry eligibilities; ship and in-store leave them out.
                when (val modality = product.modality) {
                    is StartCheckoutProductModality.Pickup ->
                        setEligibilities(modality.deliveryEligible, modality.pickupEligible, modality.shipEligible)
                    is StartCheckoutProductModality.Delivery ->
                        setEligibilities(modality.deliveryEligible, modality.pickupEligible, modality.shipEligible)
                    StartCheckoutProductModality.Ship, StartCheckoutProductModality.InStore -> Unit
                }
                salePrice = AnalyticsKey.SalePrice(product.unitPrice)
                upc = AnalyticsKey.UPC(product.upcId)
                marketplaceItem = product.marketplaceProduct
            }
        }
    }

private fun AnalyticsProductObject.setEligibilities(
    delivery: DeliveryEligibility,
    pickup: PickupEligibility,
    ship: ShipEligibility
) {
    deliveryEligible = AnalyticsKey.DeliveryEligible(delivery is DeliveryEligibility.IsEligible)
    deliveryPrice = (delivery as? DeliveryEligibility.IsEligible)?.let { AnalyticsKey.DeliveryPrice(it.deliveryPrice) }
    pickupEligible = AnalyticsKey.PickupEligible(pickup is PickupEligibility.IsEligible)
    pickupPrice = (pickup as? PickupEligibility.IsEligible)?.let { AnalyticsKey.PickupPrice(it.pickupPrice) }
    shipEligible = AnalyticsKey.ShipEligible(ship is ShipEligibility.IsEligible)
    shipPrice = (ship as? ShipEligibility.IsEligible)?.let { AnalyticsKey.ShipPrice(it.shipPrice) }
}
