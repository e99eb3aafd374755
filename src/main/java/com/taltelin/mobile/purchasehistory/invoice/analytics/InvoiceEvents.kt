/*
 * Describes the telemetry events for the receipt screen as objects whose facets list
 * behavioral-analytics entries. Each entry wraps a lambda that constructs its scenario or item.
 * Each event is a singleton, so the same instance is passed every time it is recorded.
 */
package com.taltelin.mobile.purchasehistory.invoice.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.ShareItem
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ShareItemsScenario
import com.taltelin.telemetry.Event

/**
 * Events associated with the receipt image screen.
 */
object InvoiceEvents {
    /**
     * The first event you fire when navigating to a new page.
     */
    object PageLoaded : Event {

        override val description: String
            get() = "User navigated to Invoice/Receipt Image"

        /**
         * The list is typed as Scenario facets only, because the page-load event carries just one
         * InitAppScenario, tied to the order-history receipt page.
         */
        override val facets: List<BehavioralAnalyticsFacet.Scenario> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                InitAppScenario(
                    pageName = AnalyticsPageName.OrderHistory.Receipt
                )
            }
        )
    }

    /**
     * The event you fire when sharing content.
     */
    object ShareReceipt : Event {

        /**
         * Declared with the wider BehavioralAnalyticsFacet<*> element type because it holds a
         * plain facet alongside the Scenario one.
         */
        override val facets: List<BehavioralAnalyticsFacet<*>> = listOf(

            // This is a scenario analytics event.
            BehavioralAnalyticsFacet.Scenario {
                ShareItemsScenario(
                    eventType = AnalyticsObject.ShareEventType.Item,
                    pageName = AnalyticsPageName.OrderHistory.Receipt
                )
            },
            BehavioralAnalyticsFacet {
                // Records the share as a receipt item and marks its data classification as highly
                // private linked personal information.
                ShareItem(
                    componentName = ShareItem.ComponentName.Receipt,
                    itemShared = ShareItem.ItemShared.Receipt,
                    pageName = AppPageName.MypurchasesReceipt,
                    dataClassification = ShareItem.DataClassification
                        .HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }
}
