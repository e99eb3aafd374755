/*
 * Adds, updates and deletes items on the active shopping list. Each storage call goes either to
 * ShoppingListRepository, which also gets the division and store numbers from LAFSelectors, or to
 * ShoppingListRepo, depending on the ProductRoomMigration toggle. The public add methods build an
 * item with ShoppingListUtil, work out whether a matching item is already on the list, and then
 * check the name and the 999-item limit. After that they either raise the existing item's quantity
 * or insert a new line. After each write the list is loaded again by row id, and if its
 * syncInProgress flag is set, the item and the action code are pushed onto InFlightChanges. Many
 * suspend paths wrap storage work in withContext(Dispatchers.IO), while the @WorkerThread methods
 * block the calling thread or hand work to the injected Executor.
 */
package com.taltelin.mobile.shoppinglist.data

import androidx.annotation.WorkerThread
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.data.local.sql.ShoppingListItemSQLSchema
import com.taltelin.mobile.shoppinglist.data.remote.InFlightChanges
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemActionServiceException
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemSyncAction
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.shoppinglist.domain.WeeklyAdShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.upc
import com.taltelin.mobile.shoppinglist.util.ShoppingListUtil
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.ValidationResponse
import com.taltelin.mobile.util.ValidationResult
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.Optional
import com.taltelin.mobile.util.log.Log
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shopping List item action helper to manage add, update and delete in the context of all the providers.
 */
class ShoppingListItemActionHelper @Inject constructor(
    private val lafSelectors: LAFSelectors,
    private val executor: Executor,
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListRepo: ShoppingListRepo,
    private val toggles: Toggles
) {

    /**
     * The toggle is read again on every access, not cached, so each branch below chooses its
     * repository at the moment it runs.
     */
    private val isRoomMigrationToggleEnabled: Boolean get() = toggles[Toggle.ProductRoomMigration].isEnabled

    /**
     * Returns whether a matching item already existed. If validation or the item limit fails
     * inside addToList, the exception propagates and no Boolean is returned.
     */
    @Throws(ShoppingListItemActionServiceException::class, ApplicationException::class)
    suspend fun addItemToList(
        product: EnrichedProduct,
        addUpQuantities: Boolean,
        listQuantity: Int,
        enrichedProductId: Long
    ): Boolean {

        val activeList = getActiveList()
        // The product id is narrowed with Long.toInt, which keeps only the low 32 bits; for
        // example, 4294967297L becomes 1.
        val item = ShoppingListUtil.buildShoppingListItem(
            product,
            activeList.rowId,
            listQuantity,
            enrichedProductId.toInt()
        )

        // The presence check runs before the item is saved, so the returned value reports whether
        // an item with the same reference (or name, under the toggle) and UPC was already on the list.
        // True means the call raised a quantity rather than adding a new line.
        return checkItemPresentInShoppingList(getActiveList(), item).also {
            // The addUpQuantities flag is passed through to addItem. With an existing quantity of
            // 2 and listQuantity 3, the item ends at 5 when the flag is true and at 3 when it is
            // false.
            addToList(item, addUpQuantities)
        }
    }

    /**
     * This is the blocking counterpart of addProductToList: quantity 1 and id 0. Validation and
     * the item limit throw on the calling thread, but the actual write runs later on the executor.
     */
    @Throws(ShoppingListItemActionServiceException::class)
    @Deprecated("Will use addProductToList(..) once ProductDetailsPresenter is converted to kotlin")
    @WorkerThread
    fun addProductFromPDPToList(product: EnrichedProduct): Boolean {

        val activeShoppingList = getActiveShoppingList()
        val item = ShoppingListUtil.buildShoppingListItem(
            product,
            activeShoppingList.rowId,
            1,
            0
        )

        // The presence result is computed before the executor work is queued, so the returned
        // value does not wait for the item to be written.
        return checkItemPresentInList(activeShoppingList, item).also {
            addProductToList(item)
        }
    }

    /**
     * Adds one unit of the product. Because addUpQuantities is false, a matching existing item
     * goes up by exactly one.
     */
    @Throws(ShoppingListItemActionServiceException::class, ApplicationException::class)
    suspend fun addProductToList(product: EnrichedProduct): Boolean {
        val activeShoppingList = getActiveList()
        val item = ShoppingListUtil.buildShoppingListItem(
            product,
            activeShoppingList.rowId,
            1,
            0
        )

        return checkItemPresentInShoppingList(activeShoppingList, item).also {
            addToList(item, false)
        }
    }

    /**
     * With the toggle on, the match is by item name and category through findItemInShoppingList.
     * With it off, the match is by reference id, category, division and store. Either way a hit
     * counts only when the UPCs are also equal.
     */
    @Deprecated("Added for non suspend method")
    @WorkerThread
    private fun checkItemPresentInList(
        activeList: ShoppingList,
        itemToSave: ShoppingListItem
    ) = (if (!isRoomMigrationToggleEnabled) {
            shoppingListRepository.findItemInListByReferenceId(
                activeList,
                itemToSave.itemReferenceId,
                itemToSave.categoryId,
                lafSelectors.divNumber(),
                lafSelectors.storeNumber()
            )
        } else shoppingListRepo.findItemInShoppingList(
            activeList,
            itemToSave.name,
            itemToSave.categoryId
        ))
        .let { it.isPresent && hasMatchingUPC(itemToSave, it.get()) }

    /**
     * Only the lookup runs on the IO dispatcher; the UPC comparison runs after withContext
     * returns, on the caller's context.
     */
    private suspend fun checkItemPresentInShoppingList(
        activeList: ShoppingList,
        itemToSave: ShoppingListItem
    ): Boolean = withContext(Dispatchers.IO) {
        if (!isRoomMigrationToggleEnabled) {
            shoppingListRepository.findItemInListByReferenceId(
                activeList,
                itemToSave.itemReferenceId,
                itemToSave.categoryId,
                lafSelectors.divNumber(),
                lafSelectors.storeNumber()
            )
        } else shoppingListRepo.findItemInList(
            activeList,
            itemToSave.name,
            itemToSave.categoryId
        )

    }.let { it.isPresent && hasMatchingUPC(itemToSave, it.get()) }

    /**
     * The active list is loaded again here, so the item-limit check uses that list's current
     * itemCount rather than the list the caller built the item against.
     */
    @Throws(ShoppingListItemActionServiceException::class, ApplicationException::class)
    private suspend fun addToList(
        itemToSave: ShoppingListItem,
        addUpQuantities: Boolean
    ) {
        val activeList = getActiveList()
        val validationResponse: ValidationResponse = itemToSave.isValid
        if (!validationResponse.isValid()) {
            // The first errorInfo entry is the string resource that the isValid extension below
            // puts there for a blank name, and it is passed as the exception's message id.
            throw ShoppingListItemActionServiceException((validationResponse.errorInfo[0] as Number).toInt())
        }
        // The limit check also runs when the item would only raise an existing quantity, so a list
        // holding 999 items rejects every add.
        if (maxLimitOfItem(activeList)) {
            throw ShoppingListItemActionServiceException(R.string.multiple_lists_max_number_of_items)
        }
        addItem(activeList, itemToSave, addUpQuantities)
    }

    /**
     * Mirrors addToList followed by addItem, but every write happens on the injected executor, and
     * a matching item is always raised by exactly one.
     */
    @WorkerThread
    private fun addProductToList(itemToSave: ShoppingListItem) {
        val activeList = getActiveShoppingList()
        val validationResponse: ValidationResponse = itemToSave.isValid
        if (!validationResponse.isValid()) {
            throw ShoppingListItemActionServiceException((validationResponse.errorInfo[0] as Number).toInt())
        }
        if (maxLimitOfItem(activeList)) {
            throw ShoppingListItemActionServiceException(R.string.multiple_lists_max_number_of_items)
        }
        // Remaining work runs on the injected executor, so exceptions thrown inside this block do not reach
        // the caller of addProductFromPDPToList.
        executor.execute {
            // The division and store numbers are read once inside the task and are used only to
            // guard the insert branch.
            val divisionNumber = lafSelectors.divNumber()
            val storeNumber = lafSelectors.storeNumber()

            val optionalList: Optional<ShoppingList> =
                if (!isRoomMigrationToggleEnabled) {
                    shoppingListRepository.findById(activeList.rowId)
                } else {
                    shoppingListRepo.getOptionalList(activeList.rowId)
                }

            // This exception is thrown on the executor's thread.
            if (!optionalList.isPresent) {
                throw ApplicationException(
                    "Unable to add item to a non-existent list: ${activeList.rowId} " +
                            activeList.name
                )
            }

            // The branch order is the reverse of the other lookups, but the rule is the same:
            // toggle on means ShoppingListRepo, looked up by reference id and category without
            // division or store.
            val itemInProvider: Optional<ShoppingListItem> = if (isRoomMigrationToggleEnabled) {
                shoppingListRepo.findItemInListByReferenceId(
                    activeList, itemToSave.itemReferenceId,
                    itemToSave.categoryId
                )
            } else {
                shoppingListRepository.findItemInListByReferenceId(
                    activeList,
                    itemToSave.itemReferenceId,
                    itemToSave.categoryId,
                    lafSelectors.divNumber(),
                    lafSelectors.storeNumber()
                )
            }

            /*
             * Only an existing item with a matching UPC gets its quantity increased; otherwise the item is added.
             */
            if (itemInProvider.isPresent && hasMatchingUPC(itemToSave, itemInProvider.get())) {
                val retrievedItem = itemInProvider.get()

                // With no argument, the quantity goes up by one; for example, 2 becomes 3.
                retrievedItem.increaseQuantity()
                if (isRoomMigrationToggleEnabled) {
                    shoppingListRepo.updateListItem(retrievedItem)
                } else {
                    shoppingListRepository.updateItem(retrievedItem)
                }
                // The push receives the updated item, so any queued UPDATE carries the new
                // quantity.
                pushToInFlightQueueIfSyncIsInProgress(
                    activeList,
                    retrievedItem,
                    ShoppingListItemSyncAction.UPDATE.value
                )
            } else {
                // If either number is null or empty, nothing is inserted and nothing is queued,
                // with no exception or log; the caller still gets the Boolean computed earlier.
                if (!divisionNumber.isNullOrEmpty() && !storeNumber.isNullOrEmpty()) {
                    if (isRoomMigrationToggleEnabled) {
                        shoppingListRepo.addItemToList(activeList, itemToSave)
                    } else {
                        shoppingListRepository.addItemToListAndReturnItem(
                            activeList,
                            itemToSave,
                            divisionNumber,
                            storeNumber
                        )
                    }
                    // The ADD entry carries itemToSave, the object passed in, and not anything the
                    // repository returns.
                    pushToInFlightQueueIfSyncIsInProgress(
                        activeList,
                        itemToSave,
                        ShoppingListItemSyncAction.ADD.value
                    )
                }
            }
        }
    }

    /**
     * Runs entirely on the IO dispatcher. It first confirms that the list still exists by row id
     * and then chooses between raising an existing item's quantity and inserting a new one.
     */
    @Throws(ApplicationException::class)
    private suspend fun addItem(
        list: ShoppingList,
        item: ShoppingListItem,
        addUpQuantities: Boolean
    ) {
        withContext(Dispatchers.IO) {
            val divisionNumber = lafSelectors.divNumber()
            val storeNumber = lafSelectors.storeNumber()

            val optionalList: Optional<ShoppingList> =
                if (isRoomMigrationToggleEnabled) {
                    shoppingListRepo.getOptionalShoppingList(list.rowId)
                } else {
                    shoppingListRepository.findById(list.rowId)
                }

            if (!optionalList.isPresent) {
                throw ApplicationException(
                    "Unable to add item to a non-existent list: ${list.rowId} ${list.name}"
                )
            }

            // The legacy lookup reuses the division and store numbers read at the top of this
            // block instead of reading them from LAFSelectors again.
            val itemInProvider = if (!isRoomMigrationToggleEnabled) {
                shoppingListRepository.findItemInListByReferenceId(
                    list,
                    item.itemReferenceId,
                    item.categoryId,
                    divisionNumber,
                    storeNumber
                )
            } else {
                shoppingListRepo.findItemInShoppingListByReferenceId(
                    list,
                    item.itemReferenceId,
                    item.categoryId
                )
            }

            /*
             * Only an existing item with a matching UPC gets its quantity increased; otherwise the item is added.
             */
            if (itemInProvider.isPresent && hasMatchingUPC(item, itemInProvider.get())) {
                val retrievedItem = itemInProvider.get()

                // If an existing item has quantity 4 and the new item has quantity 2, the result
                // is 6 when addUpQuantities is true and 5 when it is false.
                if (addUpQuantities) {
                    retrievedItem.increaseQuantity(item.quantity)
                } else {
                    retrievedItem.increaseQuantity()
                }
                updateItem(list, retrievedItem)
            } else {
                // If either the division or the store number is null or empty, the insert is
                // skipped without any error.
                if (!divisionNumber.isNullOrEmpty() && !storeNumber.isNullOrEmpty()) {
                    insertShoppingListItem(list, item, divisionNumber, storeNumber)
                }
            }
        }
    }

    /**
     * Evaluates to whatever the chosen repository's add call returns. The in-flight push happens
     * in between, so the result is held in providerItem until the end of the block.
     */
    private suspend fun insertShoppingListItem(
        list: ShoppingList,
        item: ShoppingListItem,
        divisionNumber: String,
        storeNumber: String
    ) = withContext(Dispatchers.IO) {
        val providerItem =
            if (!isRoomMigrationToggleEnabled) {
                shoppingListRepository.addItemToListAndReturnItem(
                    list, item, divisionNumber, storeNumber
                )
            } else {
                shoppingListRepo.addItemToShoppingListAndReturn(list, item)
            }
        // The pushed item is the argument item, so the queue entry does not depend on
        // providerItem.
        pushToInFlightQueueIfSyncInProgress(
            list,
            item,
            ShoppingListItemSyncAction.ADD.value
        )

        providerItem
    }

    /**
     * Kotlin's == is null-safe, so if both UPCs are null they count as matching, and the existing
     * item's quantity is raised.
     */
    private fun hasMatchingUPC(itemToAdd: ShoppingListItem, retrievedItem: ShoppingListItem): Boolean {
        return itemToAdd.upc == retrievedItem.upc
    }

    /**
     * Method to add a weeklyAdItem to active shopping list
     */
    @Throws(ShoppingListItemActionServiceException::class)
    suspend fun addWeeklyAdItemToList(weeklyAdItem: ShoppingListWeeklyAdProjection) =
        withContext(Dispatchers.IO) {
            // Wraps the weekly-ad projection in an item tied to the active list's row id, marked
            // with the ADD sync action.
            val activeList: ShoppingList = getActiveList()
            val listId: Long = activeList.rowId
            val itemToAdd = WeeklyAdShoppingListItem(
                weeklyAdItem,
                0,
                listId,
                1,
                "",
                false,
                ShoppingListItemSyncAction.ADD,
                null
            )

            // Passing false to addToList means the weekly-ad item goes through the same
            // validation, item-limit and UPC matching as products, and a repeat add raises the
            // quantity by one.
            addToList(itemToAdd, false)
        }

    /**
     * Deletes the product's item by matching its title-with-size and primary category on the
     * active list.
     */
    suspend fun deleteProductFromList(product: EnrichedProduct) {
        withContext(Dispatchers.IO) {
            deleteItemFromShoppingListWith(product.titleWithSize, product.primaryCategoryId)
        }
    }

    /**
     * Blocking counterpart of deleteProductFromList. If no item matches the name and category,
     * nothing is deleted and nothing is queued.
     */
    @Deprecated("Will use deleteProductFromList(..) once ProductDetailsPresenter is converted to kotlin")
    @WorkerThread
    fun removeProductFromList(product: EnrichedProduct) {
        val name = product.titleWithSize
        val categoryId = product.primaryCategoryId
        val activeShoppingList = getActiveShoppingList()

        val itemInShoppingList: Optional<ShoppingListItem> =
            if (isRoomMigrationToggleEnabled) {
                shoppingListRepo.findItemInShoppingList(
                    activeShoppingList, name, categoryId.toLong()
                )
            } else {
                // The category id is a String converted with toLong, which throws
                // NumberFormatException for non-numeric text.
                shoppingListRepository.findItemInListBy(
                    activeShoppingList, name, categoryId.toLong(),
                    lafSelectors.divNumber(), lafSelectors.storeNumber()
                )
            }

        if (itemInShoppingList.isPresent) {
            val item = itemInShoppingList.get()
            if (isRoomMigrationToggleEnabled) {
                shoppingListRepo.deleteListItem(item, activeShoppingList)
            } else {
                shoppingListRepository.deleteItem(item, activeShoppingList)
            }
            // The DELETE entry is queued only after the repository delete has been called, and
            // only when a match was found.
            pushToInFlightQueueIfSyncIsInProgress(
                activeShoppingList,
                item,
                ShoppingListItemSyncAction.DELETE.value
            )
        }
    }

    /**
     * Shared by deleteProductFromList and deleteWeeklyAdItemFromList. Matching is by name and
     * category, not by reference id.
     */
    internal suspend fun deleteItemFromShoppingListWith(name: String, categoryId: String) {
        withContext(Dispatchers.IO) {

            val list = getActiveList()
            val itemInShoppingList: Optional<ShoppingListItem> =
                if (isRoomMigrationToggleEnabled) {
                    shoppingListRepo.findItemInList(
                        list, name, categoryId.toLong()
                    )
                } else {
                    shoppingListRepository.findItemInListBy(
                        list, name, categoryId.toLong(),
                        lafSelectors.divNumber(), lafSelectors.storeNumber()
                    )
                }

            if (itemInShoppingList.isPresent) {
                val shoppingListItem = itemInShoppingList.get()
                deleteShoppingListItem(list, shoppingListItem)
            }
        }
    }

    /**
     * The numeric categoryId is turned into a String here, and deleteItemFromShoppingListWith
     * parses it back to a Long.
     */
    private suspend fun deleteWeeklyAdItemFromList(weeklyAdItem: ShoppingListWeeklyAdProjection) {
        deleteItemFromShoppingListWith(weeklyAdItem.title, weeklyAdItem.categoryId.toString())
    }

    /**
     * Deletes the item through the repository chosen by the toggle, then queues a DELETE if a sync
     * is in progress.
     */
    private suspend fun deleteShoppingListItem(list: ShoppingList, item: ShoppingListItem) {
        withContext(Dispatchers.IO) {
            if (isRoomMigrationToggleEnabled) {
                shoppingListRepo.deleteShoppingListItem(item, list)
            } else {
                shoppingListRepository.deleteItem(item, list)
            }

            pushToInFlightQueueIfSyncInProgress(
                list,
                item,
                ShoppingListItemSyncAction.DELETE.value
            )
        }
    }

    /**
     * Reads syncInProgress from a copy of the list loaded by row id, not from the activeList
     * object passed in, so the flag reflects stored state at the time of the write.
     */
    @Deprecated("for non suspend methods")
    @WorkerThread
    private fun pushToInFlightQueueIfSyncIsInProgress(
        activeList: ShoppingList,
        shoppingListItem: ShoppingListItem,
        action: Int
    ) {
        val optionalList: Optional<ShoppingList> =
            if (isRoomMigrationToggleEnabled) {
                shoppingListRepo.getOptionalList(activeList.rowId)
            } else {
                shoppingListRepository.findById(activeList.rowId)
            }

        // If the list is no longer found, or it is not syncing, the change is not queued.
        if (optionalList.isPresent && optionalList.get().syncInProgress) {
            InFlightChanges.pushOntoInprogressQueue(
                shoppingListItem,
                action
            )
        }
    }

    /**
     * Suspend twin of the method above; on the toggle path it loads the list through
     * getOptionalShoppingList.
     */
    private suspend fun pushToInFlightQueueIfSyncInProgress(
        list: ShoppingList,
        item: ShoppingListItem,
        action: Int
    ) {
        val optionalList: Optional<ShoppingList> =
            if (!isRoomMigrationToggleEnabled) {
                shoppingListRepository.findById(list.rowId)
            } else {
                shoppingListRepo.getOptionalShoppingList(list.rowId)
            }
        if (optionalList.isPresent && optionalList.get().syncInProgress) {
            InFlightChanges.pushOntoInprogressQueue(
                item,
                action
            )
        }
    }

    /**
     * Sets the quantity and notes of the active list's item for the given product and unchecks it.
     *
     * @param product the product of the item to update.
     */
    @WorkerThread
    fun updateProductShoppingListItemQuantityAndNotes(
        product: EnrichedProduct,
        newQuantity: Int,
        notes: String?
    ) {
        // The item is found by title-with-size and category, not by reference id, so it matches
        // items added through either add path only when those fields agree.
        val activeShoppingList = getActiveShoppingList()
        val primaryCategoryId = product.primaryCategoryId.toLong()

        val optionalShoppingListItem: Optional<ShoppingListItem> = if (isRoomMigrationToggleEnabled) {
            shoppingListRepo.findItemInShoppingList(activeShoppingList, product.titleWithSize, primaryCategoryId)
        } else {
            shoppingListRepository.findItemInListBy(
                activeShoppingList, product.titleWithSize, primaryCategoryId,
                lafSelectors.divNumber(), lafSelectors.storeNumber()
            )
        }

        if (optionalShoppingListItem.isPresent) {
            val shoppingListItem = optionalShoppingListItem.get()

            // Taken together, the condition and assignment always leave specialInstructions equal
            // to notes, including setting it to null when notes is null.
            if (shoppingListItem.specialInstructions == null ||
                shoppingListItem.specialInstructions != notes
            ) {
                shoppingListItem.specialInstructions = notes
            }
            shoppingListItem.isChecked = false
            // An item whose syncAction is DELETE is reset to quantity 1 whatever newQuantity is.
            // Any other item takes newQuantity; for example, 2 becomes 4.
            if (shoppingListItem.quantity != newQuantity && shoppingListItem.syncAction != ShoppingListItemSyncAction.DELETE) {
                shoppingListItem.quantity = newQuantity
            } else if (shoppingListItem.syncAction == ShoppingListItemSyncAction.DELETE) {
                shoppingListItem.quantity = 1
            }

            if (isRoomMigrationToggleEnabled)
                shoppingListRepo.updateListItem(shoppingListItem)
            else
                shoppingListRepository.updateItem(shoppingListItem)

            // The active list is fetched again so the sync check reads the current state.
            val activeList = getActiveShoppingList()
            pushToInFlightQueueIfSyncIsInProgress(
                activeList,
                shoppingListItem,
                ShoppingListItemSyncAction.UPDATE.value
            )
        } else {
            // A missing item is only logged at verbose level; nothing is written or queued.
            Log.v(
                LOG_TAG,
                String.format(
                    "Could not find item to update for product %s:%s",
                    product.titleWithSize, product.primaryCategoryName
                )
            )
        }
    }

    /**
     * Sets the quantity of the active list's item for the given product and unchecks it.
     *
     * @param product the product of the item to update.
     */
    suspend fun updateProductShoppingListItemQuantity(
        product: EnrichedProduct,
        newQuantity: Int
    ) {
        // Changes only the quantity and checked state; the item's notes are left as they are.
        val list = getActiveList()
        val primaryCategoryId = product.primaryCategoryId.toLong()
        val itemInShoppingList: Optional<ShoppingListItem> =
            if (!isRoomMigrationToggleEnabled) {
                shoppingListRepository.findItemInListBy(
                    list, product.titleWithSize, primaryCategoryId,
                    lafSelectors.divNumber(), lafSelectors.storeNumber()
                )
            } else {
                shoppingListRepo.findItemInList(
                    list, product.titleWithSize, primaryCategoryId
                )
            }

        if (itemInShoppingList.isPresent) {
            val item = itemInShoppingList.get()
            updateItemToListQuantityAndCheckedStatus(
                item,
                newQuantity
            )
        } else {
            Log.v(
                LOG_TAG,
                String.format(
                    "Could not find item to update for product %s:%s",
                    product.titleWithSize, product.primaryCategoryName
                )
            )
        }
    }

    /**
     * Matches by the weekly-ad reference id built from the projection, unlike the name-based
     * product update paths.
     */
    suspend fun updateWeeklyAdListItemQuantityAndNotes(
        weeklyAdItem: ShoppingListWeeklyAdProjection,
        newQuantity: Int,
        notes: String?
    ) {
        val list = getActiveList()
        val itemInShoppingList: Optional<ShoppingListItem> =
            if (!isRoomMigrationToggleEnabled) {
                shoppingListRepository.findItemInListByReferenceId(
                    list,
                    ShoppingListItemSQLSchema.buildWeeklyAdReferenceId(weeklyAdItem),
                    weeklyAdItem.categoryId, lafSelectors.divNumber(), lafSelectors.storeNumber()
                )
            } else {
                shoppingListRepo.findItemInShoppingListByReferenceId(list,
                    ShoppingListItemSQLSchema.buildWeeklyAdReferenceId(weeklyAdItem),
                    weeklyAdItem.categoryId
                )
            }
        if (itemInShoppingList.isPresent) {
            // A new quantity of 0 deletes the item instead of storing 0. The delete path searches
            // by title and category rather than by the reference id used to find the item here.
            if (newQuantity == 0) {
                deleteWeeklyAdItemFromList(weeklyAdItem)
                return
            }
            val item = itemInShoppingList.get()
            updateListItem(newQuantity, notes, item)
        } else {
            Log.v(
                LOG_TAG,
                String.format(
                    "Could not find item to update for weeklyad %s:%s",
                    weeklyAdItem.title, weeklyAdItem.categoryId
                )
            )
        }
    }

    /**
     * Sets the notes and then applies the shared quantity rule. As in the product update above,
     * the notes always end up equal to nextNotes.
     */
    private suspend fun updateListItem(
        nextQuantity: Int,
        nextNotes: String?,
        shoppingListItem: ShoppingListItem
    ) {
        if (shoppingListItem.specialInstructions == null ||
            shoppingListItem.specialInstructions != nextNotes
        ) {
            shoppingListItem.specialInstructions = nextNotes
        }
        updateItemToListQuantityAndCheckedStatus(
            shoppingListItem,
            nextQuantity
        )
    }

    /**
     * Unchecks the item and applies the DELETE rule: an item pending deletion gets quantity 1, and
     * any other item takes nextQuantity.
     */
    private suspend fun updateItemToListQuantityAndCheckedStatus(
        item: ShoppingListItem,
        nextQuantity: Int
    ) {
        item.isChecked = false
        if (item.quantity != nextQuantity && item.syncAction != ShoppingListItemSyncAction.DELETE) {
            item.quantity = nextQuantity
        } else if (item.syncAction == ShoppingListItemSyncAction.DELETE) {
            item.quantity = 1
        }

        // The active list is loaded again here so that updateItem's sync check is made against the
        // current list.
        val list = getActiveList()
        updateItem(list, item)
    }

    /**
     * Persists the item and queues an UPDATE whenever that list is syncing, whether the quantity
     * changed or only the notes or checked state.
     */
    private suspend fun updateItem(activeList: ShoppingList, itemToUpdate: ShoppingListItem) {
        if (isRoomMigrationToggleEnabled) {
            shoppingListRepo.updateShoppingListItem(itemToUpdate)
        } else {
            shoppingListRepository.updateItem(itemToUpdate)
        }

        pushToInFlightQueueIfSyncInProgress(
            activeList,
            itemToUpdate,
            ShoppingListItemSyncAction.UPDATE.value
        )
    }

    /**
     * Suspend lookup of the active list. The toggle path calls getActiveShoppingList and the
     * legacy path calls getActiveList.
     */
    private suspend fun getActiveList() = if (isRoomMigrationToggleEnabled) shoppingListRepo.getActiveShoppingList()
    else shoppingListRepository.getActiveList()

    private fun getActiveShoppingList(): ShoppingList {
        return (if (isRoomMigrationToggleEnabled) {
            shoppingListRepo.getActiveList()
        } else shoppingListRepository.getActiveList())
    }

    /**
     * Checks whether the active list has a shopping list id.
     *
     * @return true if the id is neither null nor empty; false otherwise.
     */
    suspend fun isCurrentListValid(): Boolean {
        // Returns false when shoppingListId is null or empty, and true for any other value,
        // including whitespace.
        val activeList = getActiveList()
        return !activeList.shoppingListId.isNullOrEmpty()
    }

    /**
     * Blocking count of all lists; it reads the size of the full list collection.
     */
    @WorkerThread
    fun getNumberOfLists(): Int =
        if (isRoomMigrationToggleEnabled) {
            shoppingListRepo.getAllShoppingLists().size
        } else {
            shoppingListRepository.getAllShoppingLists().size
        }

    /**
     * Suspend count of all lists. The toggle path calls getAllLists rather than
     * getAllShoppingLists.
     */
    suspend fun getNumberOfListsAsync(): Int =
        if (!isRoomMigrationToggleEnabled) {
            shoppingListRepository.getAllShoppingLists().size
        } else {
            shoppingListRepo.getAllLists().size
        }

    /**
     * Asks whether one more item would exceed the limit: an itemCount of 998 gives 999, which
     * passes, and 999 gives 1000, which is rejected.
     */
    private fun maxLimitOfItem(shoppingList: ShoppingList): Boolean {
        return shoppingList.itemCount + 1 > MAX_SHOPPING_LIST_ITEM
    }

    companion object {
        private val LOG_TAG = ShoppingListItemActionHelper::class.java
            .simpleName

        /**
         * The highest number of items a single list may hold before add calls throw.
         */
        private const val MAX_SHOPPING_LIST_ITEM = 999
    }
}

/** An item needs a name to be stored; a blank name is reported with its message resource. */
private val ShoppingListItem.isValid: ValidationResponse
    get() = if (name.isNotBlank()) ValidationResponse(ValidationResult.VALID)
    else ValidationResponse(ValidationResult.INVALID, listOf(R.string.cart8_list_item_name_required))

/** Raises the item's quantity by [by], one by default. */
private fun ShoppingListItem.increaseQuantity(by: Int = 1) {
    // Plain Int addition: a negative by lowers the quantity, and a result beyond Int.MAX_VALUE
    // wraps around.
    quantity += by
}
