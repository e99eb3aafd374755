/*
 * Starts cart and list syncing through SyncTimerManager whenever the LAF changes or the user signs
 * in.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.util.syncmanager.SyncTimerManager
import javax.inject.Inject

class SyncStartAction @Inject constructor(private val syncTimerManager: SyncTimerManager): LAFChangedAction, AuthenticationChangeAction {

    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        // The cart sync is requested before the active shopping list sync.
        syncTimerManager.startCartSyncImmediately()
        syncTimerManager.syncActiveShoppingList()
    }

    override suspend fun onAuthenticationChanged(isAuthenticated: Boolean) {
        // Signing out triggers nothing. On sign-in, the basket is fetched with true and all lists
        // are synced with true.
        if (isAuthenticated) {
            syncTimerManager.getCartBasket(true)
            syncTimerManager.syncAllListWrapper(true)
        }
    }
}
