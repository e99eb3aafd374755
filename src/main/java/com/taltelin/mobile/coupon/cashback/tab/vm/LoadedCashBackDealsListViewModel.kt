/*
 * Backs the cash back loaded deals list, a CouponPage.LoadedDealsList page. The injected view
 * model hands all its collaborators to AbstractCashBackTabListViewModel by overriding its abstract
 * members, and turns on both sections and incentive display in that base. Its own logic is
 * supplying the coupon list: it asks CouponRepo for the user's own coupons, limited to cash back
 * types.
 */
package com.taltelin.mobile.coupon.cashback.tab.vm

import android.content.Context

import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

/**
 * ViewModel for presenting the CashBack Loaded Deals [CouponPage.LoadedDealsList].
 */
public class LoadedCashBackDealsListViewModel @Inject constructor(
    override val couponRepo: CouponRepo,
    override val couponRepository: CouponRepository,
    override val couponUpcInteractor: CouponUpcInteractor,
    override val lafSelectors: LAFSelectors,
    override val couponQualifyingProductInteractor: CouponQualifyingProductInteractor,
    override val couponNavigationInteractor: CouponNavigationInteractor,
    override val userManagerComponent: TaltelinUserManagerComponent,
    override val customerProfileRepository: CustomerProfileRepository,
    override val telemeter: Telemeter,
    override val couponUpdateObserver: CouponUpdateObserver,
    override val toggles: Toggles,
    override val applicationContext: Context,
    override val taltelinBanner: TaltelinBanner,
    override val couponPreferences: CouponPreferences,
    override val productCarouselInteractor: ProductCarouselInteractor,
    override val shoppingListInteractor: ShoppingListInteractor
) : AbstractCashBackTabListViewModel<CouponPage.LoadedDealsList>(
    showSections = true,
    showIncentive = true
) {
    /**
     * Suspends while the repository loads, and returns the repository's list without filtering,
     * sorting or copying it here.
     */
    override suspend fun getCoupons(): List<Coupon> {
        // TYPES_CASH_BACK_ONLY narrows the request to cash back coupons. forceRefresh is tied to
        // the CouponsExpiredFilter toggle: while that toggle is enabled, every call asks for a
        // forced refresh, and otherwise forceRefresh is false.
        return couponRepo.getMyCoupons(
            emptyList(),
            0,
            "",
            true,
            true,
            CouponRepo.TYPES_CASH_BACK_ONLY,
            forceRefresh = toggles.get(Toggle.CouponsExpiredFilter).isEnabled
        )
    }
}
