package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Take Survey Scenario: a survey answered on [pageName]; the component, survey name, feedback and
 * recommendation value come from [scenarioComponent].
 */
data class TakeSurveyScenario(
    @JvmField val pageName: AnalyticsPageName,
    val scenarioComponent: TakeSurveyScenarioComponent
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.2.0")
    @JvmField val event = EventName.TakeSurvey
    @JvmField val usage = UsageContext.TakeSurvey
    @JvmField val componentName: ComponentName = scenarioComponent.component
    @JvmField val surveyName: AnalyticsObject.SurveyName = scenarioComponent.name
    /** Null (no key sent) for the surveys that ask for a recommendation instead of a feedback. */
    @JvmField val surveyFeedback: AnalyticsObject.SurveyFeedback? = scenarioComponent.feedback
    @JvmField val toolValue = AnalyticsKey.ToolValueStringValue(scenarioComponent.optTool?.toString())
}
