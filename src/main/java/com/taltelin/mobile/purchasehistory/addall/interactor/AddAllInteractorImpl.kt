/*
 * Adds a past order's addable items to the cart and reports the outcome. Non-substitute items
 * without fulfillment options become unavailable product view models for the active modality, and
 * the rest are moved to the cart. The cart is read before the move so moved products can be split
 * into new and existing by UPC, and both lists are sent to analytics before the counts are
 * computed.
 */
package com.taltelin.mobile.purchasehistory.addall.interactor

import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.purchasehistory.addall.AddAllInteractor
import com.taltelin.mobile.purchasehistory.addall.analytics.AddAllAnalytics
import com.taltelin.mobile.purchasehistory.addall.model.AddAllResultData
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import javax.inject.Inject

/**
 * Implementation to handle all business logic as part of the add-all flow.
 *
 */
class AddAllInteractorImpl @Inject constructor(
    private val cartHelper: CartHelper,
    private val lafSelectors: LAFSelectors,
    private val analytics: AddAllAnalytics,
) : AddAllInteractor {

    override suspend fun addAllFromOrder(details: PurchaseDetails): AddAllResultData {
        // Split the order's non-substitute items by whether they have fulfillment options
        val currentAvailableItemList = details.items
            .filter { !it.isSubstitute }
            .partition { !it.fulfillmentOptions.isNullOrEmpty() }

        // list of all the products that cannot be added
        val addUnavailableItemList =
            currentAvailableItemList.second.map { it.getProductViewModel(getActiveModalityType(lafSelectors)) }

        // list of all the products that can be added
        val totalItems = currentAvailableItemList.first

        // With nothing addable, neither the cart nor analytics is touched, even if unavailable
        // items exist.
        if (totalItems.isEmpty()) {
            return AddAllResultData(
                itemsAdded = 0,
                ineligibleItems = 0,
                unavailableItems = addUnavailableItemList,
            )
        }

        val storeId = lafSelectors.storeId()
        // Read before the move, because afterwards every moved product would match and count as
        // existing. With no store ID the list is empty, so all moved products count as new.
        val currentCartItems =
            storeId?.let { cartHelper.getCartItemList(it, getActiveModalityType(lafSelectors)) } ?: listOf()

        // Automatically move items to cart
        val result = cartHelper.moveAddableItemListToCart(totalItems)
        val (addedNewList, addedExistingList) = result.movedProducts.partition { movedProduct ->
            currentCartItems.none { it.upc == movedProduct.upc }
        }

        analytics.sendAddAllToCart(
            addedNewList,
            addedExistingList,
            details.status,
            result.addedQuantitiesMap,
            addUnavailableItemList.size,
        )

        // Sums the quantities of unresolved items, and gives 0 when there are none (null).
        val ineligibleCount = result.unresolvedItems?.sumOf { it.quantity } ?: 0
        // For example, added quantities 2 and 3 with one unresolved unit give 5 - 1 = 4.
        val addedCount = result.addedQuantitiesMap.values.sum() - ineligibleCount

        return AddAllResultData(
            itemsAdded = addedCount,
            ineligibleItems = ineligibleCount,
            unavailableItems = addUnavailableItemList,
        )
    }
}
