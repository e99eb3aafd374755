/*
 * Publishes the checkout's current menu categories, with the store's vanity name, into a LiveData
 * once at construction, and records navigation taps as telemetry events. Nothing refreshes the
 * state after init, so later menu changes are not seen.
 */
package com.taltelin.mobile.storeordering.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.storeordering.model.ItemCategory
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.view.analytics.StoreOrderingEvent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

class MainMenuViewModel @Inject constructor(
    private val storeOrderCheckout: StoreOrderCheckout,
    private val telemeter: Telemeter,
) : ViewModel() {

    private val _storeOrderingCategories = MutableLiveData<MainMenuViewState>()
    /**
     * The public property is typed MutableLiveData and is the same object as the private field, so
     * observers can also set values on it.
     */
    val storeOrderingCategories: MutableLiveData<MainMenuViewState> = _storeOrderingCategories

    init {
        // With no current menu or no categories nothing is posted and observers get no value; a
        // missing vanity name becomes an empty string.
        storeOrderCheckout.currentMenu?.itemCategories?.also { itemCategories ->
            storeOrderingCategories.postValue(
                MainMenuViewState.ShowData(
                    items = itemCategories,
                    vanityName = storeOrderCheckout.legacyFreshStoreDetails?.vanityName ?: "",
                )
            )
        }
    }

    /**
     * Records the start navigate event.
     *
     * @param componentName name of the component the event comes from
     * @param usageContext context the component is used in
     * @param itemIndex position of the item
     */
    fun sendStartNavigateAnalytics(
        componentName: String,
        usageContext: String,
        itemIndex: Int
    ) {
        // Each call records exactly one event, passing the arguments through unchanged.
        telemeter.record(
            StoreOrderingEvent.MainMenu.StoreModeStartNavigate(
                componentName,
                usageContext,
                itemIndex,
            )
        )
    }

    /**
     * ShowData is the only state, so there is no loading or failure case.
     */
    sealed class MainMenuViewState {
        data class ShowData(val items: List<ItemCategory>, val vanityName: String) : MainMenuViewState()
    }
}
