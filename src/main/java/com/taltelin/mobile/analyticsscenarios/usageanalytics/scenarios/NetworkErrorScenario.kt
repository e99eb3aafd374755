/*
 * Builds the analytics event for network connection failures. It has a fixed schema version, event
 * name and action text, plus one Errors key that holds each given error's parameters in list
 * order.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Analytics scenario for a call that got no response because the network was unreachable.
 */
data class NetworkErrorScenario(
    val itemList: List<ErrorObject.NetworkError>
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion(value = "0.1.0")
    @JvmField val event = EventName.ErrorsNetworkConnection
    @JvmField val myAction = AnalyticsKey.MyAction(usageContext = "network connection error")
    /**
     * An empty itemList still builds the event, with an Errors key that has no values.
     */
    @JvmField val errorList = AnalyticsKey.Errors(values = itemList.map { it.parameters })
}
