/*
 * Holds one activity's in-progress store order and publishes its item count and checkout state as
 * flows. The setters for store details, pickup time and contact, and the add and remove methods,
 * all end by rebuilding a CheckoutReview from the order's cost and readiness, so collectors of
 * orderCheckoutStatus see each change. Removing the last item also clears the pickup time.
 */
package com.taltelin.mobile.storeordering.model

import com.taltelin.mobile.dagger.ActivityScope
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@ActivityScope
public class StoreOrderCheckout @Inject constructor() {

    public var currentMenu: StoreOrderingMenu? = null

    /**
     * Assigning this republishes the review state, so clearing the details also drops readiness.
     */
    public var legacyFreshStoreDetails: LegacyFreshStoreDetails? = null
        set(value) {
            field = value
            updateCheckoutStatePriceAndValidation()
        }
        get() = field

    public val currentOrder: Order = Order()

    private val _orderItemCountState = MutableStateFlow<Int>(0)
    public val orderItemCountState: StateFlow<Int> = _orderItemCountState

    /**
     * The initial state is built from the empty order at construction, so isOrderReady and
     * isDismissRequested take CheckoutReview's own defaults.
     */
    private val _orderCheckoutStatus: MutableStateFlow<StoreOrderingCheckoutState> =
        MutableStateFlow(
            StoreOrderingCheckoutState.CheckoutReview(
                cost = currentOrder.getOrderCost()
            )
        )
    public val orderCheckoutStatus: StateFlow<StoreOrderingCheckoutState> =
        _orderCheckoutStatus

    /**
     * Backed by currentOrder.orderTime; assigning null here also republishes state.
     */
    public var scheduledPickUp: SelectedCheckoutTime?
        get() = currentOrder.orderTime
        set(value) {
            currentOrder.orderTime = value
            updateCheckoutStatePriceAndValidation()
        }

    public var orderContact: StoreOrderingContact?
        get() = currentOrder.orderContact
        set(value) {
            currentOrder.orderContact = value
            updateCheckoutStatePriceAndValidation()
        }

    /**
     * Ready only when store details, pickup time, contact and at least one item are all present;
     * an empty item list instead requests dismissal. Example: details, time and contact set but no
     * items gives isOrderReady false and isDismissRequested true.
     */
    private fun updateCheckoutStatePriceAndValidation() {
        updateCheckoutOrderProcessingState(
            StoreOrderingCheckoutState.CheckoutReview(
                cost = currentOrder.getOrderCost(),
                isOrderReady = legacyFreshStoreDetails != null &&
                    scheduledPickUp != null &&
                    currentOrder.items.size > 0 &&
                    orderContact != null,
                isDismissRequested = (currentOrder.items.size == 0)
            )
        )
    }

    /**
     * Callers can push other states here; the next setter or item change overwrites them with a
     * fresh CheckoutReview.
     */
    public fun updateCheckoutOrderProcessingState(state: StoreOrderingCheckoutState) {
        _orderCheckoutStatus.value = state
    }

    public fun addItemToOrder(item: StoreOrderingProduct) {
        // An item with the same id is removed first, so re-adding replaces it and the new item
        // moves to the end of the list.
        currentOrder.items.find { it.id == item.id }.let {
            if (it != null) {
                currentOrder.items.remove(it)
            }
        }

        currentOrder.items.add(item)
        _orderItemCountState.value = currentOrder.itemCount
        updateCheckoutStatePriceAndValidation()
    }

    public fun removeItemFromOrder(item: StoreOrderingProduct) {
        // If the item is absent nothing is removed, but the count and state are still republished.
        currentOrder.items.remove(item)
        _orderItemCountState.value = currentOrder.itemCount
        // The pickup-time setter republishes state itself, so the following call publishes the
        // same values again.
        shouldClearSelectedTime()
        updateCheckoutStatePriceAndValidation()
    }

    private fun shouldClearSelectedTime() {
        if (currentOrder.itemCount == 0) {
            scheduledPickUp = null
        }
    }

    /**
     * True as soon as any item's category in the current menu allows same-day ordering; false for
     * an empty order, a null menu or unmatched categories.
     */
    public fun isOrderSameDay(): Boolean {
        if (currentOrder.items.isEmpty()) {
            return false
        }

        for (item in currentOrder.items) {
            // check if any item can be ordered same day
            currentMenu?.itemCategories?.find { it.id == item.item.itemCategoryId }.let {
                if (it?.canOrderSameDay == true) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Same-day orders request slots from now, others from one day later, in the system default
     * zone.
     */
    public fun getTimeSlotDayRequest(): ZonedDateTime {
        return if (isOrderSameDay()) {
            ZonedDateTime.now()
        } else {
            ZonedDateTime.now().plusDays(1)
        }
    }

    /**
     * Resetting currentMenu publishes nothing; the final null assignment to
     * legacyFreshStoreDetails runs its setter, so the cleared order's state is published last.
     */
    public fun clear() {
        currentMenu = null
        currentOrder.clear()
        _orderItemCountState.value = currentOrder.itemCount
        legacyFreshStoreDetails = null
    }
}
