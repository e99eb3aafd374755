/*
 * Builds the customer-facing error analytics scenario, where the caller chooses the component and
 * page and supplies the errors. The usage context feeds the action key, and each error contributes
 * its parameters to one errors key, all computed when the object is created.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * The component is a constructor argument here, so one scenario type can report errors for any
 * component.
 */
data class CustomerFacingServiceErrorScenario(
    @JvmField val componentName: ComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val errors: List<ErrorObject.CustomerFacingError>
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion(value = "0.1.12")
    @JvmField val event = EventName.ErrorsCustomerFacing
    @JvmField val usage = UsageContext.CustomerFacingServiceError
    /**
     * Property initializers run top to bottom, so usage must stay declared above this line for
     * usage.value to be set when myAction is built.
     */
    @JvmField val myAction =
        AnalyticsKey.MyAction(usageContext = usage.value)
    /**
     * Each error maps to its parameters in list order, so an empty errors list yields an Errors
     * key with no values.
     */
    @JvmField val errorList = AnalyticsKey.Errors(values = errors.map { it.parameters })
}
