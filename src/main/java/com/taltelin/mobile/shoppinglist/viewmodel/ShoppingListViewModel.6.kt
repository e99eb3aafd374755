package com.taltelin.mobile.shoppinglist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.shoppinglist.NavigatingFrom
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceResult
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.util.app.Optional
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShoppingListViewModel @Inject constructor(
    private val shoppingListRepository: ShoppingListRepository,
    private val shoppingListWebServiceInteractor: ShoppingListWebServiceInteractor,
    private val shoppingListAnalytics: ShoppingListAnalytics,
    private val storeModeStatus: StoreModeStatus,
    private val shoppingListRepo: ShoppingListRepo
) : ViewModel() {

    /**
     * Messages are single events so a rotation does not replay an old error.
     */
    private val mutableMessageData = SingleLiveEvent<String>()

    private val mutableNameValidity = MutableLiveData<Boolean>()

    private var _actionText = MutableLiveData<DialogData>()

    // 0 shows the progress spinner, 1 hides it
    private val _spinnerStatus = SingleLiveEvent<Int>()

    /**
     * Must be assigned before any path that reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shoppingListItems: List<ShoppingListItem>
    /**
     * Read in createNewList for analytics; it must be set before a list is created.
     */
    private lateinit var navigatingFrom: NavigatingFrom
    private fun setActionText(action: Int) {
        // 101 opens the dialog for a new list; anything else renames the active list
        if (action == 101) {
            _actionText.postValue(DialogData(R.string.add_new_list, R.string.common_create))
        } else {
            // The active list name is looked up in a coroutine, so the rename dialog data arrives
            // asynchronously.
            viewModelScope.launch {
                _actionText.postValue(
                    DialogData(
                        R.string.edit_list_name, R.string.common_rename,
                        getActiveListName()
                    )
                )
            }
        }
    }

    fun setNameValidity(isValid: Boolean) {
        // Posting only on change keeps observers from firing for repeated identical validity.
        if (mutableNameValidity.value != isValid) {
            mutableNameValidity.value = isValid
        }
    }

    private fun createNewList(listName: String) = viewModelScope.launch {
            // Each branch below posts 1 to hide the spinner; the else branches of rename and
            // delete do not, since no web call ran.
            _spinnerStatus.postValue(0)
            val newList = shoppingListWebServiceInteractor.createNewShoppingList(
                listName = listName
            )
            when (newList) {
                is ShoppingListWebServiceResult.Success -> {
                    _spinnerStatus.postValue(1)

                    val newShoppingList = newList.data
                    // A list with an empty name is not stored as active, but analytics, reloads
                    // and the store-mode status still run.
                    if (newShoppingList.name.isNotEmpty()) {
                        if (isRoomMigrationToggleEnabled()) {
                            shoppingListRepo.addActiveShoppingList(newShoppingList)
                        } else {
                            shoppingListRepository.addActiveShoppingList(newShoppingList)
                        }
                    }
                    shoppingListAnalytics.sendCreateListScenarioAnalytics(navigatingFrom)
                    // The new list starts with no items, so the cached items are reset before the
                    // views reload.
                    shoppingListItems = listOf()

                    // Only an in-store-map origin is kept; every other origin is reported as a tab
                    // change for the view-list event.
                    val listNavigatingFrom = when (navigatingFrom) {
                        is NavigatingFrom.FromInStoreMap -> {
                            navigatingFrom
                        }
                        else -> NavigatingFrom.FromTabChange
                    }
                    sendViewListAnalytics(listNavigatingFrom)
                    loadShoppingListNames()
                    loadListViews()
                    // The last-list value is refreshed only on the toggled path, after names and
                    // views reload.
                    if (isRoomMigrationToggleEnabled()) {
                        updateLastListValue()
                    }
                    storeModeStatus.onNewShoppingListStatus(
                        true,
                        Optional.of(newShoppingList),
                        Optional.empty()
                    )
                }

                is ShoppingListWebServiceResult.Error -> {
                    _spinnerStatus.postValue(1)
                    // The error message may be null; store mode gets an empty string instead.
                    mutableMessageData.postValue(newList.errorMessage)
                    storeModeStatus.onNewShoppingListStatus(
                        false,
                        Optional.empty(),
                        Optional.of(newList.errorMessage.orEmpty())
                    )
                }
            }
        }

    private fun renameList(listName: String) = viewModelScope.launch {
            _spinnerStatus.postValue(0)
            val currentList =
                if (!isRoomMigrationToggleEnabled()) shoppingListRepository.getActiveList()
                else shoppingListRepo.getActiveShoppingList()
            // Either id or version key being null leaves result null, so the else branch below
            // only refreshes names without a web call.
            val result = currentList.shoppingListId?.let { listId ->
                currentList.versionKey?.let { versionKey ->
                    shoppingListWebServiceInteractor.renameShoppingList(
                        listId = listId,
                        newName = listName,
                        versionkey = versionKey
                    )
                }
            }
            when (result) {
                is ShoppingListWebServiceResult.Success -> {
                    _spinnerStatus.postValue(1)
                    result.data.setActiveList(true)
                    if (!isRoomMigrationToggleEnabled()) {
                        with(shoppingListRepository) {
                            update(result.data)
                            storeModeStatus.updateMapUI(result.data)
                            loadShoppingListNames()
                        }
                    } else {
                        val activeList = shoppingListRepo.getActiveShoppingList()
                        // The web result carries no local row id; copying it from the stored
                        // active list lets the update hit the existing row.
                        result.data.setRowId(activeList.rowId)
                        shoppingListRepo.updateShoppingList(result.data)
                        storeModeStatus.updateMapUI(result.data)
                        loadShoppingListNames()
                    }
                }

                is ShoppingListWebServiceResult.Error -> {
                    _spinnerStatus.postValue(1)
                    mutableMessageData.postValue(result.errorMessage)
                    loadShoppingListNames()
                }

                else -> loadShoppingListNames()
            }
        }

    fun deleteList() = viewModelScope.launch {
            _spinnerStatus.postValue(0)
            val currentList =
                if (!isRoomMigrationToggleEnabled()) shoppingListRepository.getActiveList()
                else shoppingListRepo.getActiveShoppingList()
            // A null list id skips the delete call; result is then null and falls to the else
            // branch.
            val result = currentList.shoppingListId?.let { listId ->
                shoppingListWebServiceInteractor.deleteShoppingList(listId = listId)
            }
            when (result) {
                is ShoppingListWebServiceResult.Success -> {
                    _spinnerStatus.postValue(1)
                    if (!isRoomMigrationToggleEnabled()) {
                        // The active list is read again after removal, so the map shows whichever
                        // list the repository now treats as active.
                        shoppingListRepository.removeList(shoppingListRepository.getActiveList())
                        storeModeStatus.updateMapUI(shoppingListRepository.getActiveList())
                        loadShoppingListNames()
                        loadListViews()
                    } else {
                        // Removes the list captured before the web call, not a fresh read of the
                        // active list.
                        shoppingListRepo.removeShoppingList(currentList)
                        updateLastListValue()
                        storeModeStatus.updateMapUI(
                            shoppingListRepo.getActiveShoppingList()
                        )
                        loadShoppingListNames()
                        loadListViews()
                    }
                }
                is ShoppingListWebServiceResult.Error -> {
                    _spinnerStatus.postValue(1)
                    mutableMessageData.postValue(result.errorMessage)
                    loadShoppingListNames()
                    loadListViews()
                }

                else -> {
                    loadShoppingListNames()
                    loadListViews()
                }
            }
        }

}
