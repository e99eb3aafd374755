/*
 * Shows one label and one value as an inflated pair of text views. Setting the value or price also
 * decides whether the whole row is shown, so callers can bind optional data without checking it
 * first. The label setters never change visibility. A row hidden by a null or empty value shows
 * again on the next non-empty call.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

import com.taltelin.mobile.ui.extensions.inflate
import com.taltelin.mobile.ui.extensions.setPrice

/**
 * View to show a label and value in the traditional "label text right" location
 * commonly seen in the app.
 */
@StabilityInferred(parameters = 0)
open class PurchaseSummaryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyle, defStyleRes) {

    private val purchaseSummaryItemLabel: TextView
    private val purchaseSummaryItemValue: TextView
    /**
     * Read once at construction. setPrice reapplies it on every call, so the value text returns to
     * this colour after any earlier recolouring.
     */
    private val defaultColor: Int = resources.getColor(R.color.kds_ink_color_default_600)

    init {
        inflate(R.layout.purchase_summary_item_view, true)
        purchaseSummaryItemLabel = findViewById(R.id.purchase_summary_item_label)
        purchaseSummaryItemValue = findViewById(R.id.purchase_summary_item_value)
    }

    fun setLabel(value: String) {
        purchaseSummaryItemLabel.text = value
    }

    fun setLabel(@StringRes value: Int) {
        purchaseSummaryItemLabel.setText(value)
    }

    fun setValue(value: Any?) {
        // For null the row is GONE, for "" it is GONE and the old text stays, and for 3 it is
        // VISIBLE with text "3".
        visibility = if (value == null || value is String && value.isEmpty()) GONE else VISIBLE
        value?.let {
            // A non-String value casts to null, which is not "", so numbers and other objects
            // always reach the text update.
            if (it as? String != "") {
                purchaseSummaryItemValue.text = value.toString()
            }
        }
    }

    open fun setPrice(value: Double?) {
        // A null price hides the row but leaves the previous price text in place.
        visibility = if (value == null) GONE else VISIBLE
        value?.let {
            purchaseSummaryItemValue.setPrice(it)
            purchaseSummaryItemValue.setTextColor(defaultColor)
        }
    }
}
