package com.taltelin.mobile.googleonmyway.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext

/**
 * The UsageContext for Google On My Way analytics
 */
internal object GoogleOnMyWayUsageContext {
  /**
   * The usage context for navigating to a Google On My Way link
   */
  val AddToGoogleMaps = UsageContext.Custom("add to google maps")
}
