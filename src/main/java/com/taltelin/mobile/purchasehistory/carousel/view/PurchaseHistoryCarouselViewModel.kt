/*
 * Exposes the signed-in user's carousel orders to observers as LiveData. loadOrders checks
 * authentication first, then fetches orders from the provider in a coroutine tied to the
 * ViewModel's lifetime. It posts the list to the private MutableLiveData that orderWidgets reads.
 */
package com.taltelin.mobile.purchasehistory.carousel.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.mypurchases.activeorders.network.ActiveOrdersProvider
import com.taltelin.mobile.purchasehistory.model.OrderViewData
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

class PurchaseHistoryCarouselViewModel @Inject constructor(
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val activeOrdersProvider: ActiveOrdersProvider
) : ViewModel() {

    private val _orderWidgets = MutableLiveData<List<OrderViewData>>()
    val orderWidgets: LiveData<List<OrderViewData>> = _orderWidgets

    fun loadOrders() {
        // When the user is not authenticated nothing is fetched, so orderWidgets keeps its last
        // value, or stays empty if never set.
        if (userManagerComponent.isAuthenticated) {
            viewModelScope.launch {
                // postValue can be called from any thread, and it hands the list to observers on
                // the main thread.
                _orderWidgets.postValue(activeOrdersProvider.getOrdersForCarousel())
            }
        }
    }
}
