/*
 * Models the stages of a membership payment as a closed set of results: a submitting marker, a
 * success holding the checkout success, or a failure.
 */
package com.taltelin.mobile.membership.network.model.results

import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager

sealed class MembershipPaymentResults {

    object SubmittingPayment : MembershipPaymentResults()

    data class Success(
        val checkoutResult: CheckoutServiceManager.CheckoutServiceResult.Success
    ) : MembershipPaymentResults()

    /**
     * Both causes default to null, so a Failure may carry either one, both or neither.
     */
    data class Failure(
        val checkoutResult: CheckoutServiceManager.CheckoutServiceResult.Failure? = null,
        val networkError: CheckoutServiceManager.CheckoutServiceResult.NetworkError? = null
    ) : MembershipPaymentResults()
}
