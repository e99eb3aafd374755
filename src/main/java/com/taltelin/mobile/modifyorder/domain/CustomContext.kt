/*
 * Groups string constants that serve as context labels; as internal const vals they are inlined
 * into each use and visible only within this module.
 */
package com.taltelin.mobile.modifyorder.domain

internal object CustomContext {
    /**
     * Context values used when modifying an order
     */
    internal const val addItems = "add items to order"
    internal const val orderSummary = "order summary"
    internal const val refresh = "refresh"
    internal const val chooseNow = "choose an item now"
    internal const val chooseThisItem = "choose this item"
    internal const val editSub = "Edit Substitute"
    internal const val CONFIRM_CHANGES = "confirm changes"
}
