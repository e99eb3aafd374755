/*
 * Parcelable receipt line; every property has a default, so a no-argument call gives feeds 0 and
 * empty strings.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptImageFormattedLine(
    val feeds: Int = 0,
    val align: String = "",
    val lineCategory: String = "",
    val textLine: ReceiptImageTextLine = ReceiptImageTextLine()
) : Parcelable
