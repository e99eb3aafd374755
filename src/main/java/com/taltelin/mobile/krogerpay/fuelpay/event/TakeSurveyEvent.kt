/*
 * Defines an analytics event recording whether a user answered the fuel pay survey positively or
 * negatively. The single subclass exposes a facets list holding two behavioral analytics facets.
 * Both are built from the same positive flag, so one event feeds both a scenario-based schema and
 * a direct TakeSurvey schema.
 */
package com.taltelin.mobile.krogerpay.fuelpay.event

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.TakeSurvey
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.TakeSurveyScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.TakeSurveyScenarioComponent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class TakeSurveyEvent : Event {

    @StabilityInferred(parameters = 0)
    class TaltelinPayFuelSurveyEvent(
        val positive: Boolean
    ) : TakeSurveyEvent() {

        /**
         * Both facets are built once, at construction. The positive flag picks Positive or
         * Negative feedback in each, so the two records always agree.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                TakeSurveyScenario(
                    AnalyticsPageName.TaltelinPay.BeginFueling,
                    TakeSurveyScenarioComponent.TaltelinPayFuel(
                        if (positive) {
                            AnalyticsObject.SurveyFeedback.Positive
                        } else {
                            AnalyticsObject.SurveyFeedback.Negative
                        },
                        AnalyticsObject.SurveyName.TaltelinPayFuelSurvey
                    )
                )
            },
            BehavioralAnalyticsFacet {
                // Unlike the scenario facet, this record names its page through AppPageName and
                // marks the data as highly private linked personal information.
                com.taltelin.analytics.scenarios.TakeSurvey(
                    TakeSurvey.ComponentName.TaltelinPayFuel,
                    TakeSurvey.SurveyName.TaltelinPayFuelSurvey,
                    com.taltelin.analytics.values.AppPageName.KrogerpayFuelBeginFueling,
                    if (positive) {
                        TakeSurvey.SurveyFeedback.Positive
                    } else {
                        TakeSurvey.SurveyFeedback.Negative
                    },
                    dataClassification = TakeSurvey.DataClassification.HighlyPrivateLinkedPersonalInformation,
                )
            },
        )
    }
}
