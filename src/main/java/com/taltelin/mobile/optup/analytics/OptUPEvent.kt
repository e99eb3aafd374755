/*
 * Defines the telemetry events raised from the nutrition scorecard insights page, each as a
 * subclass of a sealed Event type. Every event exposes a facets list with two entries: one built
 * from the app-level schema (InitApp, ViewInfo, StartNavigate, TakeSurvey, each tagged with a data
 * classification) and one Scenario facet built from the usage-analytics scenario types, so a
 * single event feeds both pipelines. Page names never vary: the first facet uses
 * AppPageName.NutritionScorecard and the second uses
 * AnalyticsPageName.Products.NutritionScorecardOptUp.
 */
package com.taltelin.mobile.optup.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.InitApp
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.scenarios.TakeSurvey
import com.taltelin.analytics.scenarios.ViewInfo
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InfoViewed
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.TakeSurveyScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.TakeSurveyScenarioComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewInfoComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewInfoScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Being sealed, it cannot be subclassed outside its own module and package, which lets a when over
 * it be exhaustive.
 */
sealed class OptUPEvent : Event {

    companion object {
        /**
         * Only the scenario facet of the survey event uses this text. The app-level TakeSurvey
         * facet sends the question passed into the event instead, so the two facets can carry
         * different questions.
         */
        const val ANALYTICS_SURVEY_QUESTION = "do these insights help you better understand the health of your purchase?"
    }

    /**
     * A singleton, because the page launch carries no per-call data; its facets list is built once
     * and reused on every send.
     */
    object LaunchNutritionInsightsPage : OptUPEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                InitApp(
                    pageName = AppPageName.NutritionScorecard,
                    dataClassification = InitApp.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                InitAppScenario(
                    pageName = AnalyticsPageName.Products.NutritionScorecardOptUp
                )
            }
        )
    }

    data class MonthSectionPreviousOrNextButtonClick(
        val score: Int,
        val orders: Int,
    ) : OptUPEvent() {
        /**
         * Declared in the body rather than the primary constructor, so facets takes no part in
         * equals, hashCode or copy parameters; it is built once per instance from score and
         * orders.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // Score and orders are widened to Long here but stay Int in the scenario facet,
                // e.g. score 72 and orders 5 become 72L and 5L here and remain 72 and 5 below.
                ViewInfo(
                    componentName = ViewInfo.ComponentName.OptupInsights,
                    infoViewed = ViewInfo.InfoViewed.OptupScorecard,
                    pageName = AppPageName.NutritionScorecard,
                    numberOfOrdersOptup = orders.toLong(),
                    optupScore = score.toLong(),
                    dataClassification = ViewInfo.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                ViewInfoScenario(
                    pageName = AnalyticsPageName.Products.NutritionScorecardOptUp,
                    componentName = ViewInfoComponentName.OptupInsights,
                    infoType = InfoViewed.OptupScorecard(
                        optupScore = score,
                        numberOfOrdersoptup = orders
                    )
                )
            }
        )
    }

    data class ScoreCardActionButtonClick(
        val usageText: String
    ) : OptUPEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // The raw usageText goes straight into usageContext, and the component is passed
                // as its string value rather than as the enum.
                StartNavigate(
                    componentName = ComponentName.OptupInsights.value,
                    pageName = AppPageName.NutritionScorecard,
                    usageContext = usageText,
                    dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The same text is wrapped in UsageContext.Custom here, and the navigation is
                // always recorded as staying inside the app.
                StartNavigateScenario(
                    pageName = AnalyticsPageName.Products.NutritionScorecardOptUp,
                    componentName = ComponentName.OptupInsights,
                    usageContext = UsageContext.Custom(usageText),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            }
        )
    }

    data class NutritionInsightsUserSurvey(
        val gavePositiveFeedback: Boolean,
        val version: String,
        val question: String
    ) : OptUPEvent() {
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // gavePositiveFeedback maps true to Positive and false to Negative, separately in
                // each facet's own feedback type.
                TakeSurvey(
                    componentName = TakeSurvey.ComponentName.OptupInsights,
                    pageName = AppPageName.NutritionScorecard,
                    surveyName = TakeSurvey.SurveyName.ShareFeedback,
                    surveyFeedback = if (gavePositiveFeedback) { TakeSurvey.SurveyFeedback.Positive } else { TakeSurvey.SurveyFeedback.Negative },
                    surveyQuestion = question,
                    surveyVersion = version,
                    dataClassification = TakeSurvey.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The version is paired with the fixed question constant in ShareFeedback, so the
                // question property changes only the app-level facet above.
                TakeSurveyScenario(
                    pageName = AnalyticsPageName.Products.NutritionScorecardOptUp,
                    scenarioComponent = TakeSurveyScenarioComponent.OptupInsights(
                        surveyFeedback = if (gavePositiveFeedback) AnalyticsObject.SurveyFeedback.Positive else AnalyticsObject.SurveyFeedback.Negative,
                        surveyName = AnalyticsObject.SurveyName.ShareFeedback(version, ANALYTICS_SURVEY_QUESTION)
                    )
                )
            }
        )
    }
}
