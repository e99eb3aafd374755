package com.taltelin.mobile.cart.ui.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cart.CartState
import com.taltelin.mobile.cart.analytics.CartAnalyticManager
import com.taltelin.mobile.cart.domain.UnresolvedCartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.utils.FlashSaleUtil
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * View model of the cart's tabs: one tab per fulfillment type the store offers, plus the
 * leftovers tab while the cart holds items that could not be resolved.
 */
class CartTabViewModel @Inject constructor(
    private val cartLiveData: CartLiveData,
    private val configurationComponent: ConfigurationComponent,
    private val cartHelper: CartHelper,
    private val cartState: CartState,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val customerProfileRepository: CustomerProfileRepository,
    private val cartAnalyticManager: CartAnalyticManager,
    private val telemeter: Telemeter,
    private val exceptionLogger: CrashlyticsLoggerDelegate,
    private val lafSelectors: LAFSelectors,
    private val flashSaleUtil: FlashSaleUtil
) : ViewModel() {

    private val tabsData = MediatorLiveData<List<CartTabType>>().apply {
        value = buildTabs(emptyList<UnresolvedCartItem>())
        addSource(cartLiveData.unresolvedCartLiveData) { items: List<UnresolvedCartItem> -> value = buildTabs(items) }
    }

    /** The tabs to show, in order. */
    val tabsLD: LiveData<List<CartTabType>>
        get() = tabsData

    /** A guest sees the cart's sign-in prompt instead of the tabs. */
    val isSignedIn: Boolean
        get() = userManagerComponent.isAuthenticated

    /** The tab to open first: the customer's active fulfillment type, if it has a tab. */
    fun initialTab(tabs: List<CartTabType>): CartTabType? {
        val active = lafSelectors.activeModalityType()
        return tabs.firstOrNull { it.toModalityType() == active } ?: tabs.firstOrNull()
    }

    private fun buildTabs(unresolvedItems: List<UnresolvedCartItem>): List<CartTabType> =
        lafSelectors.getEnabledECommModalityTypes().map { CartTabType.byModalityType(it) } +
            if (unresolvedItems.isEmpty()) emptyList() else listOf(CartTabType.UNRESOLVED)

}
