/*
 * Shows payment summary rows in a RecyclerView and places the sub-items of expanded promo and
 * coupon rows directly beneath them. setLineItems stores the rows and builds a flat list, which
 * drives the item count, binding and stable ids. getItemViewType derives each row's type from the
 * same rule. Taps from row holders arrive through onExpandClicked, which toggles the matching row,
 * rebuilds the flat list and reports the new open state to the host interface.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview.LineType.COUPONS
import com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview.LineType.PROMOS
import com.taltelin.mobile.databinding.PaymentSummaryLineItemBinding

class PaymentSummaryLineItemAdapter(
    private val lineItemActionInterface: PaymentSummaryLineItemActionInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaymentSummaryLineItemViewHolder.ExpandListener {

    /**
     * Tells the host which expandable row type was toggled and whether it is now open.
     */
    interface PaymentSummaryLineItemActionInterface {
        fun onPaymentSummaryLineItemExpanded(lineType: LineType, expand: Boolean)
    }

    /**
     * Top-level rows as supplied; their expanded flags decide which sub-items appear.
     */
    private val lineItemList = mutableListOf<PaymentSummaryLineItem>()
    /**
     * Flat display list that mixes top-level rows with their nested children; adapter positions
     * index into this list.
     */
    private val realListOfLineItems = mutableListOf<Any>()

    companion object {
        // The only view type values; onCreateViewHolder throws for any other.
        private const val LINE_ITEM = 1
        private const val NESTED_LINE_ITEM = 2
    }

    init {
        // Ids come from getItemId, which hashes each entry of the flat list.
        setHasStableIds(true)
    }

    fun setLineItems(lineItems: List<PaymentSummaryLineItem>) {
        lineItemList.clear()
        // Only the list is copied; the item objects stay shared, so later expansion toggles change
        // the caller's objects too.
        lineItemList.addAll(lineItems.toList())

        notifyDataSetChanged()

        createRealList()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType) {
            LINE_ITEM -> PaymentSummaryLineItemViewHolder(
                PaymentSummaryLineItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.payment_summary_line_item,
                        parent,
                        false
                    )
                ),
                this
            )
            // Uses the same layout as top-level rows, but this holder gets no expand listener.
            NESTED_LINE_ITEM -> NestedPaymentSummaryLineItemViewHolder(
                PaymentSummaryLineItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.payment_summary_line_item,
                        parent,
                        false
                    )
                )
            )
            else -> throw IllegalStateException("Invalid view type $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Rebuilds the whole type list on every call, mirroring createRealList; an expanded PROMOS
        // row with two sub-items followed by one other row gives [1, 2, 2, 1], so position 2 is
        // NESTED_LINE_ITEM.
        val realList = mutableListOf<Int>()

        lineItemList.forEach {
            when (it.lineType) {
                PROMOS, COUPONS -> {
                    realList.add(LINE_ITEM)

                    // A null expanded flag counts as collapsed.
                    if (it.expanded == true) {
                        it.subItems?.forEach { _ ->
                            realList.add(NESTED_LINE_ITEM)
                        }
                    }
                }
                else -> {
                    realList.add(LINE_ITEM)
                }
            }
        }

        return realList[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType and the flat list agreeing at every position.
        when(getItemViewType(position)) {
            LINE_ITEM -> {
                (holder as PaymentSummaryLineItemViewHolder)
                    .bind(realListOfLineItems[position] as PaymentSummaryLineItem)
            }
            NESTED_LINE_ITEM -> (holder as NestedPaymentSummaryLineItemViewHolder)
                .bind(realListOfLineItems[position] as NestedPaymentSummaryLineItem)
        }
    }

    override fun getItemCount(): Int {
        return realListOfLineItems.size
    }

    // Flattens the line items, placing sub-items right after expanded promo and coupon rows
    private fun createRealList() {
        realListOfLineItems.clear()

        lineItemList.forEach {
            when (it.lineType) {
                PROMOS, COUPONS -> {
                    realListOfLineItems.add(it)

                    if (it.expanded == true) {
                        it.subItems?.forEach { subItem ->
                            realListOfLineItems.add(subItem)
                        }
                    }
                }
                else -> realListOfLineItems.add(it)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The data class hash includes expanded, so a row's id changes when it is toggled.
        return realListOfLineItems[position].hashCode().toLong()
    }

    override fun onExpandClicked(type: LineType) {
        // Stays false when the row closes or when no row of that type is found.
        var isOpenLineItem = false

        when (type) {
            PROMOS, COUPONS -> {
                // Only top-level rows are checked, and the first one whose type matches is
                // toggled.
                loop@for (lineItem in realListOfLineItems) {
                    if (lineItem !is PaymentSummaryLineItem) {
                        continue@loop
                    }

                    if (lineItem.lineType == type) {
                        if (lineItem.expanded == true) {
                            lineItem.expanded = false
                            createRealList()
                        } else {
                            // A null or false flag becomes open.
                            lineItem.expanded = true
                            createRealList()
                            isOpenLineItem = true
                        }

                        // A full refresh is used because the number and positions of rows change.
                        notifyDataSetChanged()
                        break@loop
                    }
                }
                // Called for every promo or coupon tap, even when no matching row was found.
                lineItemActionInterface.onPaymentSummaryLineItemExpanded(type, isOpenLineItem)
            }
            else -> { }
        }
    }
}
