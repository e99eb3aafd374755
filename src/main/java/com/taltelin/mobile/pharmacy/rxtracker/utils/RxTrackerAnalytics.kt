/*
 * Turns pharmacy prescription-tracker user actions into telemetry events and hands each one to the
 * injected Telemeter. Each public fire method builds one member of the sealed
 * RxTrackerAnalyticsEvents hierarchy and passes it to telemeter.record. Every event exposes a
 * facets getter that returns exactly two facets: a plain BehavioralAnalyticsFacet and a
 * BehavioralAnalyticsFacet.Scenario, both describing the same action. The companion holds the
 * constants and the pay-button mapping that the error and checkout-flow events read. The class
 * keeps no state of its own, so the fire methods can be called in any order.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.scenarios.CreateAccountStart
import com.taltelin.analytics.scenarios.DisplayAlert
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.SignInStart
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.SubmitDob
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CreateAccountStartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowStepDescription
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SubmitDOBScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel.TrackerLinkState
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Guest Rx status tracker analytics
 *
 * @property telemeter telemeter
 */
@Suppress("LONG_PARAMETER_LIST", "TooManyFunctions")
public class RxTrackerAnalytics @Inject constructor(
    public val telemeter: Telemeter,
) {

    /**
     * Records an alert shown on the guest status tracker
     * @param message Alert message
     * @param linkState State of Tracker Link [TrackerLinkState]
     */
    public fun fireDisplayAlertScenario(
        message: String,
        linkState: TrackerLinkState,
    ) {
        // The alert text and link state go into the event unchanged, and its facets getter reads
        // them when it builds the alert facets.
        telemeter.record(
            RxTrackerAnalyticsEvents.TrackerLinkAlertEvent(
                message = message,
                linkState = linkState,
            ),
        )
    }

    /**
     * Records the start of the guest sign in
     */
    public fun fireGuestSignInStart() {
        // GuestSignInStartEvent is a data object, so every call records the same instance with
        // fixed component and page values.
        telemeter.record(RxTrackerAnalyticsEvents.GuestSignInStartEvent)
    }

    /**
     * Records the start of account creation
     */
    public fun fireCreateAccount() {
        // CreateAccountEvent is also a single shared instance, so nothing from the caller reaches
        // this event.
        telemeter.record(RxTrackerAnalyticsEvents.CreateAccountEvent)
    }

    /**
     * Start Navigation from GuestStatusTracker to Pharmacy Menu
     *
     * @param linkText
     */
    public fun firePharmacyMenuStartNavigate(linkText: String) {
        // The link text becomes the target of the plain navigate facet and a custom usage context
        // in the scenario facet.
        telemeter.record(
            RxTrackerAnalyticsEvents.NavigateToPharmacyMenuEvent(
                linkText = linkText,
            ),
        )
    }

    /**
     * Records the page load of the guest status tracker
     *
     */
    public fun fireGuestPageInit() {
        // This event type is shared with fireRxStatusPageInit, and only the page name tells the
        // two page loads apart.
        telemeter.record(
            RxTrackerAnalyticsEvents.TrackerPageLoadEvent(
                pageName = AppPageName.GuestStatusTracker,
            ),
        )
    }

    /**
     * Rx status tracker analytics event
     *
     */
    @Suppress("VARIABLE_NAME_INCORRECT_FORMAT")
    public sealed class RxTrackerAnalyticsEvents : Event {
        /**
         * Every event in the hierarchy reports this same description, so consumers have to tell
         * events apart by their type or their facets.
         */
        override val description: String
            get() = "Pharmacy RxTracker Analytics"

        /**
         * Page load event
         *
         * @property pageName
         */
        data class TrackerPageLoadEvent(
            val pageName: AppPageName,
        ) :
            RxTrackerAnalyticsEvents() {
            @Suppress("LOCAL_VARIABLE_EARLY_DECLARATION")
            override val facets: List<Facet>
                get() {
                    // The plain page-load facet takes the AppPageName as it was passed in.
                    val initApp = BehavioralAnalyticsFacet {
                        InitApp(pageName)
                    }

                    // The scenario facet converts the same page name through getAnalyticsPageName,
                    // so both page loads map to scenario page names without a second parameter.
                    val initAppScenario = BehavioralAnalyticsFacet.Scenario {
                        InitAppScenario(
                            pageName = (
                                pageName.getAnalyticsPageName()
                                ),
                        )
                    }
                    // Plain facet first, scenario second; the other events return their pairs in
                    // this same order.
                    return listOf(
                        initApp,
                        initAppScenario,
                    )
                }
        }

        /**
         * Guest User Sign In Start
         *
         */
        data object GuestSignInStartEvent : RxTrackerAnalyticsEvents() {
            /**
             * A custom getter runs on every access, so each read of facets builds a new
             * two-element list.
             */
            override val facets: List<Facet>
                get() {
                    // Both facets name MyPrescriptions as the component and the guest status
                    // tracker as the page, each through its own facet library's types.
                    val startSignIn = BehavioralAnalyticsFacet {
                        SignInStart(
                            SignInStart.ComponentName.MyPrescriptions,
                            AppPageName.GuestStatusTracker,
                        )
                    }
                    // The scenario facet names the same page and component through
                    // AnalyticsPageName.Rx and SignInStartComponent.
                    val startSignInScenario = BehavioralAnalyticsFacet.Scenario {
                        SignInStartScenario(
                            pageName = AnalyticsPageName.Rx.GuestStatusTracker,
                            componentName = SignInStartComponent.MyPrescriptions,
                        )
                    }
                    return listOf(
                        startSignIn,
                        startSignInScenario,
                    )
                }
        }

        /**
         * On create account CTA click
         *
         */
        data object CreateAccountEvent : RxTrackerAnalyticsEvents() {
            override val facets: List<Facet>
                get() {
                    // Plain account-creation facet with fixed component and page arguments, passed
                    // by position.
                    val createAccountStart = BehavioralAnalyticsFacet {
                        CreateAccountStart(
                            CreateAccountStart.ComponentName.MyPrescriptions,
                            AppPageName.GuestStatusTracker,
                        )
                    }
                    // The scenario facet uses the shared ComponentName type here, not a
                    // scenario-specific component enum like the sign-in event uses.
                    val createAccountStartScenario = BehavioralAnalyticsFacet.Scenario {
                        CreateAccountStartScenario(
                            componentName = ComponentName.MyPrescriptions,
                            pageName = AnalyticsPageName.Rx.GuestStatusTracker,
                        )
                    }
                    return listOf(
                        createAccountStart,
                        createAccountStartScenario,
                    )
                }
        }

        /**
         * On Display Alert on rx tracker page.
         *
         * @property message
         */
        data class TrackerLinkAlertEvent(
            val message: String,
            val linkState: TrackerLinkState,
        ) :
            RxTrackerAnalyticsEvents() {
            /**
             * Both facets read message and linkState. Because these are constructor properties,
             * they also decide equals and hashCode for this data class.
             */
            @Suppress("LOCAL_VARIABLE_EARLY_DECLARATION")
            override val facets: List<Facet>
                get() {
                    // The plain alert facet takes the alert type from
                    // linkState.analyticsAlertType.
                    val displayAlert = BehavioralAnalyticsFacet {
                        DisplayAlert(
                            message,
                            linkState.analyticsAlertType,
                            DisplayAlert.ComponentName.GuestStatusTracker,
                            AppPageName.GuestStatusTracker,
                        )
                    }
                    // The scenario facet takes linkState.legacyAnalyticsAlertType and wraps the
                    // raw message in DisplayAlertMessage.Message, so the two facets can carry
                    // different alert-type values for the same link state.
                    val displayAlertScenario = BehavioralAnalyticsFacet.Scenario {
                        DisplayAlertScenario(
                            componentName = ComponentName.GuestStatusTracker,
                            pageName = AnalyticsPageName.Rx.GuestStatusTracker,
                            alertMessage = DisplayAlertMessage.Message(message = message),
                            alertType = linkState.legacyAnalyticsAlertType,
                        )
                    }

                    return listOf(
                        displayAlert,
                        displayAlertScenario,
                    )
                }
        }

        /**
         * Navigate from GuestStatusTracker to Pharmacy menu
         *
         * @property linkText
         */
        data class NavigateToPharmacyMenuEvent(
            val linkText: String,
        ) : RxTrackerAnalyticsEvents() {

            @Suppress("LOCAL_VARIABLE_EARLY_DECLARATION")
            override val facets: List<Facet>
                get() {
                    // The component goes in as its string value, and linkText is passed as the
                    // navigation target.
                    val startNavigate = BehavioralAnalyticsFacet {
                        StartNavigate(
                            ComponentName.GuestStatusTracker.value,
                            AppPageName.GuestStatusTracker,
                            linkText,
                        )
                    }
                    // The scenario marks this navigation as staying inside the app and records the
                    // link text through UsageContext.Custom.
                    val startNavigateScenario = BehavioralAnalyticsFacet.Scenario {
                        StartNavigateScenario(
                            pageName = AnalyticsPageName.Rx.GuestStatusTracker,
                            componentName = ComponentName.GuestStatusTracker,
                            usageContext = UsageContext.Custom(linkText),
                            exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                        )
                    }

                    return listOf(
                        startNavigate,
                        startNavigateScenario,
                    )
                }
        }

        /**
         * On DOB Submit from rx tracker link page
         *
         */
        data object SubmitDOBEvent : RxTrackerAnalyticsEvents() {
            /**
             * SubmitDOBEvent is a single shared instance, so a successful submit carries no data
             * from the caller.
             */
            @Suppress("LOCAL_VARIABLE_EARLY_DECLARATION")
            override val facets: List<Facet>
                get() {
                    val submitDob = BehavioralAnalyticsFacet {
                        SubmitDob(
                            SubmitDob.ComponentName.GuestStatusTracker,
                            AppPageName.GuestStatusTracker,
                        )
                    }

                    // The scenario facet uses the component enum nested in SubmitDOBScenario, not
                    // the shared ComponentName.
                    val submitDobScenario = BehavioralAnalyticsFacet.Scenario {
                        SubmitDOBScenario(
                            componentName = SubmitDOBScenario.SubmitDOBComponentName.GuestStatusTracker,
                            pageName = AnalyticsPageName.Rx.GuestStatusTracker,
                        )
                    }

                    return listOf(
                        submitDob,
                        submitDobScenario,
                    )
                }
        }

        /**
         * Track user constraint error on DOB submit
         *
         */
        @Suppress("MAGIC_NUMBER")
        data class DOBErrorEvent(
            val errorMessage: String,
            val responseCode: Long? = null,
        ) : RxTrackerAnalyticsEvents() {
            /**
             * responseCode decides the error shape in both facets. When it is non-null the
             * rxtrackerlink endpoint is reported; when it is null each facet records that no
             * endpoint applies, in its own way.
             */
            @Suppress("LOCAL_VARIABLE_EARLY_DECLARATION")
            override val facets: List<Facet>
                get() {
                    // The plain error facet needs non-null text and numbers. For example, a
                    // response code of 404 gives the endpoint path and code 404, while a null code
                    // gives NO_RELEVANT_VALUE and -1.
                    val userConstraintFacet = BehavioralAnalyticsFacet {
                        UserConstraintError(
                            ComponentName.GuestStatusTracker.value,
                            listOf(
                                UserConstraintErrorError(
                                    errorDescription = errorMessage,
                                    errorCategory = ERROR_CATEGORY,
                                    errorEndpoint = if (responseCode != null) {
                                        "/mobilepharmacy/refills/rxtrackerlink/"
                                    } else {
                                        // This string fills the endpoint slot only when no
                                        // response code was given.
                                        NO_RELEVANT_VALUE
                                    },
                                    errorResponseCode = responseCode ?: -1,
                                ),
                            ),
                            AppPageName.GuestStatusTracker,
                        )
                    }
                    // The scenario facet reports the same error with nullable fields and the
                    // GuestStatus category enum in place of the ERROR_CATEGORY string.
                    val userConstrainErrorScenarioFacet = BehavioralAnalyticsFacet.Scenario {
                        UserConstraintErrorScenario(
                            componentName = ComponentName.GuestStatusTracker,
                            pageName = AnalyticsPageName.Rx.GuestStatusTracker,
                            errors = listOf(
                                ErrorObject.UserConstraint(
                                    category = AnalyticsObject.ErrorCategory.GuestStatus,
                                    description = errorMessage,
                                    endpoint = if (responseCode != null) {
                                        "/mobilepharmacy/refills/rxtrackerlink/"
                                    } else {
                                        // With no response code, the endpoint here is null rather
                                        // than the placeholder string; the code becomes null too
                                        // through the safe call below. For example, 404 becomes
                                        // the string "404".
                                        null
                                    },
                                    responseCode = responseCode?.toString(),
                                ),
                            ),
                        )
                    }

                    return listOf(
                        userConstraintFacet,
                        userConstrainErrorScenarioFacet,
                    )
                }
        }

        /**
         * Start the guest checkout Flow
         *
         * @property isFromPayNowButton
         */
        data class StartCheckoutFlowEvent(
            val isFromPayNowButton: Boolean,
        ) : RxTrackerAnalyticsEvents() {
            /**
             * The pair is worked out once, when the event is built. It is not a constructor
             * property, so equals and hashCode depend only on isFromPayNowButton.
             */
            private val flowDescription = getFlowDescription(isFromPayNowButton)

            /**
             * The facets getter runs on each access, but both facets reuse the flowDescription
             * pair stored at construction.
             */
            override val facets: List<Facet>
                @Suppress("LOCAL_VARIABLE_EARLY_DECLARATION")
                get() {
                    // The plain flow facet takes the first element of the pair. It is logged
                    // against the Rx details page under the StatusTracker component, with false
                    // passed positionally.
                    val startFlowPayOnline = BehavioralAnalyticsFacet {
                        StartFlow(
                            ComponentName.StatusTracker.value,
                            false,
                            AppPageName.MyprescriptionsRxDetails,
                            flowStepDescription = flowDescription.first,
                        )
                    }

                    // The scenario facet takes the second element of the pair and sets guestFlow
                    // to false explicitly.
                    val startFlowPayOnlineScenario = BehavioralAnalyticsFacet.Scenario {
                        StartFlowScenario(
                            pageName = AnalyticsPageName.Rx.RxDetails,
                            componentName = StartFlowComponent.StatusTracker(flowStepDescription = flowDescription.second),
                            guestFlow = false,
                        )
                    }

                    return listOf(
                        startFlowPayOnline,
                        startFlowPayOnlineScenario,
                    )
                }
        }
    }

    /**
     * Both constants are private here and are read only by DOBErrorEvent's plain error facet.
     */
    public companion object {
        private const val ERROR_CATEGORY = "guest status"
        private const val NO_RELEVANT_VALUE = "no relevant value"

        /**
         * Helper to get Analytics Step Description
         *
         * @param isFromPayNowButton
         */
        public fun getFlowDescription(
            isFromPayNowButton: Boolean,
        ): Pair<StartFlow.FlowStepDescription, StartFlowStepDescription> {
            return if (isFromPayNowButton) {
                StartFlow.FlowStepDescription.PayOnline to StartFlowStepDescription.PayOnline
            } else {
                StartFlow.FlowStepDescription.ReviewAndPayOnline to StartFlowStepDescription.ReviewAndPayOnline
            }
        }
    }

    /**
     * Records the page load of the Rx details status page
     *
     */
    public fun fireRxStatusPageInit() {
        // Reuses the tracker page-load event with the Rx details page name, which the scenario
        // facet then converts through getAnalyticsPageName.
        telemeter.record(
            RxTrackerAnalyticsEvents.TrackerPageLoadEvent(
                pageName = AppPageName.MyprescriptionsRxDetails,
            ),
        )
    }

    /**
     * Records a successful DOB submit
     *
     */
    public fun fireSuccessDOBSubmit() {
        // Records the shared SubmitDOBEvent instance; error outcomes go through fireDOBError
        // instead.
        telemeter.record(
            RxTrackerAnalyticsEvents.SubmitDOBEvent,
        )
    }

    /**
     * Records a DOB submit error
     *
     */
    public fun fireDOBError(errorMessage: String, responseCode: Long?) {
        // Passing null as the response code switches both facets to their no-endpoint form.
        telemeter.record(
            RxTrackerAnalyticsEvents.DOBErrorEvent(
                errorMessage = errorMessage,
                responseCode = responseCode,
            ),
        )
    }

    /**
     * Checkout flow start event for guest user
     *
     * @param isFromPayNowButton
     */
    public fun fireStartFlow(
        isFromPayNowButton: Boolean,
    ) {
        // The flag chooses the flow step descriptions through getFlowDescription when the event is
        // constructed.
        telemeter.record(RxTrackerAnalyticsEvents.StartCheckoutFlowEvent(isFromPayNowButton))
    }
}
