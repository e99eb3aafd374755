package com.taltelin.mobile.coupon.list.model

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 * A screen listing cash back deals. Unless a page says otherwise, the modality drawer is reported
 * under the page's own component.
 */
public interface AnalyticsScopeWithCashBackCoupons :
    AnalyticsScopeWithCoupons,
    AnalyticsScopeWithViewCashBackDeal,
    AnalyticsScopeWithEngageModalityDrawer {
    override val engageModalityDrawerComponentName: ComponentName
        get() = componentName
}
