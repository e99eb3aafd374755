/*
 * Builds the payload for an add-card analytics event from a component, a page and a card type.
 * Every field is fixed when the object is constructed: the schema version, event and usage context
 * are constants. The component name and any component-specific extra come from the
 * AddCardComponent that is passed in.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

/**
 * Only the three constructor properties take part in the generated equals, hashCode and copy, and
 * every body field is derived from them.
 */
data class AddCardScenario(
    val componentName: AddCardComponent,
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val cardType: AnalyticsObject.CardType
) : Scenario {
    @JvmField val componentNameField: ComponentName = componentName.value
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.3")
    @JvmField val event = EventName.AddCard
    @JvmField val usage = UsageContext.AddCard
    /**
     * Holds the same ComponentName as componentNameField.
     */
    @JvmField val component = componentName.value
    /**
     * Set only for CreateCard, so CreateCard(true) gives UserCreateAltId(true) while RegisterCard
     * leaves this null.
     */
    @JvmField val userCreateAltId = (componentName as? AddCardComponent.CreateCard)?.let {
        AnalyticsKey.UserCreateAltId(it.userCreateAltId)
    }
    /**
     * Set only for RegisterCard, so at most one of userCreateAltId and numberType is non-null.
     */
    @JvmField val numberType = (componentName as? AddCardComponent.RegisterCard)?.numberType
}
