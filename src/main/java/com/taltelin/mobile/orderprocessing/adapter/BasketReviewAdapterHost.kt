package com.taltelin.mobile.orderprocessing.adapter

import com.taltelin.mobile.cart.domain.CartItem

/**
 * The screen that shows a [BasketReviewAdapter]: told when the customer adds special instructions
 * to an item, asks for the substitution instructions, or allows or refuses substitutes for all items.
 */
interface BasketReviewAdapterHost {
    fun onSpecialInstructionsAdded(cartItem: CartItem)

    fun showAllowSubsInstructions()

    fun allowAllSubsClicked(checked: Boolean)
}
