/*
 * Backs a sheet for choosing a shopping list for one product. setProductData stores the product in
 * LiveData, and addToList reads it back, so addToList does nothing until setProductData has run
 * with a non-null product.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.util.ShoppingListUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShoppingListSelectionSheetViewModel @Inject constructor(
    private val shoppingListInteractor: ShoppingListInteractor,
    private val lafSelectors: LAFSelectors
) :
    ViewModel() {

    private val _productDisplayDetails = MutableLiveData<ProductDisplayDetails>()
    val productDisplayDetails: LiveData<ProductDisplayDetails> = _productDisplayDetails

    fun getAllShoppingLists(): Flow<List<ShoppingList>> = flow {
        // Sorting descending on the Boolean activeList puts active lists first, and the stable
        // sort keeps the interactor's order within each group.
        emit(shoppingListInteractor.getAllShoppingLists().sortedByDescending { it.activeList })
    }

    fun setProductData(enrichedProduct: EnrichedProduct?, listQuantity: Int) {
        // A null product leaves the earlier details in place.
        enrichedProduct?.let {
            // The quantity is raised by one, so a list quantity of 2 gives 3; with no active
            // modality, the default type is used.
            _productDisplayDetails.value = ProductDisplayDetails(it, listQuantity + 1,
                lafSelectors.activeModalityType() ?: ModalityType.defaultModalityType)
        }
    }

    /** Puts the product on [list], the list chosen, at [quantity]; the list's next sync sends it. */
    suspend fun addToList(list: ShoppingList, quantity: Int) {
        val product = _productDisplayDetails.value?.enrichedProduct ?: return
        shoppingListInteractor.createShoppingListItem(ShoppingListUtil.buildShoppingListItem(product, list.rowId, quantity, 0))
    }

}
