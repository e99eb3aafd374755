/*
 * Turns any ProductValueBuilder into an AnalyticsProductObject. It creates a fresh object, then an
 * exhaustive when on the subtype assigns that subtype's fields as wrapped keys inside apply.
 * Private helpers write groups of keys that belong together: each sealed sub-state, such as
 * eligible or not, monetized or not, from a mega event or not, and recipe or not, becomes a
 * Boolean key plus detail keys that are set only in the positive case. ProductField pairs a
 * literal key string with a value for fields that have no named AnalyticsKey. A property that a
 * branch does not assign keeps the value a new AnalyticsProductObject starts with, and each call
 * builds its own object, so no state carries over between calls.
 */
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
                // setEligibilities writes six keys in one call, a flag and a price for each way.
                // This is why no separate deliveryEligible, pickupEligible or shipEligible lines
                // appear here.
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                setEligibilities(product.deliveryEligibility, product.pickupEligibility, product.shipEligibility)
                name = AnalyticsKey.Name(product.description)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                // priceChange is sent under the PriceIncrease key.
                priceIncrease = AnalyticsKey.PriceIncrease(product.priceChange)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.productPrice)
                upc = AnalyticsKey.UPC(product.upc)
                yellowTag = AnalyticsKey.YellowTag(product.isPromoPriceAvailable)
            }
            is ProductValueBuilder.RemoveItProduct -> {
                // Mirrors the AcceptAndContinueProduct branch key for key, so the two events
                // report the same product shape.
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
                // The eligibilities are plain booleans, so they are assigned directly and the
                // three price keys stay unset.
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
                // commodityCodes are integers. CategoryCode takes them just as other branches pass
                // it string ids.
                categoryCode = AnalyticsKey.CategoryCode(product.commodityCodes)
                // Uses the Category key rather than CategoryDescription, so categoryDescription
                // stays unset for this event.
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
                // productUpc is nullable and is wrapped without a null check, so a null becomes a
                // UPC key holding null.
                upc = AnalyticsKey.UPC(product.productUpc)
            }
            is ProductValueBuilder.SelectProductModalityProduct -> {
                // This branch sets both modality keys and leaves productModalitySelected unset.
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
                // Only these four keys are set; every other property keeps its initial value.
                categoryCode = AnalyticsKey.CategoryCode(product.categoryIds)
                categoryDescription = AnalyticsKey.CategoryDescription(product.categoryNames)
                name = AnalyticsKey.Name(product.name)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.ViewLeftoversProduct -> {
                // Boolean eligibilities, so no price keys are set.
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
                // The attribute ids and names fill the category keys, and productRemainingAmount
                // below fills the sale price.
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
                // Same mapping as the AddSpecialInstructionsProduct branch.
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
                // Sets no category keys. The substitution-related keys are always set here,
                // whereas the SubmitOrderProduct branch sets them only when the modality supplies
                // them.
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
            is ProductValueBuilder.ViewCartProduct -> {
                // setCategories writes the same two keys that other branches assign directly.
                setCategories(product.categoryIds, product.categoryNames)
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.deliveryAvailable)
                pickupEligible = AnalyticsKey.PickupEligible(product.pickupAvailable)
                shipEligible = AnalyticsKey.ShipEligible(product.shipAvailable)
                name = AnalyticsKey.Name(product.name)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.salePrice)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.SubmitOrderProduct -> {
                deliveryEligible = AnalyticsKey.DeliveryEligible(product.isDeliveryEligible)
                // There is no named key for EBT eligibility, so it is sent under the literal key
                // ebtEligible.
                ebtEligible = ProductField("ebtEligible", product.isEbtEligible)
                // Sets megaEvent, plus megaEventDetails when the product comes from a mega event.
                setMegaEvent(product.productMegaEvent)
                name = AnalyticsKey.Name(product.productName)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.numberOfItems)
                orderRevenue = AnalyticsKey.OrderRevenue(product.orderRevenue)
                pickupEligible = AnalyticsKey.PickupEligible(product.isPickupEligible)
                // The selected modality is read from inside the modality object rather than from a
                // field of the product.
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.modality.selectedModality.value)
                // Only pickup and delivery carry the substitution and special-instruction flags.
                allowSubstitutions = product.modality.allowSubstitutes?.let { AnalyticsKey.AllowSubstitutes(it) }
                // When the modality leaves these flags null, let returns null and the keys stay
                // null.
                specialInstructions = product.modality.specialInstructions?.let { AnalyticsKey.SpecialInstructions(it) }
                salePrice = AnalyticsKey.SalePrice(product.salePrice)
                shipEligible = AnalyticsKey.ShipEligible(product.isShipEligible)
                upc = AnalyticsKey.UPC(product.productUPC)
                yellowTag = AnalyticsKey.YellowTag(product.yellowTag)
                // Copied as the same object, not wrapped in a key.
                marketplaceItem = product.isMarketplaceItem
                // With no ship method the property becomes null, not a key holding null.
                shipMethod = product.shipMethod?.let { AnalyticsKey.ShipMethod(it) }
                // sellerName is always sent, under a literal key.
                sellerName = ProductField("sellerName", product.sellerName)
            }
            is ProductValueBuilder.SubmitSubPreferencesProduct -> {
                // productCategoryGroup holds integer ids, and CategoryCode takes them directly.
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
                // subStatus is assigned unwrapped, as the value the caller passed.
                subStatus = product.subStatus
                // joinToString with only a transform uses a comma and a space as the separator and
                // adds no prefix or postfix, so two subtypes give their two selected values joined
                // by a comma and a space.
                subType = AnalyticsKey.SubType(product.subType.joinToString(transform = SubTypeValueSelector))
                subUnits = AnalyticsKey.SubUnits(product.subQuantity)
                // All substitute UPCs are sent together as one list under a single key.
                subUpc = AnalyticsKey.SubUpc(product.subUPCs)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.UpdateItemAvailabilityProduct -> {
                // Boolean eligibilities, so no price keys are set.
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
                // The eligibility keys depend on the modality kind, handled by the inner when
                // below.
                categoryCode = AnalyticsKey.CategoryCode(product.productCategoryId)
                categoryDescription = AnalyticsKey.CategoryDescription(product.productCategoryName)
                name = AnalyticsKey.Name(product.productName)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                // Pickup, Delivery, Ship and InStore all expose selectedModality, so this line
                // runs for every kind.
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.modality.selectedModality.value)
                // Only pickup and delivery carry eligibilities; ship and in-store leave them out.
                when (val modality = product.modality) {
                    is StartCheckoutProductModality.Pickup ->
                        setEligibilities(modality.deliveryEligible, modality.pickupEligible, modality.shipEligible)
                    is StartCheckoutProductModality.Delivery ->
                        setEligibilities(modality.deliveryEligible, modality.pickupEligible, modality.shipEligible)
                    // Ship and InStore are singletons matched by equality. Their branch does
                    // nothing, so all six eligibility and price keys keep their initial values.
                    StartCheckoutProductModality.Ship, StartCheckoutProductModality.InStore -> Unit
                }
                // unitPrice is reported as the sale price.
                salePrice = AnalyticsKey.SalePrice(product.unitPrice)
                upc = AnalyticsKey.UPC(product.upcId)
                marketplaceItem = product.marketplaceProduct
            }
            is ProductValueBuilder.AddToCartProduct -> {
                // The fullest mapping. It sets categories, eligibilities with prices,
                // monetization, mega event and the add flags.
                setCategories(product.categoryIds, product.categoryNames)
                setEligibilities(product.deliveryEligibility, product.pickupEligibility, product.shipEligibility)
                // These add-related fields have no named keys, so they go under literal keys of
                // the same names.
                favoriteProduct = ProductField("favoriteProduct", product.favoriteProduct)
                initialAdd = ProductField("initialAdd", product.initialAdd)
                // Always sets monetizedProduct. impressionId and the payload are set only when the
                // product is monetized.
                setKpm(product.isMonetized)
                setMegaEvent(product.megaEvent)
                minimumQuantity = ProductField("minimumQuantity", product.minimumQuantity)
                name = AnalyticsKey.Name(product.name)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.salePrice)
                upc = AnalyticsKey.UPC(product.upc)
                yellowTag = AnalyticsKey.YellowTag(product.yellowTag)
                (product.recipe as? ProductRecipe.IsRecipe)?.let { setRecipe(it.recipeID, it.recipeName) }
                // selectedCategory defaults to null, and then the key stays null.
                selectedCategory = product.selectedCategory?.let { AnalyticsKey.SelectedCategory(it) }
                // Copied as the same object, or null when the caller left the default.
                marketplaceItem = product.marketplaceItem
            }
            is ProductValueBuilder.AddToRegularsProduct -> {
                setCategories(product.categoryIds, product.categoryNames)
                setEligibilities(product.deliveryEligibility, product.pickupEligibility, product.shipEligibility)
                setKpm(product.isMonetized)
                name = AnalyticsKey.Name(product.name)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                salePrice = AnalyticsKey.SalePrice(product.salePrice)
                upc = AnalyticsKey.UPC(product.upc)
                yellowTag = AnalyticsKey.YellowTag(product.yellowTag)
            }
            is ProductValueBuilder.CompleteFlowProduct -> {
                // The four exchange strings use literal keys that match their field names.
                setCategories(product.categoryIds, product.categoryNames)
                exchangeMethod = ProductField("exchangeMethod", product.exchangeMethod)
                exchangeReason = ProductField("exchangeReason", product.exchangeReason)
                exchangeStatus = ProductField("exchangeStatus", product.exchangeStatus)
                exchangeValue = ProductField("exchangeValue", product.exchangeValue)
                name = AnalyticsKey.Name(product.name)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                salePrice = AnalyticsKey.SalePrice(product.salePrice)
                upc = AnalyticsKey.UPC(product.upc)
                marketplaceItem = product.marketplaceItem
            }
            is ProductValueBuilder.EngageModalityDrawerProduct -> {
                // Sets no quantity or price, only categories, eligibilities, name and UPC.
                setCategories(product.categoryIds, product.categoryNames)
                setEligibilities(product.deliveryEligibility, product.pickupEligibility, product.shipEligibility)
                name = AnalyticsKey.Name(product.name)
                upc = AnalyticsKey.UPC(product.upc)
                // itemOOS is null by default. In that case no itemOOS field is created.
                itemOOS = product.itemOOS?.let { ProductField("itemOOS", it) }
                selectedCategory = product.selectedCategory?.let { AnalyticsKey.SelectedCategory(it) }
            }
            is ProductValueBuilder.FindNewItemProduct -> {
                // itemReference is always present here, unlike in AddToListProduct, where it is
                // optional.
                setCategories(product.categoryIds, product.categoryNames)
                setEligibilities(product.deliveryEligibility, product.pickupEligibility, product.shipEligibility)
                itemReference = ProductField("itemReference", product.itemReference)
                name = AnalyticsKey.Name(product.name)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.salePrice)
                upc = AnalyticsKey.UPC(product.upc)
            }
            is ProductValueBuilder.LoadCouponProduct -> {
                // The coupon payload names its lists categoryCode and categoryDescription, but
                // they fill the same two keys.
                setCategories(product.categoryCode, product.categoryDescription)
                setEligibilities(product.deliveryEligible, product.pickupEligible, product.shipEligible)
                setKpm(product.isMonetized)
                setMegaEvent(product.isMegaEvent)
                name = AnalyticsKey.Name(product.name)
                upc = AnalyticsKey.UPC(product.upc)
                yellowTag = AnalyticsKey.YellowTag(product.yellowTag)
                // A null pznTag leaves personalizationObject null.
                personalizationObject = product.pznTag?.let { ProductField("personalizationObject", it) }
                (product.recipe as? LoadCouponProductRecipe.IsRecipe)?.let { setRecipe(it.recipeID, it.recipeName) }
            }
            is ProductValueBuilder.RemoveAndContinueProduct -> {
                // Sets no monetization or mega-event keys.
                setCategories(product.categoryIds, product.categoryNames)
                setEligibilities(product.deliveryEligibility, product.pickupEligibility, product.shipEligibility)
                name = AnalyticsKey.Name(product.name)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                productModalitySelected = AnalyticsKey.ProductModalitySelected(product.productModality.value)
                salePrice = AnalyticsKey.SalePrice(product.salePrice)
                upc = AnalyticsKey.UPC(product.upc)
                // Copied as the same object, or null by default.
                productToolValue = product.productToolValue
            }
            is ProductValueBuilder.ViewCollectionProduct -> {
                // Sets no quantity or modality keys.
                setCategories(product.categoryIds, product.categoryNames)
                setEligibilities(product.deliveryEligibility, product.pickupEligibility, product.shipEligibility)
                setKpm(product.isMonetized)
                name = AnalyticsKey.Name(product.name)
                salePrice = AnalyticsKey.SalePrice(product.salePrice)
                upc = AnalyticsKey.UPC(product.upc)
                yellowTag = AnalyticsKey.YellowTag(product.yellowTag)
            }
            is ProductValueBuilder.ViewCouponProduct -> {
                // Same as the LoadCouponProduct branch, but never sets recipe keys.
                setCategories(product.categoryCode, product.categoryDescription)
                setEligibilities(product.deliveryEligible, product.pickupEligible, product.shipEligible)
                setKpm(product.isMonetized)
                setMegaEvent(product.isMegaEvent)
                name = AnalyticsKey.Name(product.name)
                upc = AnalyticsKey.UPC(product.upc)
                yellowTag = AnalyticsKey.YellowTag(product.yellowTag)
                // A null pznTag leaves personalizationObject null.
                personalizationObject = product.pznTag?.let { ProductField("personalizationObject", it) }
            }
            is ProductValueBuilder.AddToListProduct -> {
                // A null productName leaves name null for every kind of input.
                name = product.productName?.let { AnalyticsKey.Name(it) }
                // Freeform entries carry no catalog data, weekly-ad entries only their categories.
                when (val input = product.input) {
                    is AddToListInput.Product -> {
                        // Only a catalog product supplies eligibilities, monetization, mega event
                        // and pricing.
                        categoryCode = AnalyticsKey.CategoryCode(input.categoryCode)
                        categoryDescription = AnalyticsKey.CategoryDescription(input.categoryDescription)
                        setEligibilities(input.deliveryEligible, input.pickupEligible, input.shipEligible)
                        favoriteProduct = ProductField("favoriteProduct", input.favoriteProduct)
                        initialAdd = ProductField("initialAdd", input.initialAdd)
                        setKpm(input.isMonetized)
                        setMegaEvent(input.isMegaEvent)
                        minimumQuantity = ProductField("minimumQuantity", input.minimumQuantity)
                        numberOfUnits = AnalyticsKey.NumberOfUnits(input.numberOfUnits)
                        salePrice = AnalyticsKey.SalePrice(input.salePrice)
                        // Here a null UPC leaves the key null instead of wrapping it.
                        upc = input.upc?.let { AnalyticsKey.UPC(it) }
                        yellowTag = AnalyticsKey.YellowTag(input.yellowTag)
                    }
                    is AddToListInput.WeeklyAd -> {
                        // Weekly-ad entries set only the two category keys.
                        categoryCode = AnalyticsKey.CategoryCode(input.categoryCode)
                        categoryDescription = AnalyticsKey.CategoryDescription(input.categoryDescription)
                    }
                    // Freeform is a singleton and adds nothing, so only the name and the keys
                    // after this when can be set.
                    AddToListInput.Freeform -> Unit
                }
                (product.recipe as? ProductRecipe.IsRecipe)?.let { setRecipe(it.recipeID, it.recipeName) }
                // These optional fields are applied for every kind of input, including Freeform.
                itemReference = product.itemReference?.let { ProductField("itemReference", it) }
                selectedCategory = product.selectedCategory?.let { AnalyticsKey.SelectedCategory(it) }
                personalizationObject = product.pznTag?.let { ProductField("personalizationObject", it) }
                marketplaceItem = product.marketPlaceItem
            }
            is ProductValueBuilder.ViewProductProduct -> {
                // The categories and name are set whether or not the product came from the weekly
                // ad.
                setCategories(product.categoryIds, product.attributeNames)
                name = AnalyticsKey.Name(product.productName)
                // Weekly-ad products report only their categories and name.
                (product.productWeeklyAd as? ViewProductProductWeeklyAd.IsNotFromWeeklyAd)?.let {
                    // couponCount is sent under the literal key availableCoupons.
                    availableCoupons = ProductField("availableCoupons", it.couponCount)
                    setEligibilities(it.deliveryEligibility, it.pickupEligibility, it.shipEligibility)
                    setMegaEvent(it.megaEvent)
                    setKpm(it.isMonetized)
                    // The inner parameter is named code so it does not shadow the outer it, which
                    // is the weekly-ad state.
                    upc = it.upc?.let { code -> AnalyticsKey.UPC(code) }
                    yellowTag = AnalyticsKey.YellowTag(it.promoPriceAvailable)
                }
                (product.productRecipes as? ProductRecipe.IsRecipe)?.let { setRecipe(it.recipeID, it.recipeName) }
                selectedCategory = product.selectedCategory?.let { AnalyticsKey.SelectedCategory(it) }
                marketplaceItem = product.marketplacenameproduct
            }
            is ProductValueBuilder.ViewListProduct -> {
                // The name and the number of units are set for every kind of input.
                name = AnalyticsKey.Name(product.productId)
                numberOfUnits = AnalyticsKey.NumberOfUnits(product.quantity)
                // Freeform entries carry no catalog data, weekly-ad entries only their categories.
                when (val input = product.input) {
                    is ViewListInput.Product -> {
                        // Unlike the AddToList branch, the eligibilities here are booleans, so no
                        // price keys are set.
                        setCategories(input.categoryCode, input.categoryDescription)
                        deliveryEligible = AnalyticsKey.DeliveryEligible(input.deliveryEligible)
                        pickupEligible = AnalyticsKey.PickupEligible(input.pickupEligible)
                        shipEligible = AnalyticsKey.ShipEligible(input.shipEligible)
                        salePrice = AnalyticsKey.SalePrice(input.salePrice)
                        upc = AnalyticsKey.UPC(input.upc)
                    }
                    is ViewListInput.WeeklyAd -> setCategories(input.categoryCode, input.categoryDescription)
                    // Freeform adds no keys beyond the name and the number of units.
                    ViewListInput.Freeform -> Unit
                }
            }
            is ProductValueBuilder.ShareItemsProduct -> {
                // listOf wraps the single node id and category name, so the category keys always
                // hold one-element lists here.
                setCategories(listOf(product.nodeId), listOf(product.categoryName))
                name = AnalyticsKey.Name(product.productName)
                upc = AnalyticsKey.UPC(product.upc)
            }
        }
    }

/**
 * Each way produces a flag and a price. The price is null whenever that way is not IsEligible.
 */
private fun AnalyticsProductObject.setEligibilities(
    delivery: DeliveryEligibility,
    pickup: PickupEligibility,
    ship: ShipEligibility
) {
    // The flag is true only for IsEligible; any other delivery state reports false.
    deliveryEligible = AnalyticsKey.DeliveryEligible(delivery is DeliveryEligibility.IsEligible)
    // Example: IsEligible with deliveryPrice 4.99 gives deliveryEligible true and deliveryPrice
    // 4.99, while any other state gives false and a null price.
    deliveryPrice = (delivery as? DeliveryEligibility.IsEligible)?.let { AnalyticsKey.DeliveryPrice(it.deliveryPrice) }
    pickupEligible = AnalyticsKey.PickupEligible(pickup is PickupEligibility.IsEligible)
    pickupPrice = (pickup as? PickupEligibility.IsEligible)?.let { AnalyticsKey.PickupPrice(it.pickupPrice) }
    shipEligible = AnalyticsKey.ShipEligible(ship is ShipEligibility.IsEligible)
    shipPrice = (ship as? ShipEligibility.IsEligible)?.let { AnalyticsKey.ShipPrice(it.shipPrice) }
}

/** A product field sent under its own key, for the fields that have no named [AnalyticsKey]. */
private class ProductField(override val key: String, override val value: Any?) : KeyValue

/**
 * ids is List<Any>, so both String and Int id lists fit; names are always strings.
 */
private fun AnalyticsProductObject.setCategories(ids: List<Any>, names: List<String>) {
    categoryCode = AnalyticsKey.CategoryCode(ids)
    categoryDescription = AnalyticsKey.CategoryDescription(names)
}

/** A monetized product reports its impression id (and payload when there is one). */
private fun AnalyticsProductObject.setKpm(kpm: ProductKPM) {
    // The flag is always written, even when the product is not monetized.
    monetizedProduct = AnalyticsKey.MonetizedProduct(kpm is ProductKPM.IsMonetized)
    (kpm as? ProductKPM.IsMonetized)?.let {
        // impressionId and monetizationPayload are assigned only inside this let. For a product
        // that is not monetized they are not touched and keep their initial values.
        impressionId = AnalyticsKey.ImpressionId(it.impressionID)
        // A null payload sets monetizationPayload to null rather than to a field holding null.
        monetizationPayload = it.monetizationPayload?.let { payload -> ProductField("monetizationPayload", payload) }
    }
}

private fun AnalyticsProductObject.setMegaEvent(megaEvent: ProductMegaEvent) {
    // this. is needed because the parameter named megaEvent shadows the property of the same name.
    this.megaEvent = ProductField("megaEvent", megaEvent is ProductMegaEvent.IsFromMegaEvent)
    // Unlike setKpm, this always assigns the details, setting them to null when the product is not
    // from a mega event.
    megaEventDetails = (megaEvent as? ProductMegaEvent.IsFromMegaEvent)?.let { ProductField("megaEventDetails", it.megaEventDetails) }
}

/**
 * Callers reach this only for the IsRecipe state, so the recipe keys are never set to empty values
 * for a product that is not a recipe.
 */
private fun AnalyticsProductObject.setRecipe(id: String, name: String) {
    recipeId = AnalyticsKey.RecipeID(id)
    recipeName = AnalyticsKey.RecipeName(name)
}
