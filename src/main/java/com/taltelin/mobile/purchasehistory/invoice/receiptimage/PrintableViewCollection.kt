package com.taltelin.mobile.purchasehistory.invoice.receiptimage

import android.graphics.Color
import android.widget.TextView

/**
 * Provides the ability to convert all the views in this collection into printer ready formatting
 */
interface PrintableViewCollection {
    val textViews: List<TextView>

    /**
     * Update all TextViews in this ViewCollection to printer ready color
     */
    fun convertTextToPrintReadyColor() {
        // Black text is forced here so the printed page does not inherit the theme's ink colour,
        // which can be light in dark mode.
        textViews.forEach {
            it.setTextColor(Color.BLACK)
        }
    }
}
