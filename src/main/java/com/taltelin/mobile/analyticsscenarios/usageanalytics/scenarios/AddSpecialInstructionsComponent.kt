/*
 * Limits which screens may report an add-special-instructions event to six fixed choices, each an
 * object that carries its matching ComponentName in value; being Parcelable, a choice can be
 * passed between Android components.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * value is fixed by each subclass, so callers cannot pair this event with a ComponentName outside
 * the list below.
 */
sealed class AddSpecialInstructionsComponent(val value: ComponentName) : Parcelable {
    @Parcelize
    object ProductDetails : AddSpecialInstructionsComponent(ComponentName.ProductDetails)

    @Parcelize
    object Cart : AddSpecialInstructionsComponent(ComponentName.Cart)

    @Parcelize
    object CheckoutStep1 : AddSpecialInstructionsComponent(ComponentName.CheckoutStep1)

    @Parcelize
    object CheckoutStep2 : AddSpecialInstructionsComponent(ComponentName.CheckoutStep2)

    @Parcelize
    object CheckoutStep3 : AddSpecialInstructionsComponent(ComponentName.CheckoutStep3)

    @Parcelize
    object OrderComplete : AddSpecialInstructionsComponent(ComponentName.OrderComplete)
}
