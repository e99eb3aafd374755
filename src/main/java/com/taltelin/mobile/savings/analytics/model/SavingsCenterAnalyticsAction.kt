/*
 * Defines the savings center actions reported to usage analytics, each labeled with a custom usage
 * context.
 */
package com.taltelin.mobile.savings.analytics.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.coupon.common.model.AnalyticsAction

enum class SavingsCenterAnalyticsAction(override val usageContext: UsageContext) : AnalyticsAction {
    ViewAllCoupons("view all coupons"),
    ViewAllCashBackDeals("view all cash back deals")
    ;

    /**
     * Lets each entry pass a plain label, which becomes UsageContext.Custom.
     */
    constructor(usageContext: String) : this(UsageContext.Custom(usageContext))
}
