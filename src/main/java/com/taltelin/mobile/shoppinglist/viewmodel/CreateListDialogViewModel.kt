/*
 * Backs a dialog that creates, renames or duplicates a shopping list. setDialogMode turns an
 * integer mode into a DialogMode and posts it to LiveData, first deriving a free name from the
 * stored lists when duplicating. performDoneClick later reads that mode to send the matching
 * ListAction to the ListStateController, so the mode should be set before the done click.
 * handleOnTextChanged separately publishes whether the entered name is acceptable.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.shoppinglist.interactor.ListStateController
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.model.DialogMode
import com.taltelin.mobile.shoppinglist.ui.model.ListAction
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateListDialogViewModel @Inject constructor(
    val listActionInteractor: ListStateController,
    val shoppingListInteractor: ShoppingListInteractor,
) :
    ViewModel() {
    private val _dialogMode = MutableLiveData<DialogMode>()
    val dialogMode: LiveData<DialogMode> = _dialogMode

    private val _textValidation = MutableLiveData<Boolean>()
    val textValidation: LiveData<Boolean> = _textValidation

    fun setDialogMode(
        mode: Int,
        listName: String = "",
        fromCart: Boolean
    ) =
        viewModelScope.launch {
            _dialogMode.postValue(
                // 2 = rename, 3 = duplicate, anything else creates a new list
                when (mode) {
                    2 -> DialogMode.Rename(listName = listName)
                    3 -> DialogMode.Duplicate(
                        getDuplicateListName(listName)
                    )
                    else -> DialogMode.Create(fromCart)
                }
            )
        }

    /**
     * Example: "Groceries" becomes "Groceries - Copy"; if that is taken, "Groceries - Copy 1",
     * then " 2", and so on. A name that already contains the suffix is cut to end at it, so
     * "Groceries - Copy 1" also starts from "Groceries - Copy".
     */
    private suspend fun getDuplicateListName(name: String): String {
        val nameWithoutDuplicateSuffix = if (name.contains(DUPLICATE_SUFFIX)) {
            name.subSequence(0, name.indexOf(DUPLICATE_SUFFIX) + DUPLICATE_SUFFIX.length)
        } else {
            "$name $DUPLICATE_SUFFIX"
        }
        var suffix = ""
        val allLists = shoppingListInteractor.getAllShoppingLists()
        // Trying size+1 candidates guarantees a free one, since at most size names can be taken.
        for (i in 0..allLists.size) {
            if (allLists.none { "$nameWithoutDuplicateSuffix$suffix" == it.name }) {
                return "$nameWithoutDuplicateSuffix$suffix"
            }
            suffix = " ${i + 1}"
        }
        return "$nameWithoutDuplicateSuffix$suffix"
    }

    fun performDoneClick(listName: String) {
        // With no mode posted yet the value is null, so a Create action with fromCart false is
        // sent.
        listActionInteractor.updateAction(
            when (dialogMode.value) {
                is DialogMode.Rename -> ListAction.RenameList(listName)
                is DialogMode.Duplicate -> ListAction.DuplicateList(listName)
                else -> ListAction.CreateList(listName, dialogMode.value?.fromCart ?: false)
            }
        )
    }

    fun handleOnTextChanged(enteredText: String?) {
        // Length is measured on the untrimmed text, so surrounding spaces count toward the limit.
        val newTextValidation = !enteredText?.trim().isNullOrEmpty() &&
            (enteredText?.length ?: 0) < MAX_LIST_NAME_LENGTH
        // Writing only on change keeps observers from being notified again with the same result.
        if (_textValidation.value != newTextValidation) {
            _textValidation.value = newTextValidation
        }
    }

    companion object {
        private const val DUPLICATE_SUFFIX = "- Copy"
        const val MAX_LIST_NAME_LENGTH = 200
    }
}
