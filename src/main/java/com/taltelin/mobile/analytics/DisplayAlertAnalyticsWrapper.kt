package com.taltelin.mobile.analytics

import com.taltelin.mobile.analytics.events.MaxQuantityReachedEvent
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalyticBuilder
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Wrapper class for sending analytics for a display alert.
 */
class DisplayAlertAnalyticsWrapper @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val telemeter: Telemeter
) {

    /**
     * Not referenced by any method shown here; the subcom alert reports SUBCOM_LIMIT_ALERT as its
     * message instead.
     */
    companion object {
        private const val MAX_ORDER_QUANTITY_REACHED = "max order quantity reached"

        /**
         * A constant representing the label for a max quantity reached alert.
         */
        const val MAX_QUANTITY_REACHED = "item limit reached"

        /**
         * A constant representing the label for a sub com limit alert.
         */
        const val SUBCOM_LIMIT_ALERT = "limited item more information"
    }

    /**
     * Send analytics when a user reaches the maximum quantity limit of a product.
     * @param scenarioComponentName the name of the component where the alert occurred.
     * @param scenarioPageName the name of the page where the alert occurred.
     */
    @Deprecated("Use MaxQuantityReachedEvent directly")
    fun sendMaxQuantityReachedAnalytics(
        scenarioComponentName: ComponentName,
        scenarioPageName: AnalyticsPageName
    ) {
        // Delegates to the telemetry event, so calling this wrapper and recording
        // MaxQuantityReachedEvent directly produce the same analytics.
        telemeter.record(
            MaxQuantityReachedEvent(
                scenarioComponentName = scenarioComponentName,
                scenarioPageName = scenarioPageName
            )
        )
    }

    /**
     * Send analytics for an alert that occurs in the add to list modal.
     * @param pageName the name of the page that alert occurred in.
     * @param alertMessage the message in the alert.
     */
    fun sendAlertAnalyticsForListModal(
        pageName: AnalyticsPageName,
        alertMessage: String
    ) {
        // The component is always AddToListModal regardless of caller, so only the page name and
        // message vary between list-modal alerts.
        analyticsManager.sendScenarioAnalytics(
            DisplayAlertScenario(
                componentName = ComponentName.AddToListModal,
                pageName = pageName,
                alertMessage = DisplayAlertMessage.Message(alertMessage),
                alertType = AnalyticsObject.AlertType.ShoppingList
            )
        )
    }

    /**
     * Sends analytics for the sub com limit alert modal.
     * @param scenarioComponentName the component name of the view where the alert modal was launched
     * @param scenarioPageName the page name of the view where the alert modal was launched
     * @param shoppingListItem the product added the shopping list
     * @param modalityType the modality type of the product
     */
    fun sendSubcomLimitAnalytics(
        scenarioComponentName: ComponentName,
        scenarioPageName: AnalyticsPageName,
        shoppingListItem: ShoppingListItem,
        modalityType: ModalityType
    ) {
        // The builder can return null; in that case nothing is sent at all, so no alert is
        // reported without a product attached.
        ShoppingListAnalyticBuilder.buildDisplayAlertProductAnalyticForShoppingListItem(
            shoppingListItem = shoppingListItem,
            modalityType = modalityType
        )?.run {
            // Inside run, this is the built product analytic, wrapped as the single entry of the
            // MaxOrderQuantity alert type.
            val scenario = DisplayAlertScenario(
                componentName = scenarioComponentName,
                pageName = scenarioPageName,
                alertMessage = DisplayAlertMessage.Message(
                    SUBCOM_LIMIT_ALERT
                ),
                alertType = AnalyticsObject.AlertType.MaxOrderQuantity(
                    listOf(this)
                )
            )

            // Sent only from within the run block, so it fires at most once per call.
            analyticsManager.sendScenarioAnalytics(scenario)
        }
    }
}
