package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen whose product cards can expand the modality drawer.
 */
public interface AnalyticsScopeWithEngageModalityDrawer : AnalyticsPageScope {
    public val engageModalityDrawerComponentName: ComponentName
}
