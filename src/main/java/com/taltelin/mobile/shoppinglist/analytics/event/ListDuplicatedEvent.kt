/*
 * Reports that the user created a new list by duplicating one from the list details. The two
 * facets describe the same action: once as an AddNewListScenario and once as an AddNewList. Each
 * picks its own type's list-details component and create-via-duplication quick-list value, and
 * only the AddNewList form carries a data classification.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddNewList
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddNewListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddNewListScenario
import com.taltelin.telemetry.facet.Facet

/**
 * Tracks 'User duplicates a list' analytics event.
 *
 */
object ListDuplicatedEvent : ShoppingListEvent() {
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            // No user text is included, and every argument is a fixed value, so the singleton's
            // facets are identical on every use.
            AddNewListScenario(
                componentName = AddNewListComponentName.ListDetails,
                pageName = AnalyticsPageName.CartAndList.List,
                quickList = AnalyticsObject.QuickList.CreateListViaDuplication
            )
        },
        BehavioralAnalyticsFacet(scenario = {
            AddNewList(
                componentName = AddNewList.ComponentName.ListDetails,
                pageName = AppPageName.ShoppingList,
                quickList = AddNewList.QuickList.CreateListViaDuplication,
                dataClassification = AddNewList.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        })
    )
}
