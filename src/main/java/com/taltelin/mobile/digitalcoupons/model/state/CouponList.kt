/*
 * Models each state of a coupon list view as a sealed hierarchy that is itself a List of
 * StatefulCoupon. It delegates to the constructor's coupons, or to an empty list when they are
 * null. Only Content passes coupons up, so every other state reads as empty.
 */
package com.taltelin.mobile.digitalcoupons.model.state

/**
 * Supplies the list of coupons and state for the view
 */
sealed class CouponList(
    open val coupons: List<StatefulCoupon>? = null
) : List<StatefulCoupon> by (coupons ?: emptyList()) {

    open val queryText: String? = null

    open val isLoading: Boolean = false

    open val isLoadingMore: Boolean = false

    open val filtersApplied = false

    /**
     * True only for non-blank query text, so a whitespace-only query does not count as a search.
     */
    val isForSearch: Boolean
        get() = !queryText.isNullOrBlank()

    object Loading : CouponList() {
        override val isLoading = true
    }

    object Unauthenticated : CouponList()

    data class NoLoyaltyCard(val loyaltyCardProgramName: String) : CouponList()

    data class Error(override val isLoading: Boolean) : CouponList()

    data class Content(
        override val coupons: List<StatefulCoupon>,
        override val filtersApplied: Boolean = false,
        override val queryText: String? = null,
        override val isLoadingMore: Boolean = false
    ) : CouponList(coupons)
}
