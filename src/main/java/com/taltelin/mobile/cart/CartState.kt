package com.taltelin.mobile.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.dagger.ActivityScope
import javax.inject.Inject

/**
 * State of the cart screen that its view models share: the tab the customer is looking at, and
 * the item count and estimated subtotal of that tab's cart. One per cart screen.
 */
@ActivityScope
class CartState @Inject constructor() {

    private val selectedTabData = MutableLiveData<CartTabType>()

    /** The tab shown; empty until the tabs are first laid out. */
    val selectedTab: LiveData<CartTabType>
        get() = selectedTabData

    var itemCount: Int = 0
        private set

    var subtotal: Double = 0.0
        private set

    fun selectTab(cartTabType: CartTabType) {
        if (selectedTabData.value != cartTabType) {
            selectedTabData.value = cartTabType
        }
    }

    /** Called with the items of the selected tab's cart whenever they change. */
    fun updateTotals(itemCount: Int, subtotal: Double) {
        this.itemCount = itemCount
        this.subtotal = subtotal
    }
}
