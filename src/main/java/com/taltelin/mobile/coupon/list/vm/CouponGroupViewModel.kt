/*
 * Drives a coupon list whose contents are a fixed set of coupon ids supplied from outside, on top
 * of the shared coupon list view model. setCouponIds moves a state flow from loading to loaded or
 * error, and getCoupons turns each state into a list state. A loaded state fetches those ids from
 * the coupon repo and passes the result through mapState with the pending coupons and the query.
 * Calling setCouponIds again replaces the state, so collectors of getCoupons fetch again for the
 * new ids.
 */
package com.taltelin.mobile.coupon.list.vm

import android.content.Context
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor
import com.taltelin.mobile.coupon.list.model.CouponGroupState
import com.taltelin.mobile.coupon.list.model.CouponPage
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * ViewModel of a group of coupons shown together (given by their ids).
 */
class CouponGroupViewModel @Inject constructor(
    override val couponRepository: CouponRepository,
    override val lafSelectors: LAFSelectors,
    override val couponUpcInteractor: CouponUpcInteractor,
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
    override val shoppingListInteractor: ShoppingListInteractor,
    private val couponRepo: CouponRepo
) : AbstractCouponListViewModel<CouponPage.AllCouponList>() {

    /**
     * Starts as Loading, so a collector sees a loading list before any ids arrive. Being a
     * MutableStateFlow, it emits only when a new state differs by equals from the current one.
     */
    private val couponGroupStateFlow = MutableStateFlow<CouponGroupState>(CouponGroupState.Loading)

    /** The group's state: loading until its coupon ids are set. */
    val couponGroupState: Flow<CouponGroupState>
        get() = couponGroupStateFlow

    /** Sets the coupons of the group; null marks the group as failed to load. */
    fun setCouponIds(couponIds: List<String>?) {
        // Only null gives Error, and an empty list still counts as Loaded. For example,
        // setCouponIds(listOf("a", "b")) yields Loaded with those two ids, while
        // setCouponIds(null) yields Error.
        couponGroupStateFlow.value = couponIds?.let { CouponGroupState.Loaded(it) } ?: CouponGroupState.Error
    }

    /**
     * The returned flow follows the group state and emits again each time setCouponIds changes it.
     * The queryText and pendingCoupons given here stay fixed for the life of that flow.
     */
    override fun getCoupons(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>
    ): Flow<CouponList> = couponGroupStateFlow.map { state ->
        when (state) {
            // Loading and Error map straight to list states without touching the repository.
            CouponGroupState.Loading -> CouponList.Loading
            // The error list state is marked as not loading.
            CouponGroupState.Error -> CouponList.Error(isLoading = false)
            is CouponGroupState.Loaded -> mapState(couponRepo.getCoupons(state.couponIds, queryText), pendingCoupons, queryText)
        }
    }
}
