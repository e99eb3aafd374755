package com.taltelin.mobile.cart.service

/**
 * Result codes for cart updates.
 */
internal enum class ResultCodes {
    /**
     * Signals a successful basket update.
     */
    BASKET_UPDATE_SUCCESS
}
