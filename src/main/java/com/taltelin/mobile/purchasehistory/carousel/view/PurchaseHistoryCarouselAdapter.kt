package com.taltelin.mobile.purchasehistory.carousel.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.mypurchases.activeorders.receiptwidget.ReceiptWidgetView
import com.taltelin.mobile.mypurchases.activeorders.receiptwidget.ReceiptWidgetViewHolder
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.OrderViewData
import com.taltelin.mobile.purchasehistory.model.RecentReceipt
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderData
import com.taltelin.mobile.purchasehistory.pendingorder.view.PendingOrderWidget
import com.taltelin.mobile.purchasehistory.pendingorder.view.PendingOrderWidgetViewHolder

/**
 * The cards of the home screen's order carousel: a widget for each pending order and a receipt
 * card for each recent receipt. With more than one card, each is narrowed so the next one peeks in.
 */
class PurchaseHistoryCarouselAdapter(
    private val host: Host
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the actions of the pending order widgets and the clicks on the cards; a click on any
     * card opens that order.
     */
    interface Host : PendingOrderWidget.Host, ReceiptWidgetView.Host {
        fun onOrderClicked(summary: OrderSummary)

        override fun onPendingOrderClicked(summary: OrderSummary) = onOrderClicked(summary)

        override fun onReceiptClicked(summary: OrderSummary) = onOrderClicked(summary)
    }

    private var viewData: List<OrderViewData> = emptyList()

    /** Replaces the cards. */
    fun setViewData(viewData: List<OrderViewData>) {
        this.viewData = viewData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = viewData.size

    override fun getItemViewType(position: Int): Int =
        if (viewData[position] is PendingOrderData) PENDING_ORDER else RECEIPT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == PENDING_ORDER) {
            PendingOrderWidgetViewHolder.create(parent)
        } else {
            ReceiptWidgetViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val widthAdjustment = if (viewData.size > 1) PEEK_WIDTH_DP else 0
        when (val data = viewData[position]) {
            is PendingOrderData -> (holder as PendingOrderWidgetViewHolder).bind(data, host, position, widthAdjustment)
            is RecentReceipt -> (holder as ReceiptWidgetViewHolder).bind(data, host, widthAdjustment)
        }
    }

    private companion object {
        const val PENDING_ORDER = 0
        const val RECEIPT = 1

        /** How much narrower (dp) each card is than the carousel when more than one card shows. */
        const val PEEK_WIDTH_DP = 32
    }
}
