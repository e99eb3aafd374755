/*
 * Models the states of a membership checkout (in progress, succeeded or failed) by wrapping
 * CheckoutServiceManager results.
 */
package com.taltelin.mobile.membership.network.model.results

import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager

sealed class MembershipCheckoutResults {
    data class CreatingCheckout(val membershipId: String?) : MembershipCheckoutResults()
    data class Success(val checkoutResult: CheckoutServiceManager.CheckoutServiceResult.Success)
        : MembershipCheckoutResults()
    /**
     * Every field defaults to null, so a failure may carry a checkout failure, a network error,
     * both, or neither.
     */
    data class Failure(
        val membershipId: String? = null,
        val checkoutResult: CheckoutServiceManager.CheckoutServiceResult.Failure? = null,
        val networkError: CheckoutServiceManager.CheckoutServiceResult.NetworkError? = null
    ) : MembershipCheckoutResults()
}
