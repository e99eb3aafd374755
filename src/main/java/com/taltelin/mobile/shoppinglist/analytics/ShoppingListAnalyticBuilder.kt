/*
 * Converts shopping-list data into analytics value objects from ProductValueBuilder, with no state
 * of its own. The add-all function turns each product key of a quantity map into an add-to-list
 * record, flagged by whether its UPC is missing from the known set. The other function turns a
 * product shopping-list item into a display-alert record. The caller supplies the modality for
 * both.
 */
package com.taltelin.mobile.shoppinglist.analytics

import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToListProduct
import com.taltelin.mobile.analytics.transform.util.ProductAnalyticUtil
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem

import kotlin.jvm.JvmStatic

/**
 * Builds the shopping list specific analytic objects.
 */
object ShoppingListAnalyticBuilder {
    const val NUMBER_OF_UNITS = 1

    /**
     * Only the map keys are read, so the output has one record per distinct product, in HashMap
     * iteration order; the quantities do not affect the result.
     */
    @JvmStatic
    fun buildProductAnalyticInfoForAddAllToList(
        existingUPCs: HashSet<String>?,
        productQuantityMap: HashMap<EnrichedProduct, Int>,
        currentModality: ModalityType
    ): List<ProductValueBuilder.AddToListProduct> =
        productQuantityMap.keys.map {
            it.toLegacyAnalyticsAddToListProduct(
                // Without a known set of UPCs every product counts as new to the list
                existingUPCs?.let { upcSet -> !upcSet.contains(it.upc) } ?: true,
                currentModality
            )
        }

    /**
     * Any ShoppingListItem that is not a ProductShoppingListItem yields null instead of a record.
     */
    fun buildDisplayAlertProductAnalyticForShoppingListItem(
        shoppingListItem: ShoppingListItem,
        modalityType: ModalityType
    ): ProductValueBuilder.DisplayAlertProduct? {
        return (shoppingListItem as? ProductShoppingListItem)?.let { item ->
            item.product.let { enrichedProduct ->
                val categoryIds = item.categoryIds
                val categoryNames = item.categoryNames
                // The with block puts ProductAnalyticUtil's isAvailableForModality and
                // getCurrentModality in scope for the constructor arguments below.
                with(ProductAnalyticUtil) {
                    // The arguments are positional, so their order must match the
                    // DisplayAlertProduct constructor. The three availability flags always check
                    // DELIVERY, PICKUP and SHIP, while quantity, current modality and price follow
                    // the passed modalityType.
                    ProductValueBuilder.DisplayAlertProduct(
                        categoryIds.map { it.toString() },
                        categoryNames,
                        //delivery isAvailable
                        isAvailableForModality(enrichedProduct, ModalityType.DELIVERY),
                        enrichedProduct.title,
                        item.getCartQuantity(modalityType),
                        //pickup isAvailable
                        isAvailableForModality(enrichedProduct, ModalityType.PICKUP),
                        //currentModality
                        getCurrentModality(modalityType),
                        //price
                        enrichedProduct.getPromoPriceOrRegularPrice(modalityType).toDouble(),
                        //shipToHomeAvailable
                        isAvailableForModality(enrichedProduct, ModalityType.SHIP),
                        //upc
                        enrichedProduct.upc
                    )
                }
            }
        }
    }
}
