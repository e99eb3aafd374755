/*
 * Builds the analytics event for service errors that are logged but not shown to the customer. It
 * has the same shape as the network error scenario and differs only in its event name and action
 * text.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Analytics scenario for a service error that is recorded but not shown to the customer.
 */
data class NonCustomerFacingServiceErrorScenario(
    val itemList: List<ErrorObject.NonCustomerFacingError>
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion(value = "0.1.0")
    @JvmField val event = EventName.ErrorsNonCustomerFacing
    @JvmField val myAction = AnalyticsKey.MyAction(usageContext = "non customer facing service error")
    /**
     * Each error adds its parameters in list order, and an empty list gives an Errors key with no
     * values.
     */
    @JvmField val errorList = AnalyticsKey.Errors(values = itemList.map { it.parameters })
}
