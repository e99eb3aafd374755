package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data model used to hold information for a single text line of a receipt image.
 */
@Parcelize
data class ReceiptImageTextLine(
    val heightScale: Double? = null,
    val widthScale: Double? = null,
    val bold: Boolean = false,
    var text: String = ""
) : Parcelable
