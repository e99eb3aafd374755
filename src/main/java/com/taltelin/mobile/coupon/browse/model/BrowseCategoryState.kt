package com.taltelin.mobile.coupon.browse.model

/**
 *  represents the various representable states when fetching a single browse category
 */
sealed class BrowseCategoryState {
    /**
     * represents the initial empty/loading state of the [BrowseCouponListFragment] when coupons
     * are being fetched.
     */
    object Loading : BrowseCategoryState()

    /**
     * represents the loaded/populated state of the [BrowseCouponListFragment] when the fetch
     * call has finished and coupons have been successfully fetched.
     *
     * @param browseCategory - Browse Category
     */
    data class Loaded(val browseCategory: BrowseCategory) : BrowseCategoryState()

    /** represents the failed state */
    object Error : BrowseCategoryState()
}
