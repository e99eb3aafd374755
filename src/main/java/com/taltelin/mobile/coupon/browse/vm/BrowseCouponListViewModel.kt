/*
 * Supplies the coupon list for one browse category to the shared coupon-list logic of
 * AbstractCouponListViewModel. getCoupons reads the category from browseCategoryRepo for the
 * current browseCategoryId and query text, skips loading emissions, records each state in a
 * conflated channel and maps it into a CouponList. getBrowseCategoryFlow lets other observers read
 * the recorded category states. browseCategoryId must be set before getCoupons is called; while it
 * is null, a single empty Content list is emitted instead. refresh lets the inherited refresh
 * finish before it asks the repository to reload.
 */
package com.taltelin.mobile.coupon.browse.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.browse.BrowseCategoryRepo
import com.taltelin.mobile.coupon.browse.model.BrowseCategoryState
import com.taltelin.mobile.coupon.browse.model.BrowseCoupons
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BrowseCouponListViewModel @Inject constructor(
    private val browseCategoryRepo: BrowseCategoryRepo,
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
    override val shoppingListInteractor: ShoppingListInteractor
) : AbstractCouponListViewModel<CouponPage.BrowseCouponList>() {

    /**
     * A unique identification for a top level category.
     */
    var browseCategoryId: String? = null

    /**
     * Read once, at construction, from lafSelectors; the property keeps whatever instance that
     * call returned.
     */
    val lafHeaderUpdatedLiveData: MutableLiveData<LAFChangeActionData> =
        lafSelectors.lafHeaderUpdatedLiveData()

    /**
     * Keep track of the latest browse category state.
     */
    private val browseCategoryChannel = ConflatedBroadcastChannel<BrowseCategoryState>(
        BrowseCategoryState.Loading
    )

    /**
     * Each call opens its own subscription. The conflated channel starts holding Loading, so a new
     * collector first gets the latest state and then later ones, and may miss intermediate states
     * if it collects slowly.
     */
    fun getBrowseCategoryFlow(): Flow<BrowseCategoryState> =
        browseCategoryChannel.openSubscription().consumeAsFlow()

    private suspend fun setBrowseCategory(
        browseCategory: BrowseCategoryState
    ) {
        // A conflated broadcast channel replaces its held value instead of waiting for
        // subscribers, so this send does not block on slow collectors.
        browseCategoryChannel.send(browseCategory)
    }

    /**
     * NotAuthenticated is matched before the general Error branch, so it yields Unauthenticated,
     * while any other error gives an empty Content list, the same as a category loaded without
     * coupons.
     */
    private suspend fun BrowseCoupons.toCouponList(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>
    ): CouponList = when (this) {
        is BrowseCoupons.Loaded.LoadedWithCoupons -> {
            // Hands the coupons, pending coupons and query text to the inherited mapping, which
            // builds the resulting list.
            mapState(coupons, pendingCoupons, queryText)
        }
        is BrowseCoupons.Error.NotAuthenticated -> {
            CouponList.Unauthenticated
        }
        is BrowseCoupons.Error,
        is BrowseCoupons.Loaded.LoadedWithoutCoupons -> {
            CouponList.Content(emptyList())
        }
    }

    /**
     * A failed category and a failed coupon load inside a loaded category both end as an empty
     * Content list, so only the unauthenticated case is told apart from an empty category.
     */
    private suspend fun BrowseCategoryState.toCouponListState(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>
    ): CouponList = when (this) {
        is BrowseCategoryState.Loaded -> browseCategory.coupons.toCouponList(
            queryText,
            pendingCoupons
        )
        BrowseCategoryState.Loading -> CouponList.Loading
        BrowseCategoryState.Error -> CouponList.Content(emptyList())
    }

    /**
     * Gets mapped [CouponList] flow,
     * The initial loading state is not included into the flow
     */
    override fun getCoupons(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>
    ): Flow<CouponList> = browseCategoryId?.let { id ->
        browseCategoryRepo.getBrowseCategory(id, queryText)
            .dropWhile { browseCategory ->
                browseCategory is BrowseCategoryState.Loading
            }.map { browseCategory ->
                setBrowseCategory(browseCategory)

                // The state is recorded before mapping. For example, when the repository emits
                // Loading and then Loaded, Loading is dropped upstream, and Loaded is both sent to
                // the channel and mapped here.
                browseCategory.toCouponListState(queryText, pendingCoupons)
            }
    }?.dropWhile { browseCouponList ->
        browseCouponList is CouponList.Loading
    } ?: flowOf(CouponList.Content(emptyList()))

    /**
     * The returned job runs in viewModelScope, so cancelling it stops both steps.
     */
    override fun refresh(position: Int?, forceLoadingState: Boolean): Job =
        viewModelScope.launch {
            // Joining first means the repository reload starts only after the inherited refresh
            // job has completed.
            super.refresh(position, forceLoadingState).join()
            browseCategoryRepo.refresh(true, forceLoadingState)
        }
}
