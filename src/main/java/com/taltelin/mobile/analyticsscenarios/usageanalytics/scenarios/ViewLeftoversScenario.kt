/*
 * Builds one view-leftovers analytics event from a page name, a component and optional products.
 * The version, event name and usage context are the same for every instance. The component name
 * and products array are derived from the constructor arguments when the object is created.
 * Because these fields sit in the class body, the data class's equals, hashCode and copy use only
 * the three constructor parameters.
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
import kotlin.jvm.JvmField

/**
 * User views page containing a leftovers component.
 *
 * @param pageName [AnalyticsPageName] of the viewed page
 * @param component [Leftovers][ViewLeftoversComponent]
 * @param products optional products shown in the component
 */
data class ViewLeftoversScenario(
  @JvmField val pageName: AnalyticsPageName,
  val component: ViewLeftoversComponent,
  val products: List<ProductValueBuilder.ViewLeftoversProduct>? = null
) : Scenario {
  /**
   * The schema version is fixed here, so every event of this scenario reports the same version
   * string.
   */
  @JvmField val version = AnalyticsKey.SchemaVersion("0.1.0")
  @JvmField val event = EventName.ViewLeftovers
  /**
   * This unwraps the sealed wrapper, so Java callers read a plain ComponentName from this public
   * field.
   */
  @JvmField val componentName: ComponentName = component.value
  @JvmField val usageContext = UsageContext.ViewLeftovers
  /**
   * Each product is built and only its parameters are kept, so two products give a list of two
   * parameter sets. A null products list passes null through the safe call, while an empty list
   * yields an empty list.
   */
  @JvmField
  val productsArray = AnalyticsKey.ProductsArray(products?.map { it.build().parameters })
}
