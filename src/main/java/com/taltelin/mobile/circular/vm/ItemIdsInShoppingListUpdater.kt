package com.taltelin.mobile.circular.vm

import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem

/**
 * This class updates the list of item IDs in shopping list based on the weekly ad items provided.
 * It iterates through the list of [ShoppingListWeeklyAdItem] and adds the [circularItemId] to the new [MutableList]
 * if the [shoppingListCount] is greater than 0. The updated list is then posted to the
 * [WeeklyAdCircularsViewModel.mutableItemIdsInShoppingListLiveData] LiveData.
 * @property items a list of [ShoppingListWeeklyAdItem] items to check for items in shopping lists.
 * @property viewModel the [WeeklyAdCircularsViewModel] to update.
 */
internal class ItemIdsInShoppingListUpdater(
    private val items: List<ShoppingListWeeklyAdItem>?,
    private val viewModel: WeeklyAdCircularsViewModel,
) {

    /**
     * Updates the ids of the items in the shopping list and posts the result to the viewModel, as
     * mutableItemIdsInShoppingListLiveData.
     */
    fun update() {
        // A fresh list is built on every call, so ids of items whose count dropped to zero
        // disappear from the posted value.
        val newItemIdsInShoppingList = mutableListOf<Long>()
        // A null item list posts an empty list rather than skipping the update.
        items?.forEach { shoppingListWeeklyAdItem ->
            if (shoppingListWeeklyAdItem.shoppingListCount > 0) {
                val circularItemId = shoppingListWeeklyAdItem.weeklyAdItem.circularItemId
                newItemIdsInShoppingList.add(circularItemId)
            }
        }
        // postValue is used so update may run off the main thread; an id appears once per matching
        // item, so duplicates in the input stay duplicated.
        viewModel.mutableItemIdsInShoppingListLiveData.postValue(newItemIdsInShoppingList)
    }
}
