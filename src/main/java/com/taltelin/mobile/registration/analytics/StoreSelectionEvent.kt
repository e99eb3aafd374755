/*
 * Builds the store-search analytics event for account creation. The page name and the legacy
 * search term are derived from the two location flags when the instance is created. The facets
 * list then sends them in both the newer and the legacy schema.
 */
package com.taltelin.mobile.registration.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.StoreSearch
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StoreSearchComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StoreSearchScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

internal sealed class StoreSelectionEvent : Event {
    data class StoreSearchAnalytics(
        val searchText: String,
        val useMyLocation: Boolean,
        val usedSearchLocation: Boolean
    ) : StoreSelectionEvent() {

        val pageName: AppPageName

        init {
            // Only a plain text search, with both flags false, maps to the zip-code page; either
            // flag selects the location page.
            pageName = if (!useMyLocation && !usedSearchLocation) {
                AppPageName.AccountCreateZipCode
            } else {
                AppPageName.AccountCreateLocation
            }
        }

        /**
         * useMyLocation is checked first, so with both flags true the term is Geolocation. Text
         * such as "45202" with both flags false becomes SearchText("45202") on the zip-code page.
         */
        private val storeSearchTermLegacy: AnalyticsObject.StoreSearchTerm = if (useMyLocation) {
            AnalyticsObject.StoreSearchTerm.Geolocation
        } else if (usedSearchLocation) {
            AnalyticsObject.StoreSearchTerm.SearchThisArea
        } else {
            AnalyticsObject.StoreSearchTerm.SearchText(searchText)
        }

        /**
         * The newer schema gets the raw searchText and useMyLocation flag even when a location
         * flag drove the search. Only the legacy scenario receives the derived term.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                StoreSearch(
                    StoreSearch.ComponentName.CreateAccount,
                    searchText,
                    useMyLocation,
                    pageName,
                    dataClassification = StoreSearch.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                StoreSearchScenario(
                    pageName.analyticsPageName,
                    StoreSearchComponentName.CreateAccount,
                    storeSearchTermLegacy,
                    useMyLocation
                )
            }
        )
    }
}
