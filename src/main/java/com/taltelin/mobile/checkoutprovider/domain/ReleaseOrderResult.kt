/*
 * Sub-order id and total, made Parcelable so they can pass in a Bundle; v2 defaults to false.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReleaseOrderResult(
    val subOrderId: String,
    val orderTotal: Double,
    val v2: Boolean = false
) : Parcelable
