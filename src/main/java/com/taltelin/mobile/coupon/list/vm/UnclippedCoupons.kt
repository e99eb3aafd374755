package com.taltelin.mobile.coupon.list.vm

import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.toggle.Toggle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val COUPON_SORT_OPTION_MONETIZATION = 5
private const val COUPON_SORT_OPTION_RELEVANCE = 0

/**
 * Emits exactly one state per collection, built from a single repository fetch: the first [limit]
 * coupons not yet redeemed or clipped (the savings center's list and the home carousel).
 */
internal fun AbstractCouponListViewModel<*>.unclippedCoupons(
    couponRepo: CouponRepo,
    queryText: String?,
    pendingCoupons: Map<String, PendingCoupon>,
    limit: Int
): Flow<CouponList> = flow {
    // The sort option sent to the repository depends on the monetization toggle: 5 when it is
    // on, 0 otherwise.
    val sort = if (toggles.get(Toggle.CouponMonetization).isEnabled) {
        COUPON_SORT_OPTION_MONETIZATION
    } else {
        COUPON_SORT_OPTION_RELEVANCE
    }

    // A null query is sent as an empty string, and e-spots are always asked for.
    val allCoupons = couponRepo.getAllCoupons(
        emptyList(),
        sort,
        queryText.orEmpty(),
        true,
        null,
        false,
        true,
        expiredFilter = toggles.get(Toggle.CouponsExpiredFilter).isEnabled,
        includeESpots = true
    )

    // only coupons not yet redeemed or clipped are shown
    val coupons = allCoupons
        .filter { it.lastRedemptionDate == null && !it.isAddedToCard }
        .take(limit)
    // filtersApplied is true only when the repository returned coupons but none were left
    // after filtering. For example, 12 coupons that are all clipped give true, while an empty
    // fetch gives false, so the adapter can choose its zero-state text.
    emit(
        mapState(
            coupons = coupons,
            pendingCoupons = pendingCoupons,
            queryText = queryText,
            filtersApplied = allCoupons.isNotEmpty() && coupons.isEmpty()
        )
    )
}
