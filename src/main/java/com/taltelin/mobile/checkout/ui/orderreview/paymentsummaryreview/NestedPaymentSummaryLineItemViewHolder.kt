package com.taltelin.mobile.checkout.ui.orderreview.paymentsummaryreview

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.checkout.R
import com.taltelin.mobile.databinding.PaymentSummaryLineItemBinding

/** Used to bind a [NestedPaymentSummaryLineItem] to a recycler view row.
 */
class NestedPaymentSummaryLineItemViewHolder(val binding: PaymentSummaryLineItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds a [NestedPaymentSummaryLineItem] to this particular viewholder.
     *
     * @param lineItem NestedPaymentSummaryLineItem
     */
    fun bind(lineItem: NestedPaymentSummaryLineItem) {
        // Padding is set for nested items and cleared otherwise, so a recycled view does not
        // keep the indent when a non-nested item is bound.
        if (lineItem.isNested) {
            // Indent nested lines by 8dp
            binding.lineItemDescription.setPadding(
                (8 * itemView.context.resources.displayMetrics.density + 0.5f).toInt(),
                0,
                0,
                0
            )
        } else {
            binding.lineItemDescription.setPadding(0, 0, 0, 0)
        }

        // Every nested type gets the default ink; lineType does not change the styling here.
        handleGenericLine(itemView.context.resolveColorAttribute(R.attr.inkDefault))

        binding.lineItemDescription.text = lineItem.description
        binding.lineItemAmount.text = lineItem.amount
    }

    /**
     * The text appearance is reapplied before the colour because setTextAppearance can override
     * the colour that was set earlier.
     */
    private fun handleGenericLine(textColor: Int) {
        binding.lineItemDescription.setTextAppearance(
            itemView.context,
            R.style.Kds_TextView_BodySmall
        )
        binding.lineItemAmount.setTextAppearance(itemView.context, R.style.Kds_TextView_BodySmall)
        binding.lineItemDescription.setTextColor(textColor)
        binding.lineItemAmount.setTextColor(textColor)
    }
}
