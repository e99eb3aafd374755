/*
 * Parcelable summary line with description and amount text, a nested line type, and a nesting flag
 * defaulting to true.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NestedPaymentSummaryLineItem(
    val description: String,
    val amount: String,
    val lineType: NestedLineType,
    val isNested: Boolean = true
) : Parcelable
