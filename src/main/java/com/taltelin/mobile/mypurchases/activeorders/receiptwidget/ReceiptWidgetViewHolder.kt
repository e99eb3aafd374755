/*
 * Wraps one receipt widget row for a RecyclerView. The companion's create inflates the list-item
 * layout, and bind passes the receipt and click host to the ReceiptWidgetView inside it. bind can
 * then shrink that card.
 */
package com.taltelin.mobile.mypurchases.activeorders.receiptwidget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.mypurchases.databinding.ReceiptWidgetListItemBinding
import com.taltelin.mobile.purchasehistory.model.RecentReceipt
import com.taltelin.mobile.purchasehistory.view.adjustCardWidth

class ReceiptWidgetViewHolder(val binding: ReceiptWidgetListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Returns an initialized [ReceiptWidgetViewHolder] for binding.
         */
        fun create(parent: ViewGroup): ReceiptWidgetViewHolder {
            // attachToParent is false because the RecyclerView adds the item view itself.
            val binding = ReceiptWidgetListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReceiptWidgetViewHolder(binding)
        }
    }

    /**
     * Binds [RecentReceipt] data to view and adjusts the card width if requested.
     */
    fun bind(data: RecentReceipt, host: ReceiptWidgetView.Host, widthAdjustment: Int = 0) {
        binding.receiptWidgetContainer.apply {
            bind(data, host)

            // The default of zero keeps the width the layout gives the card. Any other value goes
            // to adjustCardWidth as reductionAmountDp.
            if (widthAdjustment != 0) {
                adjustCardWidth(
                    reductionAmountDp = widthAdjustment
                )
            }
        }
    }
}
