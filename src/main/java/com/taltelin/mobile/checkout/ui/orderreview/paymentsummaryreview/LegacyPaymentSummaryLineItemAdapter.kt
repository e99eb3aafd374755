/*
 * Shows payment summary lines in a RecyclerView as text rows or empty spacer rows. getItemViewType
 * maps each line's type to a layout id, and onCreateViewHolder and onBindViewHolder both dispatch
 * on that id. Text rows are styled by line type: totals large and bold, promos in positive ink,
 * others small default text. setLineItems replaces the list and rebinds everything.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R

class LegacyPaymentSummaryLineItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lineItemList = listOf<LegacyPaymentSummaryLineItem>()

    init {
        // Must run before the adapter is attached, as RecyclerView rejects changing stable ids
        // once observers are registered.
        setHasStableIds(true)
    }

    fun setLineItems(lineItems: List<LegacyPaymentSummaryLineItem>) {
        // Copying keeps later changes to the caller's list from altering rows until the next
        // setLineItems call; every row is then rebound because no diff is computed.
        lineItemList = lineItems.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is the layout id itself, so each branch inflates the same id it matched;
        // any other id throws.
        return when (viewType) {
            R.layout.promo_single_line -> PaymentSummaryLineItemViewHolder(
                LayoutInflater
                .from(parent.context)
                .inflate(R.layout.promo_single_line, parent, false)
            )
            R.layout.payment_summary_empty_line_item -> PaymentSummaryEmptyLineViewHolder(
                    LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.payment_summary_empty_line_item, parent, false)
            )
            else -> throw IllegalStateException("Invalid view type $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a SUBTOTAL_GAP line maps to the empty layout, while a TOTAL or PROMO line
        // maps to the text row.
        return if (lineItemList[position].lineType == LegacyLineType.TOTAL_GAP ||
                lineItemList[position].lineType == LegacyLineType.SUBTOTAL_GAP)
            R.layout.payment_summary_empty_line_item
        else R.layout.promo_single_line
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Empty gap lines have nothing to bind
        when (getItemViewType(position)) {
            R.layout.promo_single_line -> (holder as PaymentSummaryLineItemViewHolder).bind(lineItemList[position])
        }
    }

    override fun getItemCount(): Int = lineItemList.size

    // Stable id derived from the line type, description and amount of the line, and its position
    override fun getItemId(position: Int): Long {
        val lineItem = lineItemList[position]
        // The hash fills the upper 32 bits and the position the lower 32: hash 5 at position 3
        // gives 21474836483, so duplicate lines still get distinct ids.
        return ((lineItem.lineType.name + lineItem.description + lineItem.amount).hashCode().toLong() shl 32) or
            position.toLong()
    }

    class PaymentSummaryLineItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val desc: TextView = itemView.findViewById(R.id.promo_item_desc)
        private val amount: TextView = itemView.findViewById(R.id.promo_item_price)

        fun bind(lineItem: LegacyPaymentSummaryLineItem) {
            // Style is reapplied on each bind because a recycled holder may last have shown
            // another line type.
            when (lineItem.lineType) {
                LegacyLineType.TOTAL -> handleTotal()
                LegacyLineType.PROMO -> handlePromo()
                else -> handleGenericLine(
                    itemView.context.resolveColorAttribute(com.taltelin.mobile.checkout.R.attr.inkDefault)
                )
            }

            desc.text = lineItem.description
            amount.text = lineItem.amount
        }

        private fun handleGenericLine(textColor: Int) {
            // Appearance comes first so the colour set afterwards overrides any colour the style
            // carries.
            desc.setTextAppearance(itemView.context, com.taltelin.mobile.checkout.R.style.Kds_TextView_BodySmall)
            amount.setTextAppearance(itemView.context, com.taltelin.mobile.checkout.R.style.Kds_TextView_BodySmall)
            desc.setTextColor(textColor)
            amount.setTextColor(textColor)
        }

        private fun handlePromo() {
            // Promo lines keep the generic small style and differ only in text colour.
            val textColor = itemView.context.resolveColorAttribute(com.taltelin.mobile.checkout.R.attr.inkPositive)
            handleGenericLine(textColor)
        }

        private fun handleTotal() {
            desc.setTextAppearance(itemView.context, com.taltelin.mobile.checkout.R.style.Kds_TextView_BodyLarge)
            amount.setTextAppearance(itemView.context, com.taltelin.mobile.checkout.R.style.Kds_TextView_BodyLarge)
            desc.setTextColor(itemView.context.resolveColorAttribute(com.taltelin.mobile.checkout.R.attr.inkDefault))
            amount.setTextColor(itemView.context.resolveColorAttribute(com.taltelin.mobile.checkout.R.attr.inkDefault))
            amount.setTypeface(null, Typeface.BOLD)
            desc.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Spacer rows have no views to bind.
     */
    class PaymentSummaryEmptyLineViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
