/*
 * Turns actions on the patient profile screens (opening a page, navigating away, editing or saving
 * an address, saving notification settings) into telemetry events and hands them to the injected
 * Telemeter. Each public fire method builds one subtype of the sealed event class and records it
 * right away. Each subtype's facets getter pairs a behavioral analytics facet with a scenario
 * facet that describe the same action. The only shared state is the telemeter and the
 * usage-context strings in the companion object, and the code needs no call order.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * The Telemeter is supplied through constructor injection and is the only dependency; every fire
 * method forwards exactly one event to its record method.
 */
class PatientProfileAnalytics @Inject constructor(private val telemeter: Telemeter) {

    sealed class PatientProfileAnalyticEvent : Event {
        /**
         * All subtypes inherit this fixed description, so it can't tell one patient profile event
         * from another; the facets carry that difference.
         */
        override val description: String
            get() = "Patient Profile Analytics"

        /**
         * Being a data class, two init events for the same page compare equal, since pageName is
         * the only property.
         */
        data class PatientProfileInitPageEvent(val pageName: AppPageName) : PatientProfileAnalyticEvent() {
            override val facets: List<Facet>
                get() = buildList {
                    add(
                        BehavioralAnalyticsFacet {
                            InitApp(pageName)
                        }
                    )
                    add(
                        BehavioralAnalyticsFacet.Scenario {
                            // The scenario facet gets the page name mapped through
                            // analyticsPageName, while the behavioral facet above takes the
                            // AppPageName unchanged.
                            InitAppScenario(pageName = pageName.analyticsPageName)
                        }
                    )
                }
        }

        /**
         * usageContext is any caller string, not checked against the companion constants; an empty
         * string is passed on as it is.
         */
        data class PatientProfileNavigateEvent(val usageContext: String) : PatientProfileAnalyticEvent() {
            override val facets: List<Facet>
                get() = buildList {
                    add(
                        BehavioralAnalyticsFacet {
                            // Component and page are fixed to the patient profile, so only
                            // usageContext changes between these events.
                            StartNavigate(
                                componentName = ComponentName.PatientProfile.value,
                                pageName = AppPageName.MyprescriptionsPatientprofile,
                                usageContext = usageContext
                            )
                        }
                    )
                    add(
                        BehavioralAnalyticsFacet.Scenario {
                            StartNavigateScenario(
                                pageName = AnalyticsPageName.Rx.PatientProfile,
                                componentName = ComponentName.PatientProfile,
                                usageContext = UsageContext.Custom(usageContext),
                                exitAppType = StartNavigateExitApp.IsNotLeavingApp
                            )
                        }
                    )
                }
        }

        /**
         * itemIndex is the address position passed to fireEditAddressNavigationScenario, with no
         * bounds check here.
         */
        data class EditAddressNavigateEvent(val itemIndex: Int) : PatientProfileAnalyticEvent() {
            override val facets: List<Facet>
                get() = buildList {
                    add(
                        BehavioralAnalyticsFacet {
                            StartNavigate(
                                componentName = ComponentName.AddressBook.value,
                                pageName = AppPageName.MyprescriptionsPatientprofileAddressBook,
                                usageContext = EDIT_USAGE_CONTEXT,
                                itemIndex = itemIndex.toLong()
                            )
                        }
                    )
                    add(
                        BehavioralAnalyticsFacet.Scenario {
                            StartNavigateScenario(
                                pageName = AnalyticsPageName.Rx.PatientProfileAddressBook,
                                componentName = ComponentName.AddressBook,
                                usageContext = UsageContext.Custom(EDIT_USAGE_CONTEXT),
                                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                                itemIndex = itemIndex
                            )
                        }
                    )
                }
        }

        /**
         * A singleton object, because the event has no parameters; every save records the same
         * instance with SAVE_USAGE_CONTEXT.
         */
        object SaveAddressEvent : PatientProfileAnalyticEvent() {
            override val facets: List<Facet>
                get() = buildList {
                    add(
                        BehavioralAnalyticsFacet {
                            StartNavigate(
                                componentName = ComponentName.EditAddress.value,
                                pageName = AppPageName.MyprescriptionsPatientprofileAddressBookEditAddresses,
                                usageContext = SAVE_USAGE_CONTEXT
                            )
                        }
                    )
                    add(
                        BehavioralAnalyticsFacet.Scenario {
                            StartNavigateScenario(
                                pageName = AnalyticsPageName.Rx.PatientProfileAddressEdit,
                                componentName = ComponentName.EditAddress,
                                usageContext = UsageContext.Custom(SAVE_USAGE_CONTEXT),
                                exitAppType = StartNavigateExitApp.IsNotLeavingApp
                            )
                        }
                    )
                }
        }

        /**
         * Same shape as SaveAddressEvent, but with the notification settings component and page,
         * and also with SAVE_USAGE_CONTEXT.
         */
        object SaveNotificationsEvent : PatientProfileAnalyticEvent() {
            override val facets: List<Facet>
                get() = buildList {
                    add(
                        BehavioralAnalyticsFacet {
                            StartNavigate(
                                componentName = ComponentName.NotificationsSettings.value,
                                pageName = AppPageName.MyprescriptionsPatientprofileNotificationSettings,
                                usageContext = SAVE_USAGE_CONTEXT
                            )
                        }
                    )
                    add(
                        BehavioralAnalyticsFacet.Scenario {
                            StartNavigateScenario(
                                pageName = AnalyticsPageName.Rx.PatientProfileNotificationSettings,
                                componentName = ComponentName.NotificationsSettings,
                                usageContext = UsageContext.Custom(SAVE_USAGE_CONTEXT),
                                exitAppType = StartNavigateExitApp.IsNotLeavingApp
                            )
                        }
                    )
                }
        }
    }

    /**
     * Records the init page event for the given patient profile page
     */
    fun fireInitPage(pageName: AppPageName) {
        // Records synchronously on the caller's thread; any threading or batching is up to the
        // Telemeter.
        telemeter.record(
            PatientProfileAnalyticEvent.PatientProfileInitPageEvent(pageName = pageName)
        )
    }

    /**
     * Records a navigation from the patient profile page with the given usage context
     */
    fun firePatientProfileNavigationScenario(usageContext: String) {
        // The string goes into both facets without change, so callers decide the exact
        // usage-context text that is recorded.
        telemeter.record(
            PatientProfileAnalyticEvent.PatientProfileNavigateEvent(usageContext = usageContext)
        )
    }

    /**
     * Records the edit navigation for the address at the given position in the address book
     */
    fun fireEditAddressNavigationScenario(position: Int) {
        // The parameter is renamed from position to itemIndex here; the value passes through
        // unchanged.
        telemeter.record(
            PatientProfileAnalyticEvent.EditAddressNavigateEvent(itemIndex = position)
        )
    }

    /**
     * Records the save action on the edit address page
     */
    fun fireSaveAddressNavigationScenario() {
        // Records the shared SaveAddressEvent instance rather than building a new one.
        telemeter.record(PatientProfileAnalyticEvent.SaveAddressEvent)
    }

    /**
     * Records the save action on the notification settings page
     */
    fun fireSaveNotificationsScenario() {
        // Like the address save, the shared SaveNotificationsEvent instance is recorded every
        // time.
        telemeter.record(PatientProfileAnalyticEvent.SaveNotificationsEvent)
    }

    /**
     * EDIT_USAGE_CONTEXT and SAVE_USAGE_CONTEXT are read by the fixed-context events above.
     * Changing any of these strings changes the values that show up in recorded telemetry.
     */
    companion object {
        const val SCAN_USAGE_CONTEXT = "scan"
        const val SWITCH_PATIENT_USAGE_CONTEXT = "switch patient"
        const val EDIT_USAGE_CONTEXT = "edit"
        const val CONTACT_NOTIFICATIONS_USAGE_CONTEXT = "contact and notifications"
        const val SAVE_USAGE_CONTEXT = "save"
    }
}
