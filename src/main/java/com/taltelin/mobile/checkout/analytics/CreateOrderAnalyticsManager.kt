/*
 * Reports create-order errors shown to the customer as analytics scenarios. Both public methods
 * funnel into fireCustomerFacingError, which builds one CustomerFacingServiceErrorScenario for the
 * checkout's first step holding a single checkout-category error, and passes it to
 * sendScenarioAnalyticsOrLogError. The page name is taken from the checkout's modality at the
 * moment of sending.
 */
package com.taltelin.mobile.checkout.analytics

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CustomerFacingServiceErrorScenario
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.extensions.sendScenarioAnalyticsOrLogError
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * Sends the analytics of the create order call: the errors the customer sees when the draft order
 * can't be made, on the fulfillment page of the checkout's modality.
 */
public class CreateOrderAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val clickListCheckout: ClickListCheckout
) {

    /**
     * The URL and status become the error's endpoint and response code; a null reason becomes an
     * empty description.
     */
    public fun fireUserFacingCreateOrderError(url: String, status: String, reason: String?) {
        fireCustomerFacingError(description = reason, endpoint = url, responseCode = status)
    }

    /**
     * No service call is involved, so the endpoint and response code are sent as null.
     */
    public fun fireOrderTotalTooLowEvent(errorMessage: String) {
        fireCustomerFacingError(description = errorMessage, endpoint = null, responseCode = null)
    }

    private fun fireCustomerFacingError(description: String?, endpoint: String?, responseCode: String?) {
        // The scenario is built inside the lambda handed to the extension.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            CustomerFacingServiceErrorScenario(
                componentName = ComponentName.CheckoutStep1,
                pageName = getPageName(),
                errors = listOf(
                    ErrorObject.CustomerFacingError(
                        category = AnalyticsObject.ErrorCategory.Checkout,
                        description = description.orEmpty(),
                        endpoint = endpoint,
                        responseCode = responseCode
                    )
                )
            )
        }
    }

    /**
     * DELIVERY and SHIP map to their own pages; PICKUP and any other value fall to the pickup
     * fulfillment page.
     */
    private fun getPageName(): AnalyticsPageName = when (clickListCheckout.modalityType) {
        ModalityType.DELIVERY -> AnalyticsPageName.Checkout.DeliveryFulfillment
        ModalityType.SHIP -> AnalyticsPageName.Checkout.ShipFulfillment
        else -> AnalyticsPageName.Checkout.PickupFulfillment
    }
}
