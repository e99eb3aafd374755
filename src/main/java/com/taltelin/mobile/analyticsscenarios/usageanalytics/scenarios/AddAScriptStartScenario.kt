package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlin.jvm.JvmField

/**
 * The purpose of this analytic scenario is to begin analytic tracking of users’ interaction with the Pharmacy Add A Script flow
 @property pageName represents the page in the app where the user initiated the add a script flow
 @property component represents the component on the page where the user tapped to initiate the add a script flow
 @property patientType @see [AnalyticsObject.PatientType]
 */
data class AddAScriptStartScenario(
    @JvmField val pageName: AnalyticsPageName,
    val component: AddAScriptStartComponent,
    @JvmField val patientType: AnalyticsObject.PatientType
) : Scenario {

    /**
     * The schema version is fixed per scenario; update it when the fields sent with this event
     * change.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField val event = EventName.AddAScriptStart
    /**
     * componentName is derived from component once, at construction; AddAScriptStartComponent is
     * sealed, so it can only be MyPrescriptions or PharmacyWidget.
     */
    @JvmField val componentName = component.value
    @JvmField val usage = UsageContext.AddAScriptStart
}
