/*
 * Holds a receipt date with its formatted lines as a Parcelable, plus two string constants shared
 * through the companion object.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * Structured image of receipt data
 */
@Parcelize
data class ReceiptImage(
    val date: String,
    val lines: ArrayList<ReceiptImageFormattedLine>
) : Parcelable {
    companion object {
        const val HEADER = "Header"
        const val TRAILER = "Trailer"
    }
}
