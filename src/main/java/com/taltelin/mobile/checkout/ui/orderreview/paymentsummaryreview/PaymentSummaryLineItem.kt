/*
 * Parcelable payment summary row with optional nested sub-items and an adjusted line.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class PaymentSummaryLineItem(
    val description: String,
    val amount: String,
    val lineType: LineType,
    val subItems: List<NestedPaymentSummaryLineItem>? = null,
    var expanded: Boolean? = null,
    val adjustedLineItem: NestedPaymentSummaryLineItem? = null
) : Parcelable
