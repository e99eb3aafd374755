/*
 * Gathers the fields of one add-special-instructions analytics event: the constructor takes the
 * component choice, page, product and three optional settings, and the body turns them into keyed
 * values when the object is built. The schema version, event name and usage context are fixed, and
 * myAction reuses the usage context's value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

data class AddSpecialInstructionsScenario(
    val componentName: AddSpecialInstructionsComponent,
    @JvmField val pageName: AnalyticsPageName,
    val product: ProductValueBuilder.AddSpecialInstructionsProduct,
    val allowSubstitutes: Boolean? = null,
    val specialInstructions: Boolean? = null,
    val substituteMethod: String? = null,
) : Scenario {
    /**
     * equals, hashCode and copy use only the constructor parameters; these body fields are ignored
     * by equals and rebuilt from the parameters on copy.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.5")
    @JvmField val event = EventName.AddSpecialInstructions
    @JvmField val component: ComponentName = componentName.value
    @JvmField val usage = UsageContext.AddSpecialInstructions
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    /**
     * The product is built once and its parameters are placed in a one-element list, so
     * productsArray always holds exactly one product.
     */
    @JvmField val productsArray = AnalyticsKey.ProductsArray(listOf(product.build().parameters))
    @JvmField val allowSubstitutesValue = AnalyticsKey.AllowSubstitutes(allowSubstitutes)
    @JvmField val specialInstructionsValue = AnalyticsKey.SpecialInstructions(specialInstructions)
    @JvmField val substituteMethodValue = AnalyticsKey.SubstituteMethod(substituteMethod)
}
