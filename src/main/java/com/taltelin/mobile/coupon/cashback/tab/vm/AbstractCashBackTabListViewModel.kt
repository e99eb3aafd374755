package com.taltelin.mobile.coupon.cashback.tab.vm

import com.taltelin.mobile.coupon.analytics.scenario.StartNavigateDomainScenario
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.common.model.AnalyticsAction
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.telemetry.recordScenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * Base view model of the cash back deal tabs: the deals need a signed in customer with a
 * shopper's card.
 */
public abstract class AbstractCashBackTabListViewModel<PageScope : AnalyticsScopeWithCoupons>(
    public val showSections: Boolean = false,
    public val showIncentive: Boolean = false
) : AbstractCouponListViewModel<PageScope>() {

    public abstract val couponRepo: CouponRepo

    /** The deals of the tab. */
    public abstract suspend fun getCoupons(): List<Coupon>

    private val couponCountFlow = MutableStateFlow<Int?>(null)

    /** The number of deals listed, null while they can't be listed. */
    public val couponCount: Flow<Int?>
        get() = couponCountFlow

    internal override fun getCoupons(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>
    ): Flow<CouponList> = flow {
        val list = when {
            !getAuthenticated() -> CouponList.Unauthenticated
            !hasShopperCard() -> CouponList.NoLoyaltyCard(taltelinBanner.loyaltyCardProgramNameShort)
            else -> mapState(getCoupons(), pendingCoupons, queryText)
        }
        couponCountFlow.value = list.coupons?.size
        emit(list)
    }

    /** Reports that navigation from this tab starts, at the one-based [position]. */
    public fun tabNavigationStarted(fromPage: AnalyticsPageScope, action: AnalyticsAction, position: Int) {
        telemeter.recordScenario(
            StartNavigateDomainScenario(
                fromPage = fromPage,
                action = action,
                position = position.toZeroBasedPosition()
            )
        )
    }
}
