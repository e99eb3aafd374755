package com.taltelin.mobile.coupon.common.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext

/**
 * Ties a coupon user action to the usage context reported in its analytics events.
 */
public interface AnalyticsAction {
    /**
     * The [UsageContext] to use when creating analytics events for a given user action on coupons
     * screens.
     */
    public val usageContext: UsageContext
}
