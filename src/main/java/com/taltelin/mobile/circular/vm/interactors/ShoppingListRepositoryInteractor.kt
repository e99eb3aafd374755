/*
 * Pairs each weekly ad item with the quantity of its matching shopping-list entry. The list is
 * read either through a callback-based repository or, when the ProductRoomMigration toggle is on,
 * through a direct fetch. In the callback path a local Mutex is locked before the request and
 * unlocked in both the success and failure callbacks. The final withLock therefore waits until the
 * callback has stored its result or failed. Any ad without a match gets quantity 0.
 */
package com.taltelin.mobile.circular.vm.interactors

import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListItemSQLSchema
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.extensions.shoppingListProjection
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ShoppingListRepositoryInteractor @Inject constructor(
    private val shoppingListRepo: ShoppingListRepository,
    private val lafSelectors: LAFSelectors,
    private val toggles: Toggles,
    private val repo: ShoppingListRepo,
) {

    /**
     * Returns null when adsData is null; otherwise it returns one entry per ad, in ad order.
     */
    suspend fun getWeeklyAdItemCounts(adsData: List<WeeklyAdItem>?) =
        withContext(Dispatchers.IO) {
            // The mutex is created per call, so it only orders this call's callback against this
            // call's own final read.
            val mutex = Mutex()
            var listItems: List<ShoppingListWeeklyAdItem>? = null

            if (adsData != null) {
                if (!toggles[Toggle.ProductRoomMigration].isEnabled) {
                    // Held until the callback reports back, so the read below waits for it
                    mutex.lock()
                    shoppingListRepo.getItemsForList(
                        shoppingListRepo.getActiveList(),
                        object :
                            ShoppingListRepository.ItemsForListCallback {
                            override fun onListItemsRetrieved(items: List<ShoppingListItem>) {
                                listItems =
                                    adsData.map { ad ->
                                        val item =
                                            items.firstOrNull {
                                                // A list item matches an ad when its reference id
                                                // equals the one built from the ad's shopping-list
                                                // projection and it is not marked for deletion.
                                                // firstOrNull takes the first such item, so later
                                                // duplicates are ignored.
                                                it.itemReferenceId ==
                                                        ShoppingListItemSQLSchema
                                                            .buildWeeklyAdReferenceId(
                                                                ad.shoppingListProjection
                                                            )
                                                        && it.syncAction != ShoppingListItemSyncAction.DELETE
                                            }
                                        // For example, an ad with no list item, or whose only
                                        // matching item has syncAction DELETE, gets quantity 0.
                                        ShoppingListWeeklyAdItem(ad, item?.quantity ?: 0)
                                    }
                                mutex.unlock()
                            }

                            override fun onListItemsFailure(e: Exception) {
                                // On failure listItems stays null, and unlocking still lets the
                                // final read go on to the all-zero fallback.
                                mutex.unlock()
                            }
                        },
                        lafSelectors.divNumber(),
                        lafSelectors.storeNumber()
                    )
                } else {
                    val items = repo.fetchAllItemsInActiveShoppingList(
                        repo.getActiveShoppingList()
                    )
                    listItems =
                        adsData.map { ad ->
                            val item =
                                items.firstOrNull {
                                    it.itemReferenceId ==
                                            ShoppingListItemSQLSchema
                                                .buildWeeklyAdReferenceId(
                                                    ad.shoppingListProjection
                                                )
                                            &&
                                            it.syncAction != ShoppingListItemSyncAction.DELETE
                                }
                            ShoppingListWeeklyAdItem(ad, item?.quantity ?: 0)
                        }
                }
            }
            // In the toggle-on path the mutex was never locked, so this lock is taken at once.
            mutex.withLock {
                // The fallback maps every ad to quantity 0 when no list was read, and stays null
                // when adsData is null.
                listItems ?: adsData?.map { ShoppingListWeeklyAdItem(it, 0) }
            }
        }
}
