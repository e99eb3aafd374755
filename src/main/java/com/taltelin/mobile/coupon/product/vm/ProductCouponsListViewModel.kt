/*
 * Supplies the coupon list for a single product, keyed by the coupon ids attached to that product.
 * setProductUpc fetches the product off the main thread, orders its associated coupon ids and
 * writes them through the ids property into a conflated broadcast channel. getCoupons subscribes
 * to that channel and turns each id list into a CouponList. The list shows Loading until
 * setProductUpc or a direct write to ids supplies a non-null list.
 */
package com.taltelin.mobile.coupon.product.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.list.interactor.CouponNavigationInteractor
import com.taltelin.mobile.coupon.list.interactor.CouponQualifyingProductInteractor
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.mobile.coupon.list.model.QualifyingProductSupport
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.couponsreformation.interactor.CouponUpcInteractor
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.model.state.CouponList
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * VM for displaying coupons associated with a particular product.
 */
class ProductCouponsListViewModel @Inject constructor(
    private val couponRepo: CouponRepo,
    private val productRetriever: EnrichedProductWebServiceAdapter,
    private val banner: TaltelinBanner,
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
    override val shoppingListInteractor: ShoppingListInteractor,
) : AbstractCouponListViewModel<AnalyticsScopeWithCoupons>() {
    /**
     * Qualifying products are not offered for this list, so the fixed NotSupported value is
     * exposed.
     */
    override val qualifyingProductSupport: QualifyingProductSupport.NotSupported =
        QualifyingProductSupport.NotSupported
    
    /**
     * Taken once from lafSelectors when the view model is built, so observers share that single
     * instance.
     */
    val lafHeaderUpdatedLiveData: MutableLiveData<LAFChangeActionData> = lafSelectors.lafHeaderUpdatedLiveData()
    
    /**
     * Represents the stored associated coupon ids.
     */
    private val associatedCouponIdsChannel = ConflatedBroadcastChannel<List<String>?>(null)
    
    /**
     * Represents the stored associated coupon ids.
     */
    var ids: List<String>?
        get() {
            // Reads the latest value held by the channel, which is the initial null until
            // something is written.
            return associatedCouponIdsChannel.valueOrNull
        }
        set(value) {
            // The conflated channel keeps only the newest value, so subscribers that lag behind
            // skip intermediate lists and see just the latest one.
            associatedCouponIdsChannel.trySend(value)
        }
    
    /**
     * Returns a [Flow] that will emit a [List] representing the stored ids every time
     * an update occurs.
     */
    private fun getAssociatedCouponIdsFlow(): Flow<List<String>?> =
        associatedCouponIdsChannel.openSubscription().consumeAsFlow()
    
    /**
     * Each collection opens a new subscription, which receives the current value first, so a
     * collector that starts after setProductUpc still gets the ids at once.
     */
    override fun getCoupons(
        queryText: String?,
        pendingCoupons: Map<String, PendingCoupon>,
    ): Flow<CouponList> {
        return getAssociatedCouponIdsFlow().map {
                associatedOfferIds ->
            if (associatedOfferIds == null) {
                // Null means no product has been set yet, so the screen stays in its loading
                // state.
                CouponList.Loading
            } else {
                // An empty list is non-null and reaches the repository and mapState, so a product
                // without coupons or a failed lookup yields a mapped state rather than Loading.
                val coupons = couponRepo.getCoupons(associatedOfferIds)
                mapState(coupons, pendingCoupons, queryText)
            }
        }
    }
    
    /**
     * Loads the product for [upc] and sets the associated coupon ids based on the product.
     */
    suspend fun setProductUpc(upc: String) {
        // The product lookup is a network call, so it runs on the IO dispatcher and the caller
        // suspends until ids is set.
        withContext(Dispatchers.IO) {
            val product = try {
                productRetriever.getProducts(
                    banner.bannerKey,
                    listOf(upc),
                    listOf("coupons"),
                    false,
                    null
                ).firstOrNull()
            } catch (e: Throwable) {
                // Any failure is turned into a null product, which makes the ids below an empty
                // list.
                null
            }

            // The most relevant coupon comes first
            ids = product?.couponDetails?.associatedCoupons?.map { it.id }?.sortedByDescending {
                // Booleans sort with true above false and the sort is stable, so only the most
                // relevant id moves to the front; for ids [a, b, c] with b most relevant the keys
                // are [false, true, false], giving [b, a, c], and with no most relevant coupon the
                // order stays unchanged.
                it == product.couponDetails?.mostRelevantCoupon?.id
            } ?: emptyList()
        }
    }
}
