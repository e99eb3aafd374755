package com.taltelin.mobile.googleonmyway.analytics

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import javax.inject.Inject

/**
 * Class that represents OnMyWay analytics
 * @param analytics passed in via dependency injection
 */
class GoogleOnMyWayAnalytics @Inject constructor(
  private val analytics: BehavioralAnalytics
) {
  /**
   * Emits a start navigate scenario
   *
   * @param url the OnMyWay link that is navigated to, leaving the app
   * @param pageName the page the navigation starts from
   */
  fun navigateToGoogleOnMyWayLink(url: String, pageName: AnalyticsPageName) {
    // The scenario is built inside a lambda, so it is only created when sendScenario invokes it.
    analytics.sendScenario {
      // Marked as leaving the app because the OnMyWay link opens outside it, tagged with the
      // check-in widget component.
      StartNavigateScenario(
        pageName = pageName,
        componentName = ComponentName.GoogleCheckInWidget,
        usageContext = GoogleOnMyWayUsageContext.AddToGoogleMaps,
        exitAppType = StartNavigateExitApp.IsLeavingApp(url),
      )
    }
  }
}
