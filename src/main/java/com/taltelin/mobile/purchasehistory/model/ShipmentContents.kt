/*
 * Parcelable pair of a line-item reference and how many of that item a Shipment carries.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentContents(
    var lineItemReference: String,
    var quantity: Int
) : Parcelable
