/*
 * Defines the three screens that an add-payment-method event can name; each case is a singleton
 * that wraps a ComponentName, which is exposed through value.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

sealed class AddPaymentMethodComponentName(val value: ComponentName) : Parcelable {
    @Parcelize
    object MyWallet : AddPaymentMethodComponentName(ComponentName.MyWallet)
    @Parcelize
    object CheckoutStep2 : AddPaymentMethodComponentName(ComponentName.CheckoutStep2)
    @Parcelize
    object CheckoutStep3 : AddPaymentMethodComponentName(ComponentName.CheckoutStep3)
}
