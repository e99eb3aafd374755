/*
 * Handles quick navigation tile clicks. Each click first records a start-navigate analytics event
 * that pairs a ComponentName with a fixed item index from the companion constants. It then
 * forwards the click to every injected QuickNavigationClickAction. Because the event is recorded
 * first, it is logged even if an action then throws.
 */
package com.taltelin.mobile.home.common.view.viewmodels

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.home.analytics.QuickNavigationEvent
import com.taltelin.mobile.home.common.view.launcher.QuickNavigationClickAction
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * View model to manage the integration between the quick navigation view and the method that binds the view.
 */
public class QuickNavigationViewModel @Inject constructor(
    private val telemeter: Telemeter,
    private val quickNavigationClickAction: Set<@JvmSuppressWildcards QuickNavigationClickAction>,
) : ViewModel() {

    /**
     * Coupons tile: records ComponentName.Coupons with index 1, then calls couponClicked on each
     * action.
     */
    public fun couponClicked() {
        sendStartNavigateScenario(
            componentName = ComponentName.Coupons,
            itemIndex = ITEM_INDEX_NAV_COUPONS
        )
        // Actions run in the injected set's iteration order. With an empty set, only the analytics
        // event is recorded.
        quickNavigationClickAction.forEach {
            it.couponClicked()
        }
    }

    public fun yellowTagsClicked() {
        sendStartNavigateScenario(
            componentName = ComponentName.SaleItems,
            itemIndex = ITEM_INDEX_NAV_SALE_ITEMS
        )
        quickNavigationClickAction.forEach {
            it.yellowTagsClicked()
        }
    }

    /**
     * Weekly ad tile: records index 3, then calls weeklyAdsCircularClicked on each action.
     */
    public fun weeklyAdsCircularClicked() {
        sendStartNavigateScenario(
            componentName = ComponentName.WeeklyAd,
            itemIndex = ITEM_INDEX_NAV_WEEKLY_ADS
        )
        quickNavigationClickAction.forEach {
            it.weeklyAdsCircularClicked()
        }
    }

    /**
     * Function that bubbles up an event that hooks up to an analytics scenario with the intent to start navigation.
     */
    private fun sendStartNavigateScenario(componentName: ComponentName, itemIndex: Int) {
        telemeter.record(QuickNavigationEvent.StartNavigateEvent(componentName = componentName, itemIndex = itemIndex))
    }

    /**
     * These values are sent as itemIndex, and each tile uses its own distinct value.
     */
    public companion object {
        public const val ITEM_INDEX_NAV_COUPONS: Int = 1
        public const val ITEM_INDEX_NAV_SALE_ITEMS: Int = 2
        public const val ITEM_INDEX_NAV_WEEKLY_ADS: Int = 3
    }
}
