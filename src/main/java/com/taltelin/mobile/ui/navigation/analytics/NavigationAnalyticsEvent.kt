package com.taltelin.mobile.ui.navigation.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.ViewListProduct
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.ViewList
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewListScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Events that target Behavioral Analytics.
 */
public sealed class NavigationAnalyticsEvent : Event {

    /**
     * Maps the analytics ComponentName onto the legacy ComponentName of the same name. Any other
     * value is reported as Menubar, so a new component type would show up as Menubar in the legacy
     * scenario.
     */
    internal fun ViewList.ComponentName.toLegacyComponentName(): com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName = when (this) {
        ViewList.ComponentName.Menubar -> ComponentName.Menubar
        ViewList.ComponentName.BottomNavigation -> ComponentName.BottomNavigation
        else -> ComponentName.Menubar
    }

    /**
     * [ViewList] - component events define
     * a collection of component visibility.
     *
     * @param pageName The [AppPageName] to use as context for logging.
     * @param componentName The [ViewList.ComponentName] to use for logging.
     * @param usageContext The [UsageContext] to use for logging.
     * @param itemIndex The [Int] specifying a zero-based index for this event as compared to other
     * [ViewList] events.
     * @param listSize The [Int] specifying the size of the list of items displayed.
     * @param isPrimaryList The [Boolean] specifying that this list event is showing the primary
     * list associated with the currently displayed page.
     * @param products The products shown in the list.
     * @param legacyProducts The products passed to the legacy [ViewListScenario].
     */
    public data class ShoppingListViewListEvent(
        val pageName: AppPageName,
        val componentName: ViewList.ComponentName,
        val usageContext: UsageContext,
        val itemIndex: Int,
        val listSize: Int,
        val isPrimaryList: Boolean,
        val products: List<ViewListProduct>? = null,
        val legacyProducts: List<ProductValueBuilder.ViewListProduct>? = null,
    ) : NavigationAnalyticsEvent() {

        /**
         * The typed ViewList takes the typed products and the legacy ViewListScenario takes
         * legacyProducts. The two lists are independent, and either may be null.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // The typed event is always sent with the anonymized personal information
                // classification, whatever the caller supplies.
                ViewList(
                    pageName = pageName,
                    componentName = componentName,
                    itemIndex = itemIndex.toLong(),
                    numberOfLists = listSize.toLong(),
                    primaryList = isPrimaryList,
                    products = products,
                    dataClassification = ViewList.DataClassification.AnonymizedPersonalInformation,
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The legacy scenario takes the page name in its analytics form and the component
                // name in its legacy mapping. Index and size stay Int here.
                ViewListScenario(
                    pageName = pageName.analyticsPageName,
                    componentName = componentName.toLegacyComponentName(),
                    usageContext = usageContext,
                    itemIndex = itemIndex,
                    listSize = listSize,
                    isPrimaryList = isPrimaryList,
                    products = legacyProducts,
                )
            },
        )
    }

    /**
     * The navigation menu start navigation event.
     *
     * @param pageName The [AppPageName] to use as context for logging.
     * @param componentName The [ComponentName] to use for logging.
     * @param usageContext The string value of the [UsageContext].
     * @param dataClassification The classification of the data being sent.
     * @param destination The external endpoint that will be launched.
     */
    public data class StartNavigateEvent(
        val pageName: AppPageName,
        val componentName: ComponentName,
        val usageContext: String,
        val itemIndex: Int,
        val dataClassification: StartNavigate.DataClassification = StartNavigate.DataClassification.AnonymizedPersonalInformation,
        val destination: String? = null,
    ) : NavigationAnalyticsEvent() {

        /**
         * Each event emits two facets: the typed StartNavigate and the legacy
         * StartNavigateScenario. Both read the same fields, so changing a field changes both
         * reports.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // The link name is the component name's value. The Int itemIndex is widened to
                // Long for the typed schema.
                StartNavigate(
                    componentName = componentName.value,
                    pageName = pageName,
                    usageContext = usageContext,
                    destination = destination,
                    itemIndex = itemIndex.toLong(),
                    dataClassification = dataClassification,
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // A null or blank destination counts as staying in the app. Only a non-blank
                // destination marks the event as leaving the app, and that destination is passed
                // along with it.
                val isLeavingApp = if (destination.isNullOrBlank()) {
                    StartNavigateExitApp.IsNotLeavingApp
                } else {
                    StartNavigateExitApp.IsLeavingApp(destination)
                }

                // The usage context string is wrapped as a custom UsageContext and sent as both
                // usageContext and eventData, just as the typed facet sends it as both
                // usageContext and data.
                StartNavigateScenario(
                    pageName = pageName.analyticsPageName,
                    componentName = componentName,
                    usageContext = UsageContext.Custom(usageContext),
                    itemIndex = itemIndex,
                    exitAppType = isLeavingApp,
                )
            },
        )
    }
}
