package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import kotlinx.android.parcel.Parcelize

/**
 * Sealed class which holds the data for generating the appropriate analytics for every take survey scenario.
 */
sealed class TakeSurveyScenarioComponent(
    val component: ComponentName,
    val name: AnalyticsObject.SurveyName,
    val optTool: Boolean? = null,
    val feedback: AnalyticsObject.SurveyFeedback? = null
) : Parcelable {
    /**
     * Represent the analytic info for take survey scenario for order confirmation component.
     * @property toolValue the survey recommendation value
     * @property surveyName the name of the order confirmation survey
     */
    @Parcelize
    data class OrderConfirmationComponent(
        val toolValue: Boolean,
        val surveyName: AnalyticsObject.SurveyName
    ) : TakeSurveyScenarioComponent(ComponentName.OrderConfirmation, surveyName, optTool = toolValue)

    /**
     * Represent the analytic info for take survey scenario for taltelin ar.
     * @property toolValue the survey recommendation value
     * @property surveyName the name of the taltelin ar survey
     */
    @Parcelize
    data class TaltelinARComponent(
        val toolValue: Boolean,
        val surveyName: AnalyticsObject.SurveyName
    ) : TakeSurveyScenarioComponent(ComponentName.TaltelinAR, surveyName, optTool = toolValue)

    /**
     * Represent the analytic info for take survey scenario for taltelin pay.
     * @property surveyFeedback the feedback value
     * @property surveyName the name of the taltelin pay survey
     */
    @Parcelize
    data class TaltelinPayComponent(
        val surveyFeedback: AnalyticsObject.SurveyFeedback,
        val surveyName: AnalyticsObject.SurveyName
    ) : TakeSurveyScenarioComponent(ComponentName.TaltelinPay, surveyName, feedback = surveyFeedback)

    /**
     * Represent the analytic info for take survey scenario for taltelin pay fuel.
     * @property surveyFeedback the feedback value
     * @property surveyName the name of the taltelin pay fuel survey
     */
    @Parcelize
    data class TaltelinPayFuel(
        val surveyFeedback: AnalyticsObject.SurveyFeedback,
        val surveyName: AnalyticsObject.SurveyName
    ) : TakeSurveyScenarioComponent(ComponentName.TaltelinPayFuel, surveyName, feedback = surveyFeedback)

    /**
     * Represent the analytic info for take survey scenario for self checkout.
     * @property surveyFeedback the feedback value
     * @property surveyName the name of the self checkout survey
     */
    @Parcelize
    data class ScanBagGoCheckout(
        val surveyFeedback: AnalyticsObject.SurveyFeedback,
        val surveyName: AnalyticsObject.SurveyName
    ) : TakeSurveyScenarioComponent(ComponentName.ScanBagGoCheckout, surveyName, feedback = surveyFeedback)

    /**
     * Represent the analytic info for take survey scenario for opt up.
     * @property surveyFeedback the feedback value
     * @property surveyName the name of the opt up survey
     */
    @Parcelize
    data class OptupInsights(
        val surveyFeedback: AnalyticsObject.SurveyFeedback,
        val surveyName: AnalyticsObject.SurveyName
    ) : TakeSurveyScenarioComponent(ComponentName.OptupInsights, surveyName, feedback = surveyFeedback)

    /**
     * Represent the analytic info for take survey scenario for order details.
     * @property surveyFeedback the feedback value
     * @property surveyName the name of the order details survey
     */
    @Parcelize
    data class OrderDetails(
        val surveyFeedback: AnalyticsObject.SurveyFeedback,
        val surveyName: AnalyticsObject.SurveyName
    ) : TakeSurveyScenarioComponent(ComponentName.OrderDetails, surveyName, feedback = surveyFeedback)
}
