/*
 * Shows an order's status as a styled badge, along with a label line and a date. setStatus picks
 * both the label wording and the badge colours from one status value. setTransactionDate fills
 * only the date, so the two setters can be called in either order. All three constructors go
 * through the primary one, so the single init block inflates the layout exactly once.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.taltelin.mobile.datetime.formatLong
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.ui.extensions.inflate

import java.time.LocalDate

/**
 * Displays order status date along with order status and date.
 *
 * [fulfillmentStatusLabel] - Changes based on the status: "Order completed on" vs. "Order placed on".
 * [fulfillmentStatusDate] - The date when the order was completed or placed.
 * [fulfillmentStatusValue] - Status text of the order.
 */
@StabilityInferred(parameters = 0)
class FulfillmentStatusDateView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Both short constructors pass null attrs and style 0 to the primary constructor.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val fulfillmentStatusDate: TextView
    private val fulfillmentStatusLabel: TextView
    private val fulfillmentStatusValue: TextView

    init {
        // Inflation has to come first, because the three child views are only found after the
        // layout is attached to this view.
        inflate(R.layout.fulfillment_status_date_view, true)
        fulfillmentStatusDate = findViewById(R.id.fulfillment_status_date)
        fulfillmentStatusLabel = findViewById(R.id.fulfillment_status_label)
        fulfillmentStatusValue = findViewById(R.id.fulfillment_status_value)
    }

    fun setStatus(status: OrderStatus) {
        updateColor(status)
        // The label text changes with status here: COMPLETE reads as "completed on",
        // every other status as "placed on".
        fulfillmentStatusLabel.text = if (status == OrderStatus.COMPLETE) {
            context.getString(R.string.purchase_history_order_completed_on)
        } else {
            context.getString(R.string.purchase_history_order_placed_on)
        }
        fulfillmentStatusValue.text = status.getDisplayText()
    }

    fun setTransactionDate(date: LocalDate) {
        fulfillmentStatusDate.text = date.formatLong()
    }

    /**
     * COMPLETE gets a green badge and CANCELED a red one, both with white text. IN_PROGRESS gets
     * the plain rounded badge with dark ink. Any other status leaves the badge's current
     * background and text colour unchanged, so a reused view keeps whatever styling it had last.
     */
    private fun updateColor(orderStatus: OrderStatus) {
        when (orderStatus) {
            OrderStatus.COMPLETE -> {
                fulfillmentStatusValue.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_corner_green)
                fulfillmentStatusValue.setTextColor(
                    ContextCompat.getColor(context, R.color.kds_ink_color_white)
                )
            }
            OrderStatus.CANCELED -> {
                fulfillmentStatusValue.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_corner_red)
                fulfillmentStatusValue.setTextColor(
                    ContextCompat.getColor(context, R.color.kds_ink_color_white)
                )
            }
            OrderStatus.IN_PROGRESS -> {
                fulfillmentStatusValue.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_corner)
                fulfillmentStatusValue.setTextColor(
                    ContextCompat.getColor(context, R.color.kds_ink_color_default_900)
                )
            }
            else -> {}
        }
    }
}
