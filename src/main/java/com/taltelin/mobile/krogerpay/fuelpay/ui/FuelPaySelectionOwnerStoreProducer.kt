package com.taltelin.mobile.krogerpay.fuelpay.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Defers store lookup: each invocation asks the supplied owner producer afresh for its
 * ViewModelStore.
 */
private class FuelPaySelectionOwnerStoreProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = ownerProducer().viewModelStore
}
