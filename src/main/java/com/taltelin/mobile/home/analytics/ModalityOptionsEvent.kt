/*
 * Defines the analytics events for picking a store, or searching for stores, on the store
 * locator's stores tab. Each event builds its facets list from its constructor values when it is
 * created. The list holds two facets: a BehavioralAnalyticsFacet with the SelectStore or
 * StoreSearch schema, and a Scenario facet with the matching scenario object. For a store
 * selection, the ModalityAnalyticsSource value sets the component name in both facets through the
 * two mapping extensions below.
 */
package com.taltelin.mobile.home.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.SelectStore
import com.taltelin.analytics.scenarios.StoreSearch
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectStoreComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectStoreScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StoreSearchComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StoreSearchScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class ModalityOptionsEvent : Event {
    /**
     * Each value maps to one component name per schema. Both when blocks below are exhaustive
     * expressions, so adding a value will not compile until both get a branch.
     */
    enum class ModalityAnalyticsSource {
        LAST_SHOPPED, PREVIOUSLY_SELECTED, SEARCH
    }

    /**
     * The index is the store's position in its list. It is widened to Long for SelectStore but
     * passed as Int to SelectStoreScenario.
     */
    data class SelectStoreEvent(
        val modalityAnalyticsSource: ModalityAnalyticsSource,
        val index: Int,
        val searchTerm: String,
        val divStore: String
    ) : ModalityOptionsEvent() {
        /**
         * This is a body property, so data class equals, hashCode and copy ignore it; copy builds
         * a fresh list from the copied values.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                SelectStore(
                    componentName = modalityAnalyticsSource.toComponentName(),
                    storeNumber = divStore,
                    pageName = AppPageName.StorelocatorStores,
                    itemIndex = index.toLong(),
                    searchTerm = searchTerm,
                    dataClassification = SelectStore.DataClassification.AnonymizedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // These arguments are positional, so their order is bound to the parameter order
                // of SelectStoreScenario.
                SelectStoreScenario(
                    AnalyticsPageName.StoreLocator.StoresTab,
                    modalityAnalyticsSource.toLegacyComponentName(),
                    index,
                    AnalyticsObject.SearchTerm.SearchText(searchTerm),
                    divStore
                )
            }
        )
    }

    data class StoreSearchEvent(
        val searchTerm: String,
        val usingLocation: Boolean
    ) : ModalityOptionsEvent() {
        /**
         * The component is fixed to Stores in both schemas, and usingLocation is passed through
         * unchanged as useMyLocation.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                StoreSearch(
                    componentName = StoreSearch.ComponentName.Stores,
                    searchTerm = searchTerm,
                    useMyLocation = usingLocation,
                    pageName = AppPageName.StorelocatorStores,
                    dataClassification = StoreSearch.DataClassification.AnonymizedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                StoreSearchScenario(
                    pageName = AnalyticsPageName.StoreLocator.StoresTab,
                    componentName = StoreSearchComponentName.Stores,
                    storeSearchTerm = AnalyticsObject.StoreSearchTerm.SearchText(searchTerm),
                    useMyLocation = usingLocation
                )
            }
        )
    }

    /**
     * This is a member extension, so it can only be called where a ModalityOptionsEvent is the
     * dispatch receiver, as in the facet lambdas above. Example: SEARCH maps to
     * ComponentName.Stores, the same component StoreSearchEvent uses.
     */
    internal fun ModalityAnalyticsSource.toComponentName() = when (this) {
        ModalityAnalyticsSource.LAST_SHOPPED -> SelectStore.ComponentName.StorelinksLastShopped
        ModalityAnalyticsSource.PREVIOUSLY_SELECTED -> SelectStore.ComponentName.StorelinksPreviouslySelected
        ModalityAnalyticsSource.SEARCH -> SelectStore.ComponentName.Stores
    }

    /**
     * This mirrors toComponentName branch for branch, so both facets of one SelectStoreEvent name
     * the same component.
     */
    internal fun ModalityAnalyticsSource.toLegacyComponentName() = when (this) {
        ModalityAnalyticsSource.LAST_SHOPPED -> SelectStoreComponent.StorelinksLastShopped
        ModalityAnalyticsSource.PREVIOUSLY_SELECTED -> SelectStoreComponent.StorelinksPreviouslySelected
        ModalityAnalyticsSource.SEARCH -> SelectStoreComponent.Stores
    }
}
