/*
 * A timer task that, when it runs, hands the cart item to the view model: it deletes the item if
 * its quantity is zero and updates it otherwise.
 */
package com.taltelin.mobile.cart.ui.items

import com.taltelin.mobile.cart.domain.CartItem

import java.util.TimerTask

class ScheduleUpdateTask(
    private val cartItem: CartItem,
    private val model: CartListViewModel,
    private val adapterPos: Int
) : TimerTask() {
    override fun run() {
        // The quantity is read when the task runs, not when it is created, so changes made before
        // the timer fires decide the branch.
        if (cartItem.cartQuantity == 0) {
            model.deleteItem(cartItem, false, adapterPos)
        } else {
            model.updateItem(cartItem, adapterPos)
        }
    }
}
