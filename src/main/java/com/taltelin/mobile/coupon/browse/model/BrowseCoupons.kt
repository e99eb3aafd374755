package com.taltelin.mobile.coupon.browse.model

import com.taltelin.mobile.digitalcoupons.domain.Coupon

/**
 * The state of coupons which could be shown on the Browse Coupons screen.
 *
 */
sealed class BrowseCoupons {

    /**
     * Loaded state of coupons on the screen.
     */
    sealed class Loaded : BrowseCoupons() {

        /**
         * Loaded, but there are no coupons to show.
         */
        object LoadedWithoutCoupons : Loaded()

        /**
         * The coupons are available for display.
         * @property coupons the list of coupons to display.
         */
        data class LoadedWithCoupons(val coupons: List<Coupon>) : Loaded()
    }

    /**
     * Error state described by a code/reason combination.
     */
    sealed class Error : BrowseCoupons() {

        /**
         * The code representing the error.
         * @return The code associated with the error.
         */
        abstract val code: String

        /**
         * The description of the error.
         * @return The description of the error.
         */
        abstract val reason: String

        /**
         * Data class representing a failure to load recommended coupons.
         *
         * @property code the code for retrieving this specific error
         * @property reason the reason for the error condition
         */
        data class RecommendationFailure(
            override val code: String,
            override val reason: String
        ) : Error()

        /**
         * Data class representing a generic coupon fetch failure.
         *
         * @property code the code for retrieving this specific error
         * @property reason the reason for the error condition
         */
        data class CouponsFailure(
            override val code: String,
            override val reason: String
        ) : Error()

        /**
         * Data class representing the condition when the user isn't
         * authenticated.
         *
         * @property code the code for retrieving this specific error
         * @property reason the reason for the error condition
         */
        data class NotAuthenticated(
            override val code: String,
            override val reason: String
        ) : Error()

        /**
         * Calling Error(code, reason) resolves to this invoke, so callers can build an Error from
         * a raw code without choosing the subtype themselves.
         */
        companion object {

            /**
             * Try to create an error from the given code. If the code doesn't match, defaults
             * to CouponsFailure.
             *
             * @param code the code to check against
             * @param reason the description of the error
             */
            operator fun invoke(code: String, reason: String): Error = when (code) {
                "FAILURE_RECOMMENDATIONS" -> {
                    // Matching is exact and case-sensitive; any other spelling or an empty code
                    // falls through to CouponsFailure. The original code is kept, so a
                    // CouponsFailure may carry a code other than a known one.
                    RecommendationFailure(code, reason)
                }
                "NOT_AUTHENTICATED" -> {
                    // Written with the Error prefix, yet it names the same nested NotAuthenticated
                    // as an unqualified reference would; both branches return subtypes of Error.
                    Error.NotAuthenticated(code, reason)
                }
                else -> CouponsFailure(code, reason)
            }
        }
    }
}
