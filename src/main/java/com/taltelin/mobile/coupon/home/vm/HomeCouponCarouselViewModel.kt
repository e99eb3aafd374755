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
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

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
     * Emits exactly one state per collection, built from a single repository fetch.
     */
    override fun getCoupons(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>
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
            .take(HOME_CAROUSEL_COUPON_LIMIT)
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

    companion object {
        /** Upper bound on coupons emitted; the filter runs before take. */
        private const val HOME_CAROUSEL_COUPON_LIMIT = 10
        private const val COUPON_SORT_OPTION_MONETIZATION = 5
        private const val COUPON_SORT_OPTION_RELEVANCE = 0
    }
}
