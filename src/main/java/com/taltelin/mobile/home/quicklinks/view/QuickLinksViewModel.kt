/*
 * Backs the quick links fragment: it supplies the link list and the LAF selector the fragment
 * observes, sends start-navigate analytics, and forwards each tap to a collaborator.
 * quickLinksList and lafSelector are computed getters, and each read of quickLinksList calls
 * quickLinksData.getQuickLinks() again instead of caching. Three click handlers delegate to
 * quickLinksClickAction, while store ordering goes through storeOrderingNavigator with a Context
 * passed in by the caller.
 */
package com.taltelin.mobile.home.quicklinks.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.storeordering.StoreOrderingNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

class QuickLinksViewModel @Inject constructor(
    private val analytics: BehavioralAnalytics,
    private val quickLinksData: QuickLinksData,
    private val lafSelectors: LAFSelectors,
    private val quickLinksClickAction: QuickLinksClickAction,
    private val storeOrderingNavigator: StoreOrderingNavigator
) : ViewModel() {

    val quickLinksList: List<QuickLink>
        get() = quickLinksData.getQuickLinks()

    val lafSelector: LAFSelectors
        get() = lafSelectors

    /**
     * The send runs in viewModelScope, so it is cancelled if the view model is cleared first; the
     * launched Job is returned, and the fragment ignores it.
     */
    fun sendStartNavigateAnalytic(usageContext: String, itemIndex: Int) =
        viewModelScope.launch {
            // The tap's label is wrapped as a custom usage context; a tap on the first link,
            // position 0, is reported with itemIndex 1.
            val startNavigateScenario = StartNavigateScenario(
                pageName = AnalyticsPageName.HomePages.Home,
                componentName = ComponentName.QuickLinks,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                // Analytics item index is 1-based
                itemIndex = itemIndex + 1
            )
            analytics.send(startNavigateScenario)
        }

    fun taltelinPayClicked() {
        quickLinksClickAction.taltelinPayClicked()
    }

    fun fuelRewardsClicked() {
        quickLinksClickAction.fuelRewardsClicked()
    }

    fun purchaseHistoryClicked() {
        quickLinksClickAction.purchaseHistoryClicked()
    }

    /**
     * Unlike the other handlers this needs a Context, which the fragment passes only when it is
     * still attached.
     */
    fun storeOrderingNavigatorClicked(context: Context) {
        storeOrderingNavigator.launch(context)
    }
}
