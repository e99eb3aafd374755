package com.taltelin.mobile.checkout.controller

/**
 * The steps of the checkout flow, in the order a customer goes through them; HOME and CART leave
 * the flow.
 */
enum class CheckoutStep {
    SCHEDULING,
    CART_REVIEW,
    ITEM_FALLOUT,
    PRICE_CHANGE,
    PLACE_ORDER,
    ORDER_COMPLETE,
    HOME,
    CART
}
