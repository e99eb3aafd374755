/*
 * Describes one engagement with a modality drawer as analytics keys, computed once at construction
 * from the page, the component, the engaged item, the number of modalities available and the
 * products shown. The schema version, event name and usage context are fixed. The action key is
 * the only one whose presence depends on another argument: it is set only for some components.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

/**
 * Scenario for the tracking a user engaging with a modality drawer.
 */
data class EngageModalityDrawerScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val componentName: ComponentName,
    val itemIndex: Int?,
    @JvmField val engagementActivity: AnalyticsObject.EngagementActivity,
    val numberOfModalitiesAvailable: Int,
    val products: List<ProductValueBuilder.EngageModalityDrawerProduct>
) : Scenario {

    /**
     * Every instance reports schema 0.1.1.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.1")

    @JvmField
    val event = EventName.EngageModalityDrawer

    @JvmField
    val usage = UsageContext.EngageModalityDrawer

    /**
     * A null itemIndex is passed on unchanged, so the key can carry no index.
     */
    @JvmField
    val itemIndexValue = AnalyticsKey.Index(itemIndex)

    /**
     * Only product details and modality drawer components report an action, equal to the usage
     * value; any other component still gives a MyAction, but one holding null.
     */
    @JvmField
    val myAction = AnalyticsKey.MyAction(
        when (componentName) {
            is ComponentName.ProductDetails,
            is ComponentName.ModalityDrawer -> usage.value
            else -> null
        }
    )

    /**
     * The count is wrapped as given, and a value of zero is not treated specially.
     */
    @JvmField
    val numberOfModalitiesAvailableValue = AnalyticsKey.NumberOfModalitiesAvailable(
        numberOfModalitiesAvailable
    )

    /**
     * Each product is built and only its parameters are kept, in list order. An empty list gives
     * an empty array, never null, unlike the products key in DisplayAlertScenario.
     */
    @JvmField
    val productsArray = AnalyticsKey.ProductsArray(
        parameters = products.map { product -> product.build().parameters }
    )
}
