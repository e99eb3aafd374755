/*
 * Supplies the home carousel's coupon list. It extends AbstractCouponListViewModel directly, so
 * there are no cash back sign-in or card checks. List building goes to the unclippedCoupons helper
 * with this class's repo, the query, the pending coupons and a limit of 10. Qualifying-product
 * lookup is fixed to not supported, with the property type narrowed to NotSupported so callers see
 * that at compile time.
 */
package com.taltelin.mobile.coupon.home.vm

import android.content.Context
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel
import com.taltelin.mobile.coupon.list.vm.unclippedCoupons
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The coupon page of the home "ways to save" carousel: the first coupons not yet clipped or
 * redeemed, sorted as the savings center sorts them.
 */
class HomeCouponCarouselViewModel @Inject constructor(
    private val couponRepo: CouponRepo,
    override val couponRepository: CouponRepository,
    override val couponUpcInteractor: CouponUpcInteractor,
    override val lafSelectors: LAFSelectors,
    override val couponQualifyingProductInteractor: CouponQualifyingProductInteractor,
    override val couponNavigationInteractor: CouponNavigationInteractor,
    override val customerProfileRepository: CustomerProfileRepository,
    override val couponUpdateObserver: CouponUpdateObserver,
    override val toggles: Toggles,
    override val applicationContext: Context,
    override val taltelinBanner: TaltelinBanner,
    override val couponPreferences: CouponPreferences,
    override val userManagerComponent: TaltelinUserManagerComponent,
    override val telemeter: Telemeter,
    override val productCarouselInteractor: ProductCarouselInteractor,
    override val shoppingListInteractor: ShoppingListInteractor
) : AbstractCouponListViewModel<CouponPage.HomeCoupons>() {
    /**
     * This screen never offers qualifying-product lookup, and the adapter is built with this same
     * value.
     */
    override val qualifyingProductSupport: QualifyingProductSupport.NotSupported = QualifyingProductSupport.NotSupported

    /**
     * The query and pending coupons pass straight through; the cap is applied inside the helper,
     * so the carousel shows at most 10 coupons.
     */
    override fun getCoupons(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>
    ): Flow<CouponList> = unclippedCoupons(couponRepo, queryText, pendingCoupons, HOME_CAROUSEL_COUPON_LIMIT)

    /**
     * Private, so the cap applies to this carousel alone.
     */
    companion object {
        /** Upper bound on coupons emitted; the filter runs before take. */
        private const val HOME_CAROUSEL_COUPON_LIMIT = 10
    }
}
