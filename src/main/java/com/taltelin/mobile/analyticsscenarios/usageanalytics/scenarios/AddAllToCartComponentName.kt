/*
 * Limits the component names an add-all-to-cart event may report to five parcelable singleton
 * objects. Each object wraps one ComponentName in value, and because the type is Parcelable it can
 * travel in a Bundle or Intent.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

import kotlinx.android.parcel.Parcelize

/**
 * Being sealed, this type lets a when expression over it be exhaustive across the five objects,
 * and callers read value to get the underlying ComponentName.
 */
sealed class AddAllToCartComponentName(
    val value: ComponentName
) : Parcelable {
    @Parcelize
    object OrderDetails : AddAllToCartComponentName(ComponentName.OrderDetails)
    @Parcelize
    object ListDetails : AddAllToCartComponentName(ComponentName.ListDetails)
    @Parcelize
    object Regulars : AddAllToCartComponentName(ComponentName.Regulars)
    @Parcelize
    object ProductDetails : AddAllToCartComponentName(ComponentName.ProductDetails)
    @Parcelize
    object InternalSearch : AddAllToCartComponentName(ComponentName.InternalSearch)
}
