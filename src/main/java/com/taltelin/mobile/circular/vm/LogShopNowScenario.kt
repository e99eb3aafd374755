/*
 * Builds the analytics scenario for a shop-now tap on a weekly ad item in the print view.
 */
package com.taltelin.mobile.circular.vm

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectAdScenario
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem

/**
 * The item index is always reported as 1; the flyer id is the circular id as text, and the ad name
 * is the item title.
 */
internal fun logShopNowScenario(item: WeeklyAdItem): Scenario =
    SelectAdScenario(
        AnalyticsPageName.WeeklyAd.WeeklyAdPrintView,
        itemIndex = 1,
        flyerId = item.circularId.toString(),
        nameOfAd = item.title
    )
