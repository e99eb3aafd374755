/*
 * Supplies a shopping-list creation screen with a button style driven by name validity, and with a
 * loading status. The view pushes validity through setNameValidity, and buttonState maps each
 * stored value to a ButtonState. createDefaultListCall posts a first status in a coroutine, then
 * asks the interactor to create the list, and posts a second status from the interactor's
 * callback.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.util.LiveDataBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateNewShoppingListViewModel @Inject constructor(
    private val shoppingListInteractor: ShoppingListInteractor
) : ViewModel() {

    internal val mutableStatus = MutableLiveData<Int>()
    val liveDataLoadingStatus: LiveData<Int> = mutableStatus

    private val mutableListNameValidity = MutableLiveData<Boolean>()
    /**
     * True maps to R.attr.inkAction and false to R.attr.inkSubdued, and the flag itself becomes
     * ButtonState's second argument.
     */
    val buttonState: LiveData<ShoppingListViewModel.ButtonState> = mutableListNameValidity.switchMap {
        LiveDataBuilder.create(
            ShoppingListViewModel.ButtonState(
                if (it) R.attr.inkAction else R.attr.inkSubdued,
                it
            )
        )
    }

    /**
     * Sets the given name validity state.
     * @param isValid
     * The updated name validity state
     */
    fun setNameValidity(isValid: Boolean) {
        // The value starts null, so the first call always stores. Repeating the same flag emits
        // nothing, so buttonState is not rebuilt.
        if (mutableListNameValidity.value != isValid) {
            mutableListNameValidity.value = isValid
        }
    }

    fun createDefaultListCall(listName: String) {
        viewModelScope.launch {
            // Status 0 while the request runs, 1 once the interactor calls back
            mutableStatus.postValue(0)
            shoppingListInteractor.createDefaultShoppingList(listName) {
                mutableStatus.postValue(1)
            }
        }
    }
}
