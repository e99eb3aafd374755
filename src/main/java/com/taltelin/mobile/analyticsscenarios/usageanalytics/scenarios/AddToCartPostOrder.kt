package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * This represents if an AddToCart event is triggered from a post order
 */
sealed class AddToCartPostOrder {
    /**
     * Post order specific fields
     */
    data class IsFromPostOrder(val orderId: String): AddToCartPostOrder()

    /**
     * This AddToCart event is not from a post order
     */
    object IsNotFromPostOrder: AddToCartPostOrder()
}
