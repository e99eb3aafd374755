/*
 * Resolves the ViewModelStore from whatever owner the producer returns, calling the producer anew
 * on each invoke.
 */
package com.taltelin.mobile.circular.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
