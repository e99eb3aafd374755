/*
 * Renders MyPurchasesAdapterItem rows in a RecyclerView. getItemViewType maps each item class to
 * one of four view type constants, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder casts the holder back and binds the item, so an item's class and the holder
 * created for its view type must stay in step. Recent receipts and past orders share the receipt
 * holder, with past orders first mapped to a RecentReceipt. Order clicks from either widget end up
 * in Host.onOrderClicked.
 */
package com.taltelin.mobile.mypurchases.list.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.espot.view.viewholder.ESpotToaViewHolder
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.mypurchases.activeorders.model.OrderViewDataMapper
import com.taltelin.mobile.mypurchases.activeorders.receiptwidget.ReceiptWidgetView
import com.taltelin.mobile.mypurchases.activeorders.receiptwidget.ReceiptWidgetViewHolder
import com.taltelin.mobile.mypurchases.databinding.MyPurchasesHeaderBinding
import com.taltelin.mobile.mypurchases.list.view.model.MyPurchasesAdapterItem
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.pendingorder.view.PendingOrderWidget
import com.taltelin.mobile.purchasehistory.pendingorder.view.PendingOrderWidgetViewHolder

/**
 * The rows of the My Purchases list: section headers, pending order widgets, receipt cards for
 * the recent and past orders, and the eSpot advertisement.
 */
class MyPurchasesAdapter(
    private val host: Host,
    private val eSpotViewModel: ESpotToaViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the clicks of the rows; a click on any order card opens that order.
     */
    interface Host : PendingOrderWidget.Host, ReceiptWidgetView.Host {
        /**
         * Implementers only need to supply this method; both widget callbacks below default to it.
         */
        fun onOrderClicked(summary: OrderSummary)

        override fun onPendingOrderClicked(summary: OrderSummary) = onOrderClicked(summary)

        override fun onReceiptClicked(summary: OrderSummary) = onOrderClicked(summary)
    }

    private class HeaderViewHolder(val binding: MyPurchasesHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<MyPurchasesAdapterItem> = emptyList()
    /**
     * One mapper serves every bind of a past order row.
     */
    private val orderViewDataMapper = OrderViewDataMapper()

    /** Replaces the rows. */
    fun setItems(items: List<MyPurchasesAdapterItem>) {
        this.items = items
        // The old rows' eSpot observers go with them.
        eSpotViewModel.showESpotToa.removeObservers(lifecycleOwner)
        /**
         * The whole list is swapped with no diffing, so a full change notice is sent and every
         * visible row is rebound.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else, so a new MyPurchasesAdapterItem subtype must be given a view type here
     * before the code compiles.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        MyPurchasesAdapterItem.Advertisement -> ADVERTISEMENT
        is MyPurchasesAdapterItem.Header -> HEADER
        is MyPurchasesAdapterItem.PendingOrderItem -> PENDING_ORDER
        is MyPurchasesAdapterItem.RecentReceiptItem, is MyPurchasesAdapterItem.PastOrderItem -> RECEIPT
    }

    /**
     * The else branch covers RECEIPT, so any other view type also gets a receipt holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ADVERTISEMENT -> ESpotToaViewHolder.create(parent)
        HEADER -> HeaderViewHolder(MyPurchasesHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        PENDING_ORDER -> PendingOrderWidgetViewHolder.create(parent)
        else -> ReceiptWidgetViewHolder.create(parent)
    }

    /**
     * Each cast relies on getItemViewType having chosen the holder for this item's class; a
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            // Only the pending order rows also receive their adapter position when bound.
            MyPurchasesAdapterItem.Advertisement -> (holder as ESpotToaViewHolder).bind(lifecycleOwner, eSpotViewModel)
            is MyPurchasesAdapterItem.Header -> (holder as HeaderViewHolder).binding.myPurchasesHeaderText.setText(item.displayRes)
            is MyPurchasesAdapterItem.PendingOrderItem -> (holder as PendingOrderWidgetViewHolder).bind(item.orderData, host, position)
            is MyPurchasesAdapterItem.RecentReceiptItem -> (holder as ReceiptWidgetViewHolder).bind(item.recentReceipt, host)
            is MyPurchasesAdapterItem.PastOrderItem ->
                (holder as ReceiptWidgetViewHolder).bind(orderViewDataMapper.mapToRecentReceipt(item.order.orderSummary), host)
        }
    }

    private companion object {
        const val ADVERTISEMENT = 0
        const val HEADER = 1
        const val PENDING_ORDER = 2
        const val RECEIPT = 3
    }
}
