/*
 * Holds the modify-order and cart-flow flags as a Parcelable, so they can be passed in an Android
 * Bundle.
 */
package com.taltelin.mobile.productcatalog.productdetails.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PDPSourceAttributes(
    val isModifyOrderMode: Boolean,
    val isCartFlow: Boolean
) : Parcelable
