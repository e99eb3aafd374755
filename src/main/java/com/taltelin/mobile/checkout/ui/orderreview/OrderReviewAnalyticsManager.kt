/*
 * Builds usage-analytics scenarios for the checkout order-review step and hands each one, as a
 * lambda, to sendScenarioAnalyticsOrLogError on the injected AnalyticsManager. Every event takes
 * its page name from getPageName, which reads the current modality from clickListCheckout when the
 * event is built, so pickup, delivery and ship orders are reported under different pages.
 * Navigation events use the CheckoutStep3 component and say they do not leave the app, and the
 * expand or collapse event picks its component from the summary line type. Both getPageName and
 * fireToggleExpandAnalytic throw IllegalStateException for values they do not map, and that
 * exception is raised inside the lambda.
 */
package com.taltelin.mobile.checkout.ui.orderreview

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ToggleItComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ToggleItScenario
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.extensions.sendScenarioAnalyticsOrLogError
import com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview.LineType
import com.taltelin.mobile.modality.ModalityType

import javax.inject.Inject

/**
 * Class that holds the scenarios for checkout 3 order review
 * This Class will access the AnalyticsManager
 */
public class OrderReviewAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val clickListCheckout: ClickListCheckout
) {

    /**
     * Fire Page View event for Analytics.
     */
    public fun firePageViewEvent() {
        // The page view carries only the modality-based page name.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            InitAppScenario(getPageName())
        }
    }

    /**
     * Fire View Items event for Analytics.
     */
    public fun fireViewItemsEvent(linkText: String) {
        // The link text the caller passes becomes the custom usage context.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep3,
                usageContext = UsageContext.Custom(linkText),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * Fire Tip Amount selected event for Analytics.
     */
    public fun fireTipAmountSelectedEvent() {
        // Uses a fixed usage context rather than a value from the caller.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep3,
                usageContext = UsageContext.Custom("tip amount"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * Fire Change Card selected event for Analytics.
     */
    public fun fireChangeCardSelectedEvent(linkText: String) {
        // The usage context is the fixed text "Payment method", not the linkText argument.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep3,
                usageContext = UsageContext.Custom("Payment method"),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * Fire Start Navigate event for Analytics.
     */
    public fun fireStartNavigate(usageContext: String) {
        // Same as the other navigation events, except that the two trailing scenario parameters
        // are passed explicitly as null.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.CheckoutStep3,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                null,
                null
            )
        }
    }

    /**
     * Fire Expand|Collapse event for Analytics.
     */
    public fun fireToggleExpandAnalytic(lineType: LineType, expand: Boolean) {
        // The component is chosen inside the lambda, so an unsupported line type throws while the
        // scenario is being built.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            val component: ToggleItComponent = when (lineType) {
                // Only coupon and promo lines map to a toggle component; for example,
                // LineType.COUPONS with expand false sends CouponTotal with state Closed.
                LineType.COUPONS -> ToggleItComponent.CouponTotal
                LineType.PROMOS -> ToggleItComponent.PromoTotal
                else -> {
                    // Any other line type is rejected, because no other summary line is expandable
                    // here.
                    throw IllegalStateException("LineType: $lineType can not be expanded")
                }
            }
            ToggleItScenario(
                destinationPageName = getPageName(),
                componentName = component,
                toggledState = if (expand) AnalyticsObject.ToggledState.Open else AnalyticsObject.ToggledState.Closed
            )
        }
    }

    /**
     * Internal and marked for testing so tests can check the modality-to-page mapping directly.
     */
    @VisibleForTesting
    internal fun getPageName(): AnalyticsPageName {
        // The modality is read again on every call, so events follow any change to the checkout's
        // modality.
        return when (clickListCheckout.getModalityType()) {
            ModalityType.PICKUP -> AnalyticsPageName.Checkout.SubmitPickupOrder
            ModalityType.DELIVERY -> AnalyticsPageName.Checkout.SubmitDeliveryOrder
            ModalityType.SHIP -> AnalyticsPageName.Checkout.SubmitShipOrder
            else -> {
                // The message reads the modality a second time to name the value that was not
                // supported.
                throw IllegalStateException(
                    "Not Supported Modality Type ${clickListCheckout.getModalityType()}"
                )
            }
        }
    }
}
