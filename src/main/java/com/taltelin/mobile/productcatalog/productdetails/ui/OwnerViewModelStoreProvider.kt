/*
 * Lazily yields the ViewModelStore of whichever owner the producer returns, calling the producer
 * again on each invocation.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
