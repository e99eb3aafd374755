/*
 * Turns changes to the fulfillable basket's item rows into a stream of Unit events. A content
 * observer posts to a LiveData, and a coroutine in the caller's lifecycle scope keeps that
 * observer registered until the scope is cancelled.
 */
package com.taltelin.mobile.fragments.common

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.sql.CartItemSQLSchema
import com.taltelin.mobile.ui.navigation.NavigationMenuAction
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Asks for the navigation menu to be re-built whenever the fulfillable basket's items change (the
 * menu shows the cart badge), for as long as the given lifecycle scope is alive.
 */
class NavigationMenuActionExecutor @Inject constructor() : NavigationMenuAction {

    override fun observeForNavigationMenuUpdate(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope
    ): LiveData<Unit> {
        // postValue hands the value to the main thread, so several changes that arrive before it
        // runs reach observers as a single update.
        val updates = MutableLiveData<Unit>()
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                updates.postValue(Unit)
            }
        }
        val resolver = context.contentResolver
        // Passing true also reports changes to URIs below the basket URI, and each call registers
        // an observer of its own.
        resolver.registerContentObserver(
            CartItemSQLSchema.buildBasketItemsUriByType(BasketType.FULFILLABLE),
            true,
            observer
        )
        // awaitCancellation never returns normally, so the finally block runs only when the scope
        // is cancelled, and that is where the observer is removed.
        lifecycleScope.launch {
            try {
                awaitCancellation()
            } finally {
                resolver.unregisterContentObserver(observer)
            }
        }
        return updates
    }
}
