/*
 * Defines add-payment analytics events for telemetry. GiftCardApplied reports a gift card applied
 * at checkout step 3, and it states that one action in two facets: one built from the app's
 * scenario values and one from the shared AddPaymentMethod scenario.
 */
package com.taltelin.mobile.wallet.event

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddPaymentMethodComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddPaymentMethodScenario
import com.taltelin.analytics.scenarios.AddPaymentMethod
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

public sealed class AddPaymentEvent : Event {

    /**
     * The user has added a gift card.
     */
    public object GiftCardApplied : AddPaymentEvent() {
        /**
         * Both entries must name the same component and payment method, because they describe one
         * action through separate value sets.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                AddPaymentMethodScenario(
                    componentName = AddPaymentMethodComponentName.CheckoutStep3,
                    paymentMethod = AnalyticsObject.PaymentMethod.GiftCard
                )
            },
            BehavioralAnalyticsFacet {
                // The arguments are positional, in this order: component, payment method, then
                // data classification.
                AddPaymentMethod(
                    AddPaymentMethod.ComponentName.CheckoutStep3,
                    AddPaymentMethod.PaymentMethod.GiftCard,
                    AddPaymentMethod.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }
}
