/*
 * Sends the order-confirmation page-view scenario through the analytics manager, choosing the page
 * name from the order's modality.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete.analytics

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.checkout.extensions.sendScenarioAnalyticsOrLogError
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * The analytics of the order complete screen.
 */
public class OrderCompleteAnalyticManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {

    /** The order confirmation page of the order's modality was shown. */
    public fun fireOrderCompletePageView(modalityType: ModalityType?) {
        // Ship and delivery each have their own confirmation page. Pickup, any other modality and
        // a null modality all report the pickup confirmation page.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            InitAppScenario(
                pageName = when (modalityType) {
                    ModalityType.SHIP -> AnalyticsPageName.Checkout.ShipOrderConfirmation
                    ModalityType.DELIVERY -> AnalyticsPageName.Checkout.DeliveryOrderConfirmation
                    else -> AnalyticsPageName.Checkout.PickupOrderConfirmation
                }
            )
        }
    }
}
