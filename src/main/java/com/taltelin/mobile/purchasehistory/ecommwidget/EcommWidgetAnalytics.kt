/*
 * Sends start-navigate analytics scenarios when the user picks shop pickup or delivery from the
 * e-commerce widget. Both methods build the same StartNavigateScenario for the given page, with
 * the same component name and a not-leaving-app exit type. They differ only in the usage context
 * they take from EcommUsageContext.
 */
package com.taltelin.mobile.purchasehistory.ecommwidget

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import javax.inject.Inject

class EcommWidgetAnalytics @Inject constructor(
  private val analytics: BehavioralAnalytics
) {
  /**
   * pageName is the caller's page, so the same widget reports correctly on whatever screen hosts
   * it.
   */
  fun navigatePickup(pageName: AnalyticsPageName) {
    analytics.sendScenario {
      StartNavigateScenario(
        pageName = pageName,
        componentName = ComponentName.SaveMoneySaveTimeShopOnline,
        usageContext = EcommUsageContext.pickup,
        exitAppType = StartNavigateExitApp.IsNotLeavingApp
      )
    }
  }

  /**
   * Keep this in step with navigatePickup, because the two scenarios should differ only in
   * usageContext.
   */
  fun navigateDelivery(pageName: AnalyticsPageName) {
    analytics.sendScenario {
      StartNavigateScenario(
        pageName = pageName,
        componentName = ComponentName.SaveMoneySaveTimeShopOnline,
        usageContext = EcommUsageContext.delivery,
        exitAppType = StartNavigateExitApp.IsNotLeavingApp
      )
    }
  }

  /**
   * Custom usage-context labels shared by both methods. As members of an object, each label is
   * created only once.
   */
  object EcommUsageContext {
    val pickup = UsageContext.Custom("shop pickup")
    val delivery = UsageContext.Custom("shop delivery")
  }
}
