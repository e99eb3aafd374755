package com.taltelin.mobile.purchasehistory.addall.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 * Values shared by the add-all-to-cart analytics events.
 */
internal object AddAllAnalyticsConstants {
    /** The component the add-all events come from: the order details screen. */
    val componentName: String = ComponentName.OrderDetails.value
}
