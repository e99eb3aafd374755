package com.taltelin.mobile.modifyorder.datamodel

import com.taltelin.mobile.cart.domain.CartItem

/**
 * Maintains navigation operations to carry out for triggers from the viewmodel
 */
sealed class ModifyOrderUIEvent {

    /**
     * Event to show the order summary.
     * [item] the item that the dialog needs to show
     * [adapterPos] the position of the item
     */
    data class ShowOrderSummary(val item: CartItem, val adapterPos: Int): ModifyOrderUIEvent()

    /**
     * These events carry no data, so each is a single shared instance.
     */
    object ShowPayment : ModifyOrderUIEvent()

    object ShowSubsInstructions : ModifyOrderUIEvent()

    object ShowAddItems : ModifyOrderUIEvent()

    object HandoffToCheckoutV2 : ModifyOrderUIEvent()

    object DOBDialog : ModifyOrderUIEvent()

    /**
     * Carries the cart item whose preferred substitute is being picked.
     */
    data class ShowPreferredSubPicker(val item: CartItem) : ModifyOrderUIEvent()
}
