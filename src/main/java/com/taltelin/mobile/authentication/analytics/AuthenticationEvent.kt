/*
 * Defines the telemetry events for authentication actions; the sealed class and private
 * constructor let only the nested objects extend it, and each object's facets describe what gets
 * reported.
 */
package com.taltelin.mobile.authentication.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.CreateAccountStart
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CreateAccountStartScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Events corresponding to authentication related actions.
 */
public sealed class AuthenticationEvent private constructor() : Event {

    /**
     * Event fired when user click on the Register button.
     */
    public object CreateAccountStartEvent : AuthenticationEvent() {
        /**
         * Two facets mean one CreateAccountStartEvent yields both a behavioral analytics record
         * and a scenario record; the list is built once, when the object is first used.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // Built only when the facet calls this lambda, not when the list is created; its
                // data classification marks the record as highly private.
                CreateAccountStart(
                    componentName = CreateAccountStart.ComponentName.Signin,
                    pageName = AppPageName.Signin,
                    dataClassification =
                    CreateAccountStart.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // Takes its page name from AppPageName.Signin through analyticsPageName, so both
                // records name the same sign-in page.
                CreateAccountStartScenario(
                    componentName = ComponentName.SignIn,
                    pageName = AppPageName.Signin.analyticsPageName,
                )
            }
        )
    }
}
