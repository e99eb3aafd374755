/*
 * Fires the continue analytics event, then moves checkout to the cart-review step.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.checkout.controller.CheckoutStep

internal suspend fun PickupQuotesViewModel.proceedToCartReview() {
    fireContinueAnalytics()
    checkoutHost.moveToStep(CheckoutStep.CART_REVIEW)
}
