/*
 * Holds compile-time string constants for analytics event categories, an item availability update
 * event, and back-to-cart and unavailable usage contexts; the object is marked deprecated.
 */
package com.taltelin.mobile.analytics.events.checkout.itemfallout

@Deprecated("Analytics Scenarios and constants are provided by the Flagship SDK.")
object ItemFalloutConstants {

    const val PRODUCTS_EVENT_CATEGORY = "products"

    const val CHECKOUT_EVENT_CATEGORY = "checkout"

    const val UPDATE_ITEM_AVAILABILITY_EVENT = "update-item-availability"

    const val BACK_TO_CART_USAGE_CONTEXT = "back to cart"

    const val UNAVAILABLE_USAGE_CONTEXT = "update item availability"
}
