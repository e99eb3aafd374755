/*
 * Binds one row of the shipping quote errors section: a vendor header, a count of excluded units,
 * and a button that hands the excluded items back to a listener. The count sums each excluded
 * item's quantity rather than counting entries, so items with quantities 2 and 3 display 5.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.R
import com.taltelin.mobile.checkoutprovider.domain.ErrorQuote
import com.taltelin.mobile.checkoutprovider.domain.GlobalQuoteItem
import com.taltelin.mobile.databinding.ShippingQuoteErrorLayoutBinding

/**
 * ViewHolder to display error entries in the shipping quote errors section
 */
class ShippingQuoteErrorViewHolder(val binding: ShippingQuoteErrorLayoutBinding, val listener: ShippingQuoteErrorListener) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind data to view
     */
    fun bind(errorQuote: ErrorQuote, position: Int) {
        binding.shippingQuoteErrorVendorHeaderText.text = itemView.context.getString(R.string.shipping_quote_vendor_header, errorQuote.vendorName)
        binding.shippingQuoteErrorCartItemsText.text = itemView.context.getString(R.string.shipping_quote_items_text, errorQuote.excludedItems.sumOf { it.quantity })
        binding.shippingQuoteErrorViewItemsButton.setOnClickListener {
            // The position forwarded here is the one given when the row was last bound.
            listener.onViewErrorItemsClicked(errorQuote.excludedItems, errorQuote.vendorName, position)
        }
    }

    interface ShippingQuoteErrorListener {
        fun onViewErrorItemsClicked(quoteItems: List<GlobalQuoteItem>, vendorName: String, position: Int)
    }
}
