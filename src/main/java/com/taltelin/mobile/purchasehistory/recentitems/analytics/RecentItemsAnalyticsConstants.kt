/*
 * Shared string values for recent items telemetry; the usage context wraps the component name.
 */
package com.taltelin.mobile.purchasehistory.recentitems.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext

internal object RecentItemsAnalyticsConstants {
    const val TELEMETRY_CARD_REFRESH = "refresh"
    const val componentName = "recent items"
    val usageContext = UsageContext.Custom(componentName)
}
