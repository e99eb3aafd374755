/*
 * Checks that the LiveData from NavigationMenuActionExecutor.observeForNavigationMenuUpdate emits
 * once when the fulfillable basket's content URI is notified, and emits nothing more after the
 * observing lifecycle is destroyed. The test moves a hand-made owner to RESUMED, observes, and
 * then idles the Robolectric main looper after each step so that posted work runs before each
 * assertion.
 */
package com.taltelin.mobile.fragments.common

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.sql.CartItemSQLSchema
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationMenuActionExecutorTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Minimal LifecycleOwner whose state the test sets directly through registry, so observation
     * can start and end without an activity.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aCartChangeRebuildsTheMenuUntilTheScreenGoesAway() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val updates = mutableListOf<Unit>()
        NavigationMenuActionExecutor()
            .observeForNavigationMenuUpdate(context, owner.lifecycleScope)
            .observe(owner) { updates += it }
        // Idling before the first notification lets the registration made on the main thread
        // finish first.
        shadowOf(Looper.getMainLooper()).idle()
        val basketItems = CartItemSQLSchema.buildBasketItemsUriByType(BasketType.FULFILLABLE)

        context.contentResolver.notifyChange(basketItems, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, updates.size)

        // Destroying the owner removes the LiveData observer and cancels owner.lifecycleScope, so
        // the second notification must leave the count at 1.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(Looper.getMainLooper()).idle()
        context.contentResolver.notifyChange(basketItems, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, updates.size)
    }
}
