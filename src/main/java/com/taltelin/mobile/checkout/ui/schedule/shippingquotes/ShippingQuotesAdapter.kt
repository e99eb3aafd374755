/*
 * Shows ship quotes and error quotes in one list, with every ship quote first and every error
 * quote after it. Each row's view type is its layout resource id, picked by comparing the position
 * with shipQuotes.size, and error rows are looked up by subtracting that size. setQuotes replaces
 * both lists and redraws every row. When an option is chosen in a quote row, onQuoteOptionSelected
 * first updates the matching quote's wrappers here and then passes the choice to the host. Click
 * callbacks from both kinds of row holder are forwarded to the host unchanged.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.domain.ShipQuoteWrapper
import com.taltelin.mobile.checkoutprovider.domain.ErrorQuote
import com.taltelin.mobile.checkoutprovider.domain.GlobalQuoteItem
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper
import com.taltelin.mobile.databinding.ShippingQuoteErrorLayoutBinding

class ShippingQuotesAdapter(
    val host: ShippingQuotesAdapterHost,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ShippingQuoteViewHolder.ShippingQuoteListener,
    ShippingQuoteErrorViewHolder.ShippingQuoteErrorListener {

    var shipQuotes: List<ShipQuoteWrapper> = emptyList()
        private set
    var errorQuotes: List<ErrorQuote> = emptyList()
        private set

    /**
     * One pool is handed to every quote holder it creates, so their nested option rows can reuse
     * each other's views.
     */
    private var optionsViewPool = RecyclerView.RecycledViewPool()

    init {
        // Ids come from getItemId: the hash of the quote id for quote rows and the hash of the
        // vendor name for error rows.
        setHasStableIds(true)
    }

    fun setQuotes(shipQuotes: List<ShipQuoteWrapper>, errorQuotes: List<ErrorQuote>?) {
        this.shipQuotes = shipQuotes
        // A null error list becomes empty, so getItemCount and the error offset still work.
        this.errorQuotes = errorQuotes ?: emptyList()
        notifyDataSetChanged()
    }

    /**
     * Only the first quote whose vendor id matches is changed; if none matches, only the redraw
     * happens.
     */
    private fun optionUpdated(vendorId: String, option: ShipQuoteOptionWrapper) {
        shipQuotes.firstOrNull { it.quote.vendor.id == vendorId }?.let { quote ->
            quote.options.forEach { it.selected = it.option.id == option.option.id }
            // selectedId changes only when the chosen id is one of this quote's options; otherwise
            // it keeps its old value.
            if (quote.options.any { it.option.id == option.option.id }) {
                quote.selectedId = option.option.id
            }
            // Choosing an option always collapses the quote's option list.
            quote.expanded = false
        }
        notifyDataSetChanged()
    }

    interface ShippingQuotesAdapterHost {
        fun onOptionSelected(vendorId: String, option: ShipQuoteOptionWrapper)
        fun onViewItemsClicked(quoteItems: Items, vendorName: String, position: Int)
        fun onViewErrorItemsClicked(quoteItems: List<GlobalQuoteItem>, vendorName: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.shipping_quote_layout -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.shipping_quote_layout, parent, false)
                ShippingQuoteViewHolder(view, this).apply {
                    setViewPool(optionsViewPool)
                }
            }

            R.layout.shipping_quote_error_layout -> {
                val binding = ShippingQuoteErrorLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShippingQuoteErrorViewHolder(binding, this)
            }

            else -> throw IllegalStateException("Invalid view type for shipping quotes adapter")
        }
    }

    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            // Quote rows take positions 0 through shipQuotes.size - 1, so the position indexes
            // shipQuotes directly.
            R.layout.shipping_quote_layout -> shipQuotes[position].quote.id.hashCode().toLong()
            R.layout.shipping_quote_error_layout -> getErrorQuoteByPosition(position).vendorName.hashCode().toLong()
            else -> throw IllegalStateException("Invalid view type for shipping quotes adapter")
        }
    }

    override fun getItemCount() = shipQuotes.size + errorQuotes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.shipping_quote_layout -> {
                (holder as ShippingQuoteViewHolder).bind(
                    shipQuotes[position],
                    position
                )
            }

            R.layout.shipping_quote_error_layout -> {
                (holder as ShippingQuoteErrorViewHolder).bind(
                    getErrorQuoteByPosition(position),
                    position
                )
            }

            else -> throw IllegalStateException("Invalid view type for shipping quotes adapter")
        }
    }

    private fun getErrorQuoteByPosition(position: Int): ErrorQuote {
        // With 3 ship quotes and 2 error quotes, positions 3 and 4 map to errorQuotes[0] and
        // errorQuotes[1].
        return errorQuotes[position - shipQuotes.size]
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any position at or past shipQuotes.size is an error row, so when shipQuotes is empty
            // every row is an error row.
            position >= shipQuotes.size -> R.layout.shipping_quote_error_layout
            else -> R.layout.shipping_quote_layout
        }
    }

    /**
     * Expand was clicked from the shipping options list item; re-lay out the recycler view.
     */
    override fun onExpandClicked() = notifyDataSetChanged()

    override fun onViewItemsClicked(quoteItems: Items, vendorName: String, position: Int) {
        host.onViewItemsClicked(quoteItems, vendorName, position)
    }

    override fun onViewErrorItemsClicked(
        quoteItems: List<GlobalQuoteItem>,
        vendorName: String,
        position: Int
    ) {
        host.onViewErrorItemsClicked(quoteItems, vendorName, position)
    }

    override fun onQuoteOptionSelected(vendorId: String, option: ShipQuoteOptionWrapper) {
        // The adapter's own wrappers are updated before the host is told, so the selection is
        // already recorded locally when the host callback runs.
        optionUpdated(vendorId, option)
        host.onOptionSelected(vendorId, option)
        notifyDataSetChanged()
    }
}
