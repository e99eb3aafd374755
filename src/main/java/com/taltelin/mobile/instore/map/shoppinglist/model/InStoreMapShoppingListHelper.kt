/*
 * Supplies the in-store map with shopping list items, list selection and cart totals, choosing
 * storage per call by the ProductRoomMigration toggle. The item flow turns list items into
 * InStoreProduct values and drops items with no contained product. With the toggle on, it maps a
 * repository flow. With it off, it registers a ContentObserver that reloads the list on every
 * change and pushes results through a callback until the collector stops. Blocking reads run on
 * Dispatchers.IO through withContext or flowOn.
 */
package com.taltelin.mobile.instore.map.shoppinglist.model

import android.content.Context
import android.database.ContentObserver

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.action.CartAction
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListItemSQLSchema
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@Reusable
class InStoreMapShoppingListHelper @Inject constructor(
    private val context: Context,
    private val shoppingListRepository: ShoppingListRepository,
    private val cartAction: CartAction,
    private val cartHelper: CartHelper,
    private val toggles: Toggles,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val lafSelectors: LAFSelectors,
    private val shoppingListRepo: ShoppingListRepo
) {
    /**
     * A wrapper to represent individual shopping list items in the scope of the "In-Store
     * Map Experience"
     */
    sealed class ShoppingListItemResults {
        /**
         * Holds the exception's message, or an empty string when the message is null.
         */
        data class Failure(val errorMessage: String) : ShoppingListItemResults()
        data class Success(val items: List<InStoreProduct>) : ShoppingListItemResults()
    }

    /**
     * Read again on every call. A flow already returned keeps the branch chosen when
     * shoppingListItemPlots was called, even if the toggle later changes.
     */
    private fun isRoomToggleEnabled() = toggles.get(Toggle.ProductRoomMigration).isEnabled

    /**
     * Returns a flow of shoppingListItemResults that gets updated on changes to the shopping list
     * items.
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    fun shoppingListItemPlots(shoppingList: ShoppingList): Flow<ShoppingListItemResults> {
        return if (isRoomToggleEnabled()) {
            shoppingListRepo
                .fetchAllItemsInActiveListFlow(shoppingList)
                .map {
                    // Each list emitted upstream becomes one Success, so this branch never emits
                    // Failure; an upstream error ends the flow instead. Five items of which two
                    // have no containedProduct give a Success with three products.
                    ShoppingListItemResults.Success(
                        it.mapNotNull { shoppingListItem ->
                            shoppingListItem.containedProduct?.let { enrichedProduct ->
                                InStoreProduct(CartProduct(enrichedProduct), shoppingListItem.isChecked)
                            }
                        }
                    )
                }.flowOn(Dispatchers.IO)
        } else {
            // The producer stays open until the collector cancels, so one flow delivers the first
            // load and every later reload.
            callbackFlow<ShoppingListItemResults> {
                val itemChangeCallback = object : ShoppingListRepository.ItemsForListCallback {
                    override fun onListItemsRetrieved(items: List<ShoppingListItem>) {
                        // The callback can fire after the collector has gone, so the check avoids
                        // sending into a closed channel. trySend does not suspend, so it can be
                        // called from the repository's callback thread.
                        if (!isClosedForSend) {
                            trySend(
                                ShoppingListItemResults.Success(
                                    items.mapNotNull { item -> item.containedProduct?.let { InStoreProduct(CartProduct(it), item.isChecked) } }
                                )
                            )
                        }
                    }

                    // Reports the error as a value and keeps the flow open, so a later change can
                    // still deliver a Success.
                    override fun onListItemsFailure(e: Exception) {
                        if (!isClosedForSend) {
                            trySend(ShoppingListItemResults.Failure(e.message.orEmpty()))
                        }
                    }
                }
                // A null handler means onChange runs on whatever thread delivers the notification,
                // not the main thread. The first load is made right after registering, below.
                val itemsObserver = object : ContentObserver(null) {
                    // Each notification triggers a full reload of this list, with division and
                    // store numbers read at reload time rather than once at start.
                    override fun onChange(selfChange: Boolean) {
                        shoppingListRepository.getItemsForList(
                            shoppingList,
                            itemChangeCallback,
                            lafSelectors.divNumber(),
                            lafSelectors.storeNumber()
                        )
                    }
                }

                // Passing true also reports changes to URIs below this one.
                context.contentResolver.registerContentObserver(
                    ShoppingListItemSQLSchema.buildShoppingListItemsUriForChange(),
                    true,
                    itemsObserver
                )
                // Registering before the first load means a change made during that load still
                // triggers another reload.
                itemsObserver.onChange(false)

                // Suspends until cancellation, then removes the observer so it stops triggering
                // reloads after the flow ends.
                awaitClose { context.contentResolver.unregisterContentObserver(itemsObserver) }
            }.flowOn(Dispatchers.IO)
        }
    }

    suspend fun getAllShoppingLists(): List<ShoppingList> =
        withContext(Dispatchers.IO) {
            if (isRoomToggleEnabled()) {
                shoppingListRepo.getAllShoppingLists()
            } else {
                shoppingListRepository.allShoppingLists
            }
        }

    suspend fun setActiveList(newActiveList: ShoppingList) =
        withContext(Dispatchers.IO) {
            // A list with a null id changes nothing, and the call returns null.
            newActiveList.shoppingListId?.let {
                if (isRoomToggleEnabled()) {
                    shoppingListRepo.setActiveShoppingList(it)
                } else {
                    shoppingListRepository.setActiveList(it)
                }
            }
        }

    suspend fun getActiveList(): ShoppingList =
        withContext(Dispatchers.IO) {
            // The condition is the reverse of the other methods, but the toggle-off path still
            // uses shoppingListRepository.
            if (!isRoomToggleEnabled()) {
                shoppingListRepository.activeList
            } else {
                shoppingListRepo.getActiveList()
            }
        }

    /**
     * Unlike its neighbours, this does not switch dispatcher; it runs on the context
     * cartAction.copyCartItemsToList uses.
     */
    suspend fun createListFromCart(modalityType: ModalityType, storeId: StoreId) = cartAction.copyCartItemsToList(modalityType, storeId)

    /**
     * A helper that retrieves the cart data from the [CartHelper].
     *
     * @return Pair<Int, Double>
     *     1. The cart's total quantity
     *     2. The cart's total value
     */
    suspend fun getCartTotalAndCount(
        storeId: StoreId,
        basketType: BasketType,
        modalityType: ModalityType?
    ): Pair<Int, Double> = withContext(Dispatchers.IO) {
        cartHelper.getCartTotalsAndQuantitiesSynchronous(
            basketType = basketType,
            storeId = storeId,
            modalityType = modalityType
        )
            .let { cartTotalsToQuantities ->
                val quantity = cartTotalsToQuantities.first
                val total = cartTotalsToQuantities.second.toDouble()
                quantity to total
            }
    }

    /**
     * doesStoreHaveMaps is always true here, and the string resource is resolved on the caller's
     * thread.
     */
    fun getShoppingListSortName() = context.getString(
        ShoppingListSort.getSelectedSort(
            taltelinPreferencesManager,
            toggles,
            doesStoreHaveMaps = true
        ).descriptionResource
    )
}
