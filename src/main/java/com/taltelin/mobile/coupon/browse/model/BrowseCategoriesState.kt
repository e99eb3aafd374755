package com.taltelin.mobile.coupon.browse.model

/**
 *  represents the various representable states on the [CouponBrowseCategoryFragment] when fetching
 *  the list of categories of coupons.
 */
sealed class BrowseCategoriesState {
    /**
     * represents the initial empty/loading state of the [CouponBrowseCategoryFragment] when categories
     * are being fetched.
     */
    object Loading : BrowseCategoriesState()

    /**
     * represents the loaded/populated state of the [CouponBrowseCategoryFragment] when the fetch
     * call has finished and categories have been successfully fetched.
     *
     * @param browseCategories - list of Browse Category
     */
    data class Loaded(val browseCategories: List<BrowseCategory>) : BrowseCategoriesState()

    /**
     * abstract base, umbrella error type for use when a failure occurs
     */
    @Suppress("UseDataClass")
    sealed class Error : BrowseCategoriesState() {
        /** The error code, specific to the service the call was made against */
        abstract val code: String

        /** The human readable reason for failure */
        abstract val reason: String

        /** Error when no Category are returned from downstream service */
        data class NoCategories(
            override val code: String,
            override val reason: String
        ) : Error()

        /** Error returned by the downstream service */
        data class ServiceError(
            override val code: String,
            override val reason: String
        ) : Error()

        /** Error when the user is not connected to the internet */
        data class NoInternetError(
            override val code: String = "-1",
            override val reason: String = "User is not connected to the Internet"
        ) : Error()
    }
}
