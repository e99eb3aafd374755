/*
 * Parcelable bundle of a shipping method, address and contact info, where address and contact can
 * be reassigned.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingInfo(
    val shippingMethod: String,
    var shippingAddress: ShippingAddress,
    var contactInfo: ContactInfo,
) : Parcelable
