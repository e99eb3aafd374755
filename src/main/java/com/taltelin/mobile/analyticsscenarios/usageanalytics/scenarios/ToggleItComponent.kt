/*
 * Lists the components a toggle-it scenario may report; each object carries one fixed
 * ComponentName in value, and a scenario reads that value rather than the object itself.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 * The components a toggle-it scenario may report.
 */
sealed class ToggleItComponent(val value: ComponentName) {
    object StoreModeDrawer : ToggleItComponent(ComponentName.StoreModeDrawer)
    object CouponTotal : ToggleItComponent(ComponentName.CouponTotal)
    object PromoTotal : ToggleItComponent(ComponentName.PromoTotal)
    object CheckoutStep1 : ToggleItComponent(ComponentName.CheckoutStep1)
}
