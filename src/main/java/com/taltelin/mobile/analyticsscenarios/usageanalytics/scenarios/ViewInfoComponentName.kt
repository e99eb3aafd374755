package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 * The components information can be viewed in, each reported as its [ComponentName].
 */
sealed class ViewInfoComponentName(val value: ComponentName) {
    object ProductDetails : ViewInfoComponentName(ComponentName.ProductDetails)
    object OptupInsights : ViewInfoComponentName(ComponentName.OptupInsights)
}
