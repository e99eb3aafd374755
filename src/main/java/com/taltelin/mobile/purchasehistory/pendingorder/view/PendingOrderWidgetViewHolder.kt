/*
 * Wraps one inflated pending-order list item so a RecyclerView adapter can build it through the
 * companion factory and then bind order data to the widget it holds. Binding hands data, host and
 * position to that widget and can then adjust the card width.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderData
import com.taltelin.mobile.purchasehistory.pendingorder.model.databinding.PendingOrderWidgetListItemBinding
import com.taltelin.mobile.purchasehistory.view.adjustCardWidth

/**
 * View holder for the [PendingOrderWidget].
 */
public class PendingOrderWidgetViewHolder(
    val binding: PendingOrderWidgetListItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Bind an instance of [PendingOrderData] to a [PendingOrderWidget] view.
     */
    public fun bind(
        data: PendingOrderData,
        host: PendingOrderWidget.Host,
        position: Int = -1,
        /**
         * Adjustment applied to the pending order card width; 0 leaves the width unchanged
         */
        widthAdjustment: Int = 0
    ) {
        val orderWidget = binding.orderWidget
        // The widget is bound before any width change, and position stays -1 when the caller
        // passes none.
        orderWidget.bind(data, host, position)
        // The default of 0 skips the call entirely, so only a nonzero value, positive or negative,
        // reaches adjustCardWidth.
        if (widthAdjustment != 0) {
            orderWidget.adjustCardWidth(widthAdjustment)
        }
    }

    public companion object {
        public fun create(parent: ViewGroup): PendingOrderWidgetViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself. The parent is
            // still passed so the root's layout params resolve against it.
            val binding = PendingOrderWidgetListItemBinding.inflate(inflater, parent, false)
            return PendingOrderWidgetViewHolder(binding)
        }
    }
}
