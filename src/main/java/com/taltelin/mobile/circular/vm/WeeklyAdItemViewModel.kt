/*
 * Loads one weekly ad item, pairs it with how many times it is on the shopping list, and publishes
 * the results through two LiveData streams that both start in a loading state. Each loader
 * launches in viewModelScope and publishes with postValue, so observers receive results on the
 * main thread after the suspend calls finish. When a count is missing, the item gets a count of
 * zero. Product-view telemetry is recorded directly and posts no state.
 */
package com.taltelin.mobile.circular.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.events.ViewProductAnalyticsEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.circular.model.ShoppingListWeeklyAdItemState
import com.taltelin.mobile.circular.model.WeeklyAdItemDetailState
import com.taltelin.mobile.circular.vm.interactors.ShoppingListRepositoryInteractor
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.weeklyads.circular.model.ShoppingListWeeklyAdItem
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.repo.WeeklyAdCircularsRepo
import com.taltelin.telemetry.Telemeter

import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * View model for a weekly ad item's detail and its shopping list count.
 */
class WeeklyAdItemViewModel @Inject constructor(
    private val weeklyAdCircularsRepo: WeeklyAdCircularsRepo,
    private val shoppingListRepositoryInteractor: ShoppingListRepositoryInteractor,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Seeded with WeeklyAdItemLoading so observers see a loading state before the first fetch
     * posts a result.
     */
    private val mutableWeeklyAdItemLiveData =
        MutableLiveData<WeeklyAdItemDetailState>(WeeklyAdItemDetailState.WeeklyAdItemLoading)

    /**
     * Fed only by getShoppingListWeeklyAdItem, independently of the detail stream, so the two
     * streams can hold different counts for the same item.
     */
    private val mutableShoppingListWeeklyAdItemLiveData = MutableLiveData<ShoppingListWeeklyAdItemState>(
        ShoppingListWeeklyAdItemState.ShoppingListWeeklyAdItemLoading
    )

    val weeklyAdItemLiveData: LiveData<WeeklyAdItemDetailState> =
        mutableWeeklyAdItemLiveData

    val shoppingListWeeklyAdItemLiveData: LiveData<ShoppingListWeeklyAdItemState> = mutableShoppingListWeeklyAdItemLiveData

    /**
     * Asks for counts of a one-element list and takes the first entry. A null or empty reply both
     * fall back to a count of zero, so the result is never null.
     */
    private suspend fun getWeeklyAdItemWithCount(weeklyAdItem: WeeklyAdItem): ShoppingListWeeklyAdItem {
        return shoppingListRepositoryInteractor
            .getWeeklyAdItemCounts(listOf(weeklyAdItem))
            ?.firstOrNull()
            ?: ShoppingListWeeklyAdItem(weeklyAdItem, 0)
    }

    fun getWeeklyAdItem(
        storeId: StoreId,
        weeklyAdId: Long,
        itemId: Long
    ) = viewModelScope.launch {
        // The with block only scopes the postValue calls to the detail LiveData.
        with(mutableWeeklyAdItemLiveData) {
            val weeklyAdItem = weeklyAdCircularsRepo
                .getWeeklyAdItem(storeId, weeklyAdId, itemId)

            // A null from the repo posts NotFound, and return@launch skips the count lookup
            // entirely.
            if (weeklyAdItem == null) {
                postValue(WeeklyAdItemDetailState.WeeklyAdItemNotFound)
                return@launch
            }

            val weeklyAdItemWithCount = getWeeklyAdItemWithCount(weeklyAdItem)
            postValue(WeeklyAdItemDetailState.WeeklyAdItemFound(weeklyAdItemWithCount))
        }
    }

    /**
     * Used when the caller already holds the item. It skips the repo fetch but posts the same
     * Found state through the same count path.
     */
    fun setWeeklyAdItem(
        weeklyAdItem: WeeklyAdItem
    ) = viewModelScope.launch {
        with(mutableWeeklyAdItemLiveData) {
            val weeklyAdItemWithCount = getWeeklyAdItemWithCount(weeklyAdItem)
            postValue(WeeklyAdItemDetailState.WeeklyAdItemFound(weeklyAdItemWithCount))
        }
    }

    fun getShoppingListWeeklyAdItem(
        weeklyAdItem: WeeklyAdItem,
        isAuthenticated: Boolean
    ) = viewModelScope.launch {
        // Unauthenticated users get a count of zero without the interactor being called.
        if (!isAuthenticated) {
            mutableShoppingListWeeklyAdItemLiveData.postValue(
                ShoppingListWeeklyAdItemState.ShoppingListWeeklyAdItemFound(
                    ShoppingListWeeklyAdItem(
                        weeklyAdItem,
                        0
                    )
                )
            )
            return@launch
        }

        val counts = shoppingListRepositoryInteractor
            .getWeeklyAdItemCounts(listOf(weeklyAdItem))

        // The null-or-empty check keeps counts[0] from throwing. Either case posts a count of
        // zero, as getWeeklyAdItemWithCount does.
        if (!counts.isNullOrEmpty()) {
            mutableShoppingListWeeklyAdItemLiveData.postValue(
                ShoppingListWeeklyAdItemState.ShoppingListWeeklyAdItemFound(
                    counts[0]
                )
            )
        } else {
            mutableShoppingListWeeklyAdItemLiveData.postValue(
                ShoppingListWeeklyAdItemState.ShoppingListWeeklyAdItemFound(
                    ShoppingListWeeklyAdItem(
                        weeklyAdItem,
                        0
                    )
                )
            )
        }
    }

    /**
     * Only records telemetry and changes no LiveData.
     */
    fun sendProductViewEvent(
        pageName: AppPageName.WeeklyadsDetail,
        component: String,
        position: Int,
        cartItem: CartProduct,
        modalityType: ModalityType?,
        componentV0: ViewProductComponent
    ) {
        // The event takes component and position before pageName, an order that differs from this
        // method's parameters.
        telemeter.record(
            ViewProductAnalyticsEvent.ViewProductEvent(
                cartItem,
                modalityType,
                component,
                position,
                pageName,
                componentV0
            )
        )
    }
}
