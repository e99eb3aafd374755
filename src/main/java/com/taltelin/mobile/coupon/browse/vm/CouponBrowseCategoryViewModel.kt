/*
 * View model for a coupon browse-category screen: it exposes the category repo's state flow and
 * refreshes coupons and categories together, both on demand and whenever the coupon update
 * observer emits. It also records navigation and category-selection telemetry and answers
 * connectivity checks from the network monitor.
 */
package com.taltelin.mobile.coupon.browse.vm

import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.coupon.analytics.scenario.StartNavigateDomainScenario
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.browse.BrowseCategoryRepo
import com.taltelin.mobile.coupon.browse.analytics.BrowseCouponSelectCategoryEvent
import com.taltelin.mobile.coupon.browse.model.BrowseCategoriesState
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import com.taltelin.mobile.coupon.common.model.AnalyticsAction
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.common.util.CouponUpdateObserver
import com.taltelin.mobile.coupon.common.vm.AbstractCouponViewModel
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class CouponBrowseCategoryViewModel
@Inject
internal constructor(
    private val browseCategoryRepo: BrowseCategoryRepo,
    override val userManagerComponent: TaltelinUserManagerComponent,
    private val couponUpdateObserver: CouponUpdateObserver,
    override val telemeter: Telemeter,
    private val couponRepository: CouponRepository,
    private val networkMonitor: NetworkMonitor,
) : AbstractCouponViewModel<CouponPage.BrowseCategoryList>() {

    // The repo's flow is passed through unchanged, so every state that a refresh emits reaches
    // collectors without a copy held here.
    val browseCategoriesState: Flow<BrowseCategoriesState> = browseCategoryRepo.browseCategoriesState

    init {
        // Reload the categories whenever coupons are reported as updated
        viewModelScope.launch {
            // This collection lasts as long as viewModelScope, and each emission starts a
            // separate, unforced refresh coroutine.
            couponUpdateObserver.updateFlow.collect { refreshBrowseCategories() }
        }
    }

    // Returns the launched Job. The force flag goes to both repositories, but forceLoadingState
    // reaches only the category repo.
    fun refreshBrowseCategories(force: Boolean = false, forceLoadingState: Boolean = false) =
        viewModelScope.launch {
            // Failures of either refresh are swallowed
            runCatching {
                // coroutineScope returns only after both child launches finish; if one throws, the
                // other is cancelled and the error surfaces to runCatching.
                coroutineScope {
                    val coupons = launch { couponRepository.refreshCoupons(force) }
                    val browseCategories = launch {
                        browseCategoryRepo.refresh(force, forceLoadingState)
                    }
                    joinAll(coupons, browseCategories)
                }
            }
        }

    fun browseNavigationStarted(fromPage: AnalyticsPageScope, action: AnalyticsAction, position: Int) {
        // Position passes through toZeroBasedPosition before the scenario is recorded.
        telemeter.recordScenario(StartNavigateDomainScenario(fromPage, action, position.toZeroBasedPosition()))
    }

    fun categorySelected(category: BrowseCategory, position: Int) {
        // The scope comes from the base view model, and the position is converted as in
        // browseNavigationStarted.
        telemeter.record(BrowseCouponSelectCategoryEvent(scope, category, position.toZeroBasedPosition()))
    }

    // Gives the connectivity state at the moment of the call, not a stream.
    fun isNetworkAvailable(): Boolean = networkMonitor.isConnected()
}
