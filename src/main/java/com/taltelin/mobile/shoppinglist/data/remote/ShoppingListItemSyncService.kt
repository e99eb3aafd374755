package com.taltelin.mobile.shoppinglist.data.remote

import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.action.WeeklyAdCircularRepoAction
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSync
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.app.ApplicationException
import javax.inject.Inject

/**
 * Sends the pending item changes of one shopping list to the server and stores the list's items
 * as the server returns them. Runs blocking: callers call it off the main thread.
 */
class ShoppingListItemSyncService @Inject constructor(
    private val lafSelectors: LAFSelectors,
    private val shoppingListRepository: ShoppingListRepository,
    private val listWebServiceAdapter: ListWebServiceAdapter,
    private val taltelinBanner: TaltelinBanner
) {

    @Inject
    lateinit var enrichedProductFetcher: EnrichedProductFetcher

    @Inject
    lateinit var weeklyAdCircularRepoAction: WeeklyAdCircularRepoAction

    @Inject
    lateinit var shoppingListRepo: ShoppingListRepo

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var productRepository: ProductRepository

    private fun isRoomMigrationToggleEnabled() = toggles.get(Toggle.ProductRoomMigration).isEnabled

    /**
     * Syncs the items of [shoppingList] that have a pending action. On success the list's stored
     * items are replaced by the server's, and with [notifyItemObservers] the item observers are
     * told. A failed call throws an [ApplicationException] with the server's reason.
     */
    @Throws(ApplicationException::class)
    fun syncShoppingList(shoppingList: ShoppingList, notifyItemObservers: Boolean): ShoppingListSync {
        val changedItems = if (isRoomMigrationToggleEnabled()) {
            shoppingListRepo.fetchShoppingItemsToSync(shoppingList)
        } else {
            shoppingListRepository.fetchItemsToSync(
                shoppingList,
                lafSelectors.divNumber(),
                lafSelectors.storeNumber()
            )
        }
        val result = listWebServiceAdapter.syncShoppingListItems(
            shoppingList,
            shoppingList.rowId,
            shoppingList.shoppingListId,
            changedItems
        )
        return when (result) {
            is Result.Success -> {
                val sync = result.data
                // the server names a product item by its UPC alone: its details (title, price, aisle) come
                // from the product service into the product cache, where the list's stored items read them
                enrichedProductFetcher.getProductsForUpcs(
                    taltelinBanner.bannerKey,
                    sync.items.filterIsInstance<ProductShoppingListItem>().mapNotNull { it.product.upc }
                )
                if (isRoomMigrationToggleEnabled()) {
                    shoppingListRepo.overwriteList(shoppingList, sync.items)
                } else {
                    shoppingListRepository.overwriteList(shoppingList, sync.items)
                    if (notifyItemObservers) shoppingListRepository.notifyItemObservers()
                }
                sync
            }
            is Result.Failure -> throw ApplicationException(result.errorText)
        }
    }
}
