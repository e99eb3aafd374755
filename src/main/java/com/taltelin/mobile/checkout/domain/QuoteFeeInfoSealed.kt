package com.taltelin.mobile.checkout.domain

/**
 * Temporary data class to determine the loading state of the fees from the backend service, the empty state when the backend
 * responds with a success but is for business rejection and the error state when the backend times out or responds
 * with an error code. Also contains the data class defined as QuoteFeeWrapper used to drive fees populated from the backend.
 */
sealed class QuoteFeeInfoSealed {

    object LoadingState : QuoteFeeInfoSealed() {}

    object EmptyState : QuoteFeeInfoSealed() {}

    data class QuoteFeeWrapper(private val cost: Double, private val finalCost: Double) :
        QuoteFeeInfoSealed() {
        /**
         * The free tag comes from exact equality with 0.0, so a final cost like 0.0001 left by
         * rounding shows no tag.
         */
        var shouldShowFreeTag: Boolean = (finalCost == 0.0)
        /**
         * These are vars initialised once from the constructor values, so later writes change them
         * without changing equals or copy.
         */
        var originalFee: Double = cost
        var finalFee: Double = finalCost
    }

    object ErrorState : QuoteFeeInfoSealed() {}
}
