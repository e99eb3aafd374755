package com.taltelin.mobile.purchasehistory.addall.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext

/**
 * Object containing common UsageContexts for the add all flow
 */
object AddAllUsageContext {
    /**
     * Holds one shared instance, so every user of navigateOut reports the same context label.
     */
    val navigateOut = UsageContext.Custom("okay got it")
}
