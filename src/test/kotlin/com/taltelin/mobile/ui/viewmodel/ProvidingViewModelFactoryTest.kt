/*
 * Gives ProvidingViewModelFactory a map holding only a provider for PickupCartModel. Asking a
 * ViewModelProvider for CartModel is expected to yield a PickupCartModel, so a registered subclass
 * serves a request for its supertype. Creating UnboundModel, which has no registered type, is
 * expected to throw IllegalArgumentException.
 */
package com.taltelin.mobile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.inject.Provider

/**
 * Open so that PickupCartModel can extend it. Only the subclass is registered.
 */
open class CartModel : ViewModel()
class PickupCartModel : CartModel()
class UnboundModel : ViewModel()

class ProvidingViewModelFactoryTest {

    private val factory = ProvidingViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(PickupCartModel::class.java to Provider { PickupCartModel() })
    )

    @Test
    fun aRequestedTypeIsServedByTheRegisteredSubclass() {
        // A fresh ViewModelStore, so the model comes from the factory and not from an earlier
        // instance.
        val model = ViewModelProvider(ViewModelStore(), factory)[CartModel::class.java]

        assertTrue(model is PickupCartModel)
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnregisteredTypeIsRefused() {
        factory.create(UnboundModel::class.java)
    }
}
