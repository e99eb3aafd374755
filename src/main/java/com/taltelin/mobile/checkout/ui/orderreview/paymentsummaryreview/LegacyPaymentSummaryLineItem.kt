/*
 * Parcelable summary line with description and amount text and a legacy line type.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LegacyPaymentSummaryLineItem(
    val description: String,
    val amount: String,
    val lineType: LegacyLineType
) : Parcelable
