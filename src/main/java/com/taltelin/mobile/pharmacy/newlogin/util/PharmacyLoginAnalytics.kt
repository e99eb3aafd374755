/*
 * Sends one telemetry event when the security question page opens. The event object builds two
 * behavioral analytics facets for the same page name: a plain page-init facet, and an
 * InitAppScenario that carries the page name converted with getAnalyticsPageName.
 */
package com.taltelin.mobile.pharmacy.newlogin.util

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import javax.inject.Inject

/**
 * Records the pharmacy sign-in's security question page.
 */
class PharmacyLoginAnalytics @Inject constructor(
    private val telemeter: Telemeter
) {

    fun fireSecurityQuestionsInit() {
        telemeter.record(SecurityQuestionsInitAppEvent)
    }

    object SecurityQuestionsInitAppEvent : Event {
        override val description: String = "Pharmacy Login Analytics"

        /**
         * Declared as a getter, so each read of facets builds a new list with new facet objects.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet { InitApp(AppPageName.MyprescriptionsSecurityQuestions) },
                BehavioralAnalyticsFacet.Scenario {
                    InitAppScenario(pageName = AppPageName.MyprescriptionsSecurityQuestions.getAnalyticsPageName())
                }
            )
    }
}
