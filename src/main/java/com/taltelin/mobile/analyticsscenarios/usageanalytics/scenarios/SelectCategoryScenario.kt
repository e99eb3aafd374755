package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import java.util.Locale
import kotlin.jvm.JvmField

/**
 * User selects a category
 */
data class SelectCategoryScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val componentName: ComponentName,
    val itemIndex: Int,
    val selectedCategory: String
) : Scenario {
    @JvmField
    val version =
        AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField
    val event = EventName.SelectCategory
    @JvmField
    val usage = UsageContext.SelectCategory
    @JvmField
    val index = AnalyticsKey.Index(itemIndex)
    /**
     * The category is lowercased without the device's locale, so the reported value is the same
     * on every device. Casing of the caller's string never reaches the event.
     */
    @JvmField
    val productCategory = AnalyticsKey.SelectedCategory(selectedCategory.lowercase(Locale.ROOT))
}
