/*
 * Builds the payload for adding a payment method. The caller supplies the screen and the payment
 * method; the schema version, event name and usage context are fixed, and the component is derived
 * when the object is constructed.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * This scenario event represents the event that is fired when a user adds a payment method in the app.
 */
data class AddPaymentMethodScenario(
    val componentName: AddPaymentMethodComponentName,
    @JvmField val paymentMethod: AnalyticsObject.PaymentMethod
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("1.0.0")
    @JvmField val eventName = EventName.AddPaymentMethod
    @JvmField val usageContext = UsageContext.AddPaymentMethod
    /**
     * Unwraps the sealed case to its ComponentName, so CheckoutStep2 yields
     * ComponentName.CheckoutStep2; as a body property it is left out of the data class's equals,
     * hashCode and copy.
     */
    @JvmField val componentNameValue = componentName.value
}
