/*
 * Describes two Home page taps as telemetry events: opening the full department list and choosing
 * a category. Each event's facets list builds the same action twice from the event's own fields,
 * once as a library scenario (StartNavigate or SelectCategory) and once as the matching
 * usage-analytics scenario. The first facet of each marks the data as
 * HighlyPrivateLinkedPersonalInformation.
 */
package com.taltelin.mobile.home.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.SelectCategory
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectCategoryScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Analytics Events on the Home Page
 */
sealed class ShopAllDepartmentsEvent : Event {

    /**
     * Sent when user taps on the View All Departments button
     */
    data class NavigateToViewAllDepartments(
        val message: String
    ) : ShopAllDepartmentsEvent() {
        /**
         * The caller's message becomes the usage context, so the reported context can differ per
         * call. The component is always ShopDepartments, and no item index is sent.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet(scenario = {
                StartNavigate(
                    componentName = ComponentName.ShopDepartments.value,
                    pageName = AppPageName.Home,
                    usageContext = message,
                    dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }),
            BehavioralAnalyticsFacet.Scenario {
                // This is the same tap in the second scenario type, with the message wrapped in
                // UsageContext.Custom and the navigation marked as staying inside the app.
                StartNavigateScenario(
                    pageName = AnalyticsPageName.HomePages.Home,
                    componentName = ComponentName.ShopDepartments,
                    usageContext = UsageContext.Custom(message),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            }
        )
    }

    /**
     * Sent when user taps on a category on the home page
     */
    data class SelectCategoryAnalytic(
        val index: Int,
        val categoryName: String
    ) : ShopAllDepartmentsEvent() {
        /**
         * Both facets report index plus one, so an index of 0 becomes item 1. The first facet adds
         * a Long, so index is widened before the addition, while the second facet adds in Int
         * arithmetic.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet(scenario = {
                SelectCategory(
                    componentName = SelectCategory.ComponentName.Home,
                    itemIndex = index + 1L,
                    selectedCategory = getAnalyticsPrettyCategoryName(categoryName),
                    pageName = AppPageName.Home,
                    dataClassification = SelectCategory.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }),
            BehavioralAnalyticsFacet.Scenario {
                SelectCategoryScenario(
                    pageName = AnalyticsPageName.HomePages.Home,
                    componentName = ComponentName.Home,
                    itemIndex = index + 1,
                    selectedCategory = getAnalyticsPrettyCategoryName(categoryName)
                )
            }
        )

        companion object {
            // Replaces every line feed with a single space, so a name laid out as "Baby\nCare" is
            // reported as "Baby Care". Two line feeds in a row give two spaces, and all other
            // characters, including carriage returns, are kept. Both facets call this function, so
            // they report the same name.
            fun getAnalyticsPrettyCategoryName(categoryName: String): String {
                return categoryName
                    .replace("\n", " ")
            }
        }
    }
}
