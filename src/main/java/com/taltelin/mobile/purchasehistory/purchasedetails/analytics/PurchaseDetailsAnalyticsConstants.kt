package com.taltelin.mobile.purchasehistory.purchasedetails.analytics

/**
 * Value object that contains analytics related constants.
 */
public object PurchaseDetailsAnalyticsConstants {
    /**
     * Component name.
     */
    public const val componentName: String = "order details"

    /**
     * Usage context for in store survey analytic.
     */
    public const val inStoreSurveyUsageContext: String = "take survey"
}
