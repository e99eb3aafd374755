package com.taltelin.mobile.mypurchases.activeorders.receiptwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.taltelin.mobile.mypurchases.databinding.ReceiptWidgetBinding
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.RecentReceipt
import com.taltelin.mobile.purchasehistory.view.SegmentedProgressBar
import com.taltelin.mobile.ui.extensions.setText

/**
 * The view for a single receipt widget.
 */
class ReceiptWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflated with attachToParent true, so the layout becomes this card's own content.
     */
    val binding: ReceiptWidgetBinding =
        ReceiptWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Interface to report events with this view up to the parent.
     */
    interface Host {
        /**
         * Invoked when a receipt widget has been clicked.
         * @param summary The summary data about the order for the clicked cell
         */
        fun onReceiptClicked(summary: OrderSummary)
    }

    /**
     * Binds [RecentReceipt] data to view.
     */
    fun bind(data: RecentReceipt, host: Host) {
        binding.apply {
            icon.setImageResource(data.purchaseType.iconRes)
            header.setText(data.headerRes)
            // The extras array spreads into format arguments, holding one or two values to match
            // the chosen string.
            subHeader.setText(data.subHeaderRes, *data.subHeaderExtras)

            // Progress is always shown as complete
            progressBar.setProgress(100)
            // Dots come from the purchase type, so each type shows its own steps while all are
            // filled.
            progressBar.setDots(SegmentedProgressBar.Dot.dotsForPurchaseType(data.purchaseType))

            // The whole card and the details link both report the same summary, so either tap
            // opens the order.
            receiptWidget.setOnClickListener { host.onReceiptClicked(data.orderSummary) }
            orderDetailsLink.setOnClickListener { host.onReceiptClicked(data.orderSummary) }
        }
    }
}
