/*
 * Drives a single-coupon detail screen by reusing the coupon-list view model's state mapping on a
 * list of at most one coupon. Two conflated broadcast channels hold the selected coupon id and
 * whether that coupon is expanded. Each getCoupons call combines fresh subscriptions to both,
 * looks the coupon up in couponRepo and maps it to a CouponList. A null id yields Loading, a
 * missing coupon requests navigation to the unavailable destination, and toggling expansion
 * re-emits the same coupon with a different expansion map.
 */
package com.taltelin.mobile.coupon.details.vm

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.coupon.common.model.CouponExpansionState
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.model.CouponNavigationDestination
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.model.QualifyingProductType
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.domain.CouponId
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.map

/**
 * Most dependencies override members the abstract list view model requires; couponRepo is the
 * source of the single-coupon lookup in getCoupons.
 */
class CouponDetailViewModel @Inject constructor(
    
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
    override val shoppingListInteractor: ShoppingListInteractor,
    private val abacus: Abacus,
    val taltelinContext: TaltelinContext
) : AbstractCouponListViewModel<AnalyticsScopeWithCoupons>() {

    

    /**
     * Starts at null, so subscribers see Loading until an id is set; being conflated, it keeps
     * only the latest id and hands it to each new subscriber at once.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val couponIdChannel = ConflatedBroadcastChannel<CouponId?>(null)

    /**
     * Each read opens a new subscription, so every caller gets its own flow starting from the
     * current id.
     */
    private val couponIdFlow: Flow<CouponId?>
        get() {
            return couponIdChannel
                .openSubscription()
                .consumeAsFlow()
        }

    /**
     * Writes go through trySend, which on a conflated channel replaces the held value instead of
     * suspending.
     */
    var couponId: CouponId?
        get() = couponIdChannel.valueOrNull
        set(value) {
            couponIdChannel.trySend(value)
        }


    /**
     * Starts collapsed, so value never throws for lack of an element.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val couponExpandedChannel = ConflatedBroadcastChannel<Boolean>(false)

    private val couponExpandedFlow: Flow<Boolean>
        get() {
            return couponExpandedChannel
                .openSubscription()
                .consumeAsFlow()
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var couponExpanded: Boolean
        get() = couponExpandedChannel.value
        set(value) {
            couponExpandedChannel.trySend(value)
        }

    /**
     * Recomputed on every read, so the modality is whichever is active at the time of access.
     */
    override val qualifyingProductSupport: QualifyingProductSupport get() {
        return QualifyingProductSupport.Supported(
            modalityType = getActiveModalityType(),
            type = QualifyingProductType.LIST
        )
    }

    /**
     * Emits again whenever the id or the expanded flag changes, because both flows feed combine.
     */
    override fun getCoupons(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>
    ): Flow<CouponList> {
        // The expanded flag only triggers a re-emission; the coupon id drives the lookup
        return combine(couponIdFlow, couponExpandedFlow) { couponId, _ ->
            couponId
        }.map { couponId ->
            if (couponId == null) {
                // No id yet, so no repository call is made.
                return@map CouponList.Loading
            }

            val coupon = couponRepo.getCoupon(
                couponId.id,
                types = CouponRepo.TYPES_ALL
            )

            if (coupon == null) {
                // Navigation is only requested; the map goes on and emits the state for an empty
                // coupon list.
                requestNavigation(CouponNavigationDestination.CouponUnavailable)
            }

            // Loads qualifying products only while none are open, so an expand toggle does not
            // reload them.
            if (coupon != null && openQualifyingProductsData == null) {
                showQualifyingProducts(coupon)
            }

            // With couponExpanded true and a coupon with id A, this gives {A: Expanded}; when
            // collapsed or when the coupon is missing, it gives an empty map.
            val expandedCoupons = coupon?.takeIf {
                couponExpanded
            }?.let {
                mapOf(
                    coupon.id to CouponExpansionState.Expanded
                )
            }.orEmpty()

            // listOfNotNull turns the lookup into a list of zero or one coupon.
            mapState(
                coupons = listOfNotNull(coupon),
                pendingCoupons = pendingCoupons,
                queryText = queryText,
                expandedCoupons = expandedCoupons
            )
        }
    }

    /**
     * The send triggers combine in getCoupons, which then emits the coupon with its new expansion
     * state.
     */
    fun couponExpandCollapseClicked() {
        couponExpanded = !couponExpanded
    }

    /**
     * shouldCreateNewList is evaluated first, so the interactor is called even when the action is
     * not LIST_INCREMENT; the result is true only when both conditions hold.
     */
    suspend fun shouldListBeCreatedOrNot(action: ItemAction): Boolean {
        return shoppingListInteractor.shouldCreateNewList()
            && action == ItemAction.LIST_INCREMENT
    }
}
