package com.taltelin.mobile.savings.balance.model

import java.util.Currency

/**
 * Wrapper for Savings total balance
 */
sealed class SavingsBalance {

    /**
     * True if this state represents a loading state.
     */
    open val isLoading: Boolean? = null

    /**
     * Loading object; its isLoading is true.
     */
    object Loading : SavingsBalance() {
        /**
         * Only Loading and GenericError set isLoading. Content, Unauthenticated and NoLoyaltyCard
         * leave it null, not false, so checks must treat null as not loading.
         */
        override val isLoading = true
    }

    /**
     * Represents the Savings balance as one currency
     */
    data class Content(
        val currency: Currency,
        val total: Double
    ) : SavingsBalance()

    /**
     * General error responses.
     */
    sealed class Error : SavingsBalance() {
        /**
         * The user is not logged in.
         */
        object Unauthenticated : Error()
        /**
         * The user does not have a Loyalty/ShoppersCard number
         */
        object NoLoyaltyCard : Error()
        /**
         * GenericError object
         */
        data class GenericError(override val isLoading: Boolean) : Error()
    }
}
