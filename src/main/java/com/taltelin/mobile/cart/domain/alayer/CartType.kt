package com.taltelin.mobile.cart.domain.alayer

/**
 * The type of cart.
 */
enum class CartType {
    /**
     * A cart with type MODIFY_ORDER is expected to carry the orderId of the order it changes.
     */
    ACTIVE, SAVED_FOR_LATER, MODIFY_ORDER
}
