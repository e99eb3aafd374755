/*
 * Declares an analytics scope that adds three espot values to AnalyticsPageScope. Implementing
 * screens must supply each one, because nothing here computes them or gives them defaults.
 */
package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotUsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen showing espots: clicks and impressions are reported with these components.
 */
public interface AnalyticsScopeWithEspots : AnalyticsPageScope {
    public val espotComponent: EspotComponent

    public val espotUsageContext: EspotUsageContext

    public val makeAGoodImpressionComponent: MakeAGoodImpressionComponent
}
