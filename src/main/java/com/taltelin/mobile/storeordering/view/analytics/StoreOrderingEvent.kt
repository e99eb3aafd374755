/*
 * Several screens declare an event with the same simple name, such as StoreModeInitApp,
 * StoreModeViewCart and StoreModeStartNavigate, and only the enclosing screen class tells them
 * apart, so code refers to them through that class. Events without data are objects, and events
 * with values are data classes whose equality follows their payload. Subclasses add only their
 * payload and take their facets from the root.
 */
package com.taltelin.mobile.storeordering.view.analytics

import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Significance

/**
 * [Event]s of the in-store ordering flow, grouped by the screen that records them. Each carries the
 * values of its occurrence and is recorded at informational significance.
 */
sealed class StoreOrderingEvent : Event {
    /**
     * Declared once and overridden by no subclass, so every event from every screen has exactly
     * this one facet; a new list is built on each read.
     */
    override val facets: List<Facet>
        get() = listOf(Significance.INFORMATIONAL)

    sealed class SplashScreen : StoreOrderingEvent() {
        object StoreModeInitApp : SplashScreen()
        object StoreModeStartFlow : SplashScreen()
        data class StoreModeStartNavigate(val usageContext: String) : SplashScreen()
    }

    sealed class MainMenu : StoreOrderingEvent() {
        data class StoreModeStartNavigate(
            val componentName: String,
            val usageContext: String,
            val itemIndex: Int,
        ) : MainMenu()

        /**
         * The same cart-view payload of items and order id is declared separately under MainMenu,
         * CategoryItems and ItemSelection. Instances from different screens are never equal,
         * because data class equality also requires the same class.
         */
        data class StoreModeViewCart(val items: List<StoreOrderingProduct>, val orderId: String) : MainMenu()
    }

    sealed class CategoryItems : StoreOrderingEvent() {
        object StoreModeInitApp : CategoryItems()

        data class StoreModeViewProduct(
            val componentName: String,
            val itemIndex: Int,
            val product: StoreOrderingProduct,
        ) : CategoryItems()

        data class StoreModeViewCart(val items: List<StoreOrderingProduct>, val orderId: String) : CategoryItems()
    }

    sealed class ItemSelection : StoreOrderingEvent() {
        object StoreModeInitApp : ItemSelection()

        data class StoreModeAddToCart(
            val itemInProgress: StoreOrderingProduct,
            val firstItemInCart: Boolean,
            val orderId: String,
        ) : ItemSelection()

        data class StoreModeViewCart(val items: List<StoreOrderingProduct>, val orderId: String) : ItemSelection()
    }

    /**
     * The only screen whose group has two data-less events and no cart-view event.
     */
    sealed class Checkout : StoreOrderingEvent() {
        object StoreModeInitApp : Checkout()
        object StoreModeAcceptAndContinue : Checkout()

        data class StoreModeFulfillmentSelected(
            val orderToken: String,
            val isSameDay: Boolean,
            val selectedDay: String,
            val timeSlotCount: Long,
        ) : Checkout()
    }
}
