/*
 * Turns pharmacy locator user actions into telemetry: each public fire method builds one
 * PharmacyLocatorAnalyticEvent subclass and hands it to the injected Telemeter's record call.
 * Every event carries two facets describing the same action, a BehavioralAnalyticsFacet built
 * around an AppPageName and a BehavioralAnalyticsFacet.Scenario built around an AnalyticsPageName,
 * so one record call yields both forms. The only state is the telemeter, so the methods need no
 * call order. Search terms, list positions, store ids, phone numbers and usage contexts flow
 * straight from the caller's arguments into the event's fields and from there into the facet
 * lambdas.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.ClickToCall
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.SelectStore
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.StoreSearch
import com.taltelin.analytics.scenarios.ViewStoreDetails
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ClickToCallScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectStoreComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectStoreScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StoreSearchComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StoreSearchScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewStoreDetailsComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewStoreDetailsScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Stateless apart from the telemeter; every method returns Unit and reports nothing back to the
 * caller.
 */
class PharmacyLocatorAnalytics @Inject constructor(
    private val telemeter: Telemeter
) {

    /**
     * Records the list screen's init event; firePharmacyLocatorDetailsInit builds the same
     * InitAppEvent type, and the two differ only in the page name.
     */
    fun firePharmacyLocatorInit() {
        val pageName = AppPageName.MyprescriptionsPharmacyLocator
        telemeter.record(
            PharmacyLocatorAnalyticEvent.InitAppEvent(pageName)
        )
    }

    fun firePharmacyLocatorDetailsInit() {
        val pageName = AppPageName.MyprescriptionsPharmacyLocatorDetails

        telemeter.record(
            PharmacyLocatorAnalyticEvent.InitAppEvent(pageName)
        )
    }

    /**
     * Passes a null term, which the events read as a current-location search: the behavioral facet
     * then substitutes the Geolocation value, and useMyLocation becomes true.
     */
    fun fireCurrentLocationPharmacySearch() {
        telemeter.record(
            PharmacyLocatorAnalyticEvent.SearchStoreEvent(
                searchTerm = null
            )
        )
    }

    /**
     * A blank query is not turned into null here. The behavioral facet sends the blank text as the
     * term with useMyLocation true, while the scenario facet reports Geolocation.
     */
    fun firePharmacySearch(searchQuery: String) {
        telemeter.record(
            PharmacyLocatorAnalyticEvent.SearchStoreEvent(
                searchTerm = searchQuery
            )
        )
    }

    /**
     * analyticsPosition stays an Int in the event; ViewPharmacyStoreDetails widens it to Long only
     * for the behavioral facet.
     */
    fun fireSelectPharmacyForDetails(
        analyticsPosition: Int,
        storeId: String
    ) {
        telemeter.record(
            PharmacyLocatorAnalyticEvent.ViewPharmacyStoreDetails(
                analyticsPosition = analyticsPosition,
                storeId = storeId
            )
        )
    }

    /**
     * currentLocation overrides searchQuery. For example, currentLocation true with query "10001"
     * records a null term, which the event reports as Geolocation. With currentLocation false and
     * a null query, the outcome is the same.
     */
    fun fireSelectPharmacy(
        currentLocation: Boolean,
        searchQuery: String?,
        analyticsPosition: Int,
        storeId: String
    ) {
        telemeter.record(
            PharmacyLocatorAnalyticEvent.SelectPharmacyStoreEvent(
                searchTerm = if (currentLocation) {
                    null
                } else {
                    searchQuery
                },
                analyticsPosition = analyticsPosition,
                storeId = storeId
            )
        )
    }

    /**
     * isFromDetails false selects the PharmacyLocator component and list page names in both
     * facets.
     */
    fun fireCallPharmacyFromPharmacyList(phoneNumber: String) {
        telemeter.record(
            PharmacyLocatorAnalyticEvent.CallPharmacyEvent(
                isFromDetails = false,
                phoneNumber = phoneNumber
            )
        )
    }

    /**
     * Identical to the list variant except isFromDetails is true, which switches both facets to
     * the details component and details page.
     */
    fun fireCallPharmacyFromPharmacyDetails(phoneNumber: String) {
        telemeter.record(
            PharmacyLocatorAnalyticEvent.CallPharmacyEvent(
                isFromDetails = true,
                phoneNumber = phoneNumber
            )
        )
    }

    /**
     * The caller's usageContext string is recorded unchanged in the behavioral facet and wrapped
     * in UsageContext.Custom for the scenario facet.
     */
    fun fireAddressAnalytics(
        usageContext: String
    ) {
        telemeter.record(
            PharmacyLocatorAnalyticEvent.AddressNavigateEvent(
                usageContext = usageContext
            )
        )
    }

    /**
     * Sealed so every event recorded by this class is one of the subclasses below; all of them
     * share the same description text.
     */
    sealed class PharmacyLocatorAnalyticEvent : Event {
        override val description = "Pharmacy Locator Analytics"

        data class InitAppEvent(
            val pageName: AppPageName
        ) : PharmacyLocatorAnalyticEvent() {
            /**
             * A computed getter, so the facet list and its lambdas are rebuilt each time facets is
             * read rather than once per event.
             */
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        InitApp(
                            pageName = pageName
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario facet needs an AnalyticsPageName, obtained from the
                        // AppPageName through the analyticsPageName conversion.
                        InitAppScenario(
                            pageName = pageName.analyticsPageName
                        )
                    }
                )
        }

        data class SearchStoreEvent(
            val searchTerm: String?
        ) : PharmacyLocatorAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        StoreSearch(
                            componentName = StoreSearch.ComponentName.PharmacyLocator,
                            // A null term means the search used the current location
                            searchTerm = searchTerm
                                ?: AnalyticsObject.StoreSearchTerm.Geolocation.value,
                            useMyLocation = searchTerm.isNullOrBlank(),
                            pageName = AppPageName.MyprescriptionsPharmacyLocator
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // Null and blank terms both collapse to Geolocation here. For example, "
                        // " fails takeUnless and becomes null, so Geolocation is used, while
                        // "aspirin" becomes StoreSearchTerm.SearchText("aspirin").
                        StoreSearchScenario(
                            pageName = AnalyticsPageName.Rx.PharmacyLocator,
                            componentName = StoreSearchComponentName.PharmacyLocator,
                            storeSearchTerm = searchTerm?.takeUnless {
                                it.isBlank()
                            }?.let {
                                AnalyticsObject.StoreSearchTerm.SearchText(it)
                            } ?: AnalyticsObject.StoreSearchTerm.Geolocation,
                            useMyLocation = searchTerm.isNullOrBlank()
                        )
                    }
                )
        }

        /**
         * Records a tap that opens a store's details, keyed by the store id and its position in
         * the list.
         */
        data class ViewPharmacyStoreDetails(
            val analyticsPosition: Int,
            val storeId: String
        ) : PharmacyLocatorAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The behavioral item takes the position as a Long, hence toLong; the page
                        // is always the locator list, since the tap happens there.
                        ViewStoreDetails(
                            storeNumber = storeId,
                            componentName = ViewStoreDetails.ComponentName.PharmacyLocator,
                            pageName = AppPageName.MyprescriptionsPharmacyLocator,
                            itemIndex = analyticsPosition.toLong()
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario takes the same position as an Int and the store id as
                        // storeNumber.
                        ViewStoreDetailsScenario(
                            pageName = AnalyticsPageName.Rx.PharmacyLocator,
                            componentName = ViewStoreDetailsComponent.PharmacyLocator,
                            itemIndex = analyticsPosition,
                            storeNumber = storeId
                        )
                    }
                )
        }

        /**
         * searchTerm is already null for current-location selections, because fireSelectPharmacy
         * clears it in that case.
         */
        data class SelectPharmacyStoreEvent(
            val searchTerm: String?,
            val analyticsPosition: Int,
            val storeId: String
        ) : PharmacyLocatorAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The component is Stores rather than PharmacyLocator, and the page is
                        // always the locator list.
                        SelectStore(
                            componentName = SelectStore.ComponentName.Stores,
                            storeNumber = storeId,
                            pageName = AppPageName.MyprescriptionsPharmacyLocator,
                            itemIndex = analyticsPosition.toLong(),
                            searchTerm = searchTerm
                                ?: AnalyticsObject.StoreSearchTerm.Geolocation.value
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // This scenario uses the AnalyticsObject.SearchTerm type, not
                        // StoreSearchTerm. The same null-or-blank collapse applies: "" or null
                        // gives SearchTerm.Geolocation, and "clinic" gives SearchText("clinic").
                        SelectStoreScenario(
                            pageName = AnalyticsPageName.Rx.PharmacyLocator,
                            componentName = SelectStoreComponent.Stores,
                            itemIndex = analyticsPosition,
                            searchTerm = searchTerm?.takeUnless {
                                it.isBlank()
                            }?.let {
                                AnalyticsObject.SearchTerm.SearchText(it)
                            } ?: AnalyticsObject.SearchTerm.Geolocation,
                            storeNumber = storeId
                        )
                    }
                )
        }

        /**
         * One flag chooses both the component and the page, so the two always agree: details plus
         * details page, or locator plus list page.
         */
        data class CallPharmacyEvent(
            val isFromDetails: Boolean,
            val phoneNumber: String
        ) : PharmacyLocatorAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The behavioral facet uses ClickToCall's own ComponentName enum and
                        // AppPageName.
                        ClickToCall(
                            componentName = if (isFromDetails) {
                                ClickToCall.ComponentName.PharmacyDetails
                            } else {
                                ClickToCall.ComponentName.PharmacyLocator
                            },
                            pageName = if (isFromDetails) {
                                AppPageName.MyprescriptionsPharmacyLocatorDetails
                            } else {
                                AppPageName.MyprescriptionsPharmacyLocator
                            },
                            phoneNumber = phoneNumber
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // The scenario facet uses the shared ComponentName and
                        // AnalyticsPageName.Rx values, chosen by the same flag, with the phone
                        // number passed through as given.
                        ClickToCallScenario(
                            componentName = if (isFromDetails) {
                                ComponentName.PharmacyDetails
                            } else {
                                ComponentName.PharmacyLocator
                            },
                            pageName = if (isFromDetails) {
                                AnalyticsPageName.Rx.PharmacyLocatorDetails
                            } else {
                                AnalyticsPageName.Rx.PharmacyLocator
                            },
                            phoneNumber = phoneNumber
                        )
                    }
                )
        }

        /**
         * Navigation is always attributed to the details screen; no list-screen variant exists in
         * this class.
         */
        data class AddressNavigateEvent(
            val usageContext: String
        ) : PharmacyLocatorAnalyticEvent() {
            override val facets: List<Facet>
                get() = listOf(
                    BehavioralAnalyticsFacet {
                        // The behavioral StartNavigate takes the component as its string value,
                        // whereas the scenario takes the ComponentName itself.
                        StartNavigate(
                            componentName = ComponentName.PharmacyDetails.value,
                            pageName = AppPageName.MyprescriptionsPharmacyLocatorDetails,
                            usageContext = usageContext
                        )
                    },
                    BehavioralAnalyticsFacet.Scenario {
                        // exitAppType is fixed to IsNotLeavingApp for every navigation event
                        // recorded here.
                        StartNavigateScenario(
                            pageName = AnalyticsPageName.Rx.PharmacyLocatorDetails,
                            componentName = ComponentName.PharmacyDetails,
                            usageContext =
                            UsageContext.Custom(
                                value = usageContext
                            ),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp
                        )
                    }
                )
        }
    }
}
