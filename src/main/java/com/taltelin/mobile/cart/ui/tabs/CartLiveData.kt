package com.taltelin.mobile.cart.ui.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.UnresolvedCartItem
import com.taltelin.mobile.dagger.ActivityScope
import javax.inject.Inject

/**
 * A class holding livedata for the cart tabs
 */
@ActivityScope
class CartLiveData @Inject internal constructor() {

    /**
     * Only this class can write to the backing fields; callers observe them through the read-only
     * LiveData views below.
     */
    private val cartInfoLiveData = MutableLiveData<CartListObject>()
    private val unresolvedCartLiveDataObject = MutableLiveData<List<UnresolvedCartItem>>()

    internal val cartInfoLD: LiveData<CartListObject>
        get() = cartInfoLiveData

    internal val unresolvedCartLiveData: LiveData<List<UnresolvedCartItem>>
        get() = unresolvedCartLiveDataObject

    /**
     * Sets cart items to notify the cart UI and update the information
     */
    fun setCartItems(cartListObject: CartListObject) {
        // postValue hands the value to the main thread, so this may be called from any thread; if
        // several posts land before the main thread runs, observers see only the last one.
        cartInfoLiveData.postValue(
            cartListObject
        )
    }

    /**
     * Sets unresolved cart items to the livedata object
     */
    fun setUnresolvedCartItems(unresolvedCartItems: List<UnresolvedCartItem>?) {
        // A null list is turned into an empty list, so observers never receive null from this
        // setter and the unresolved UI is cleared instead of left stale.
        if (unresolvedCartItems == null) {
            clearUnresolvedCartItems()
        } else {
            unresolvedCartLiveDataObject.postValue(unresolvedCartItems)
        }
    }

    private fun clearUnresolvedCartItems() {
        // Post an empty list to clear the unresolved items
        unresolvedCartLiveDataObject.postValue(
            mutableListOf()
        )
    }

    /**
     * Cart object to be used to populate and notify the cart UI of data changes
     */
    data class CartListObject(
        val cartTabType: CartTabType,
        val cartItems: List<CartItem>,
        val seasonalItems: List<CartItem>,
        val flashSaleAvailable: Boolean = false
    )
}
