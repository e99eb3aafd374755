package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Simple delegating object which asks the owner producer for its owner to access its [ViewModelStore].
 */
public class DeliveryQuotesViewModelStore(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /** Returns the viewModelStore of the owner supplied by the owner producer. */
    override operator fun invoke(): ViewModelStore {
        // The owner is requested on every call, so the store always follows the producer's current
        // owner.
        return ownerProducer().viewModelStore
    }
}
