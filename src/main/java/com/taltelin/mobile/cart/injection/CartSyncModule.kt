package com.taltelin.mobile.cart.injection

import com.taltelin.mobile.authentication.AuthenticationChangeAction
import com.taltelin.mobile.cart.repository.CartSyncAction
import com.taltelin.mobile.cart.repository.SyncStartAction
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.util.syncmanager.SyncTimerManager

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Dagger module to provide a lifecycle to the cart background sync.
 *
 */
@Module
interface CartSyncModule {
    /**
     * Binds the sync actions to be fired on a sync timer
     */
    @Binds
    fun bindSyncTimerManagerAction(action: CartSyncAction): SyncTimerManager.SyncAction

    /**
     * Binds the sync start actions to be fired on authentication change
     */
    @Binds
    @IntoSet
    fun bindAuthenticationChangeAction(action: SyncStartAction): AuthenticationChangeAction

    /**
     * Binds the sync start actions to be fired on modality change
     */
    @Binds
    @IntoSet
    fun bindModalityChangeAction(action: SyncStartAction): LAFChangedAction
}
