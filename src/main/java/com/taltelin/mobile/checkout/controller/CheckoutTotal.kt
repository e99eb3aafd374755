package com.taltelin.mobile.checkout.controller

/**
 * What the checkout bottom bar shows as the order total: the running total of the current step, or
 * nothing on steps where no total applies.
 */
sealed class CheckoutTotal {
    data class Total(val total: Double) : CheckoutTotal()
    object HideTotal : CheckoutTotal()
}
