package com.taltelin.mobile.addressbook.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AcceptChanges
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AcceptChangesScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Analytics event for Address Book feature
 *
 * @property facets list of analytics facets for AddressBook feature
 */
sealed class AddressBookEvent : Event {
    /**
     * Analytics event for a displayed address alert
     *
     * @property message raw string message from display alert
     * @property pageType page type for AddressBook page
     */
    data class DisplayAlertEvent(
        val message: String,
        val pageType: AddressBookPageType
    ) : AddressBookEvent() {
        /**
         * Each event carries two facets, a direct behavioral payload and a scenario payload, built
         * from the same page type so both report the same page.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // The alert is tagged as highly private linked personal information because the
                // message text may contain address details.
                DisplayAlert(
                    alertMessage = message,
                    alertType = DisplayAlert.AlertType.Address,
                    componentName = DisplayAlert.ComponentName.Address,
                    pageName = AddressBookPageType.getPageName(pageType),
                    dataClassification = DisplayAlert.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The scenario form needs the analytics page name, so the AppPageName is converted
                // with getAnalyticsPageName rather than passed directly.
                DisplayAlertScenario(
                    componentName = ComponentName.Address,
                    pageName = AddressBookPageType.getPageName(pageType).getAnalyticsPageName(),
                    alertMessage = DisplayAlertMessage.Message(message),
                    alertType = AnalyticsObject.AlertType.Address
                )
            }
        )
    }

    /**
     * Analytics event for AcceptChanges
     *
     * @property pageType page type for AddressBook page
     */
    data class AcceptChangesEvent(
        val pageType: AddressBookPageType
    ) : AddressBookEvent() {
        /**
         * As with the display alert, both facets derive their page name from one page type so the
         * two never disagree.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // Accepted changes are classified as highly private linked personal information,
                // the same as address alerts.
                AcceptChanges(
                    pageName = AddressBookPageType.getPageName(pageType),
                    dataClassification = AcceptChanges.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The scenario takes only a page name, converted from AppPageName as in the alert
                // scenario.
                AcceptChangesScenario(pageName = AddressBookPageType.getPageName(pageType).getAnalyticsPageName())
            }
        )
    }

    /**
     * Enum representing AddressBook page type for analytics tied to AddressBook pages.
     *
     * @property ADD page type for ADDING an address
     * @property EDIT page type for EDITING an address
     */
    enum class AddressBookPageType {
        EDIT,
        ADD;

        companion object {

            /**
             * get page name based on enum page type
             *
             * @param pageType addressbook page type
             * @return AppPageName representing the name of page
             */
            fun getPageName(pageType: AddressBookPageType): AppPageName {
                // Only ADD is matched explicitly, so EDIT and any value added to this enum later
                // map to AccountAddressesEdit.
                return when (pageType) {
                    ADD -> AppPageName.AccountAddressesAdd
                    else -> AppPageName.AccountAddressesEdit
                }
            }
        }
    }
}
