package com.taltelin.mobile.storeordering.network.domain

/**
 * Available states for order placement calls.
 */
sealed class PlaceOrderResults {
    /**
     * Call is currently in progress.
     */
    object Processing : PlaceOrderResults()

    /**
     * Successful order placement call.
     *
     * @property orderPickupTime the time this order is ready for pickup.
     */
    data class Success(val orderPickupTime: String) : PlaceOrderResults()

    /**
     * Error occurred during order placement.
     */
    data class Failure(val errorMessage: String) : PlaceOrderResults()
}
