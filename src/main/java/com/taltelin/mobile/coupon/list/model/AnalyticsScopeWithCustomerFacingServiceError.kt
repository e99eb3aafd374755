package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.ErrorCategory
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

/**
 * A screen that reports service errors shown to the customer under its error category.
 */
public interface AnalyticsScopeWithCustomerFacingServiceError : AnalyticsPageScope {
    public val errorCategory: ErrorCategory
}
