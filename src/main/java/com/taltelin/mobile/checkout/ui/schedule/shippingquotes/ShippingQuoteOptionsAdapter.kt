/*
 * Shows the delivery options of one ship quote as a selectable list and reports the chosen option
 * to a host. setOptions stores the quote, marks the preselected option or the first one, and
 * replaces the list. A tap records the option, refreshes every row and sends the quote's vendor id
 * with the option to the host.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.domain.ShipQuoteWrapper
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper

class ShippingQuoteOptionsAdapter(val host: ShippingQuoteOptionSelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var options = listOf<ShipQuoteOptionWrapper>()
    private var selectedOption: ShipQuoteOptionWrapper? = null
    private var shipQuote: ShipQuoteWrapper? = null

    interface ShippingQuoteOptionSelectedListener {
        fun onOptionSelected(vendorId: String, option: ShipQuoteOptionWrapper)
    }

    init {
        setHasStableIds(true)
    }

    /**
     * Setup options data
     */
    fun setOptions(shipQuote: ShipQuoteWrapper) {
        this.shipQuote = shipQuote
        // At least one option is required. When none is marked selected, first() is used, and it
        // throws on an empty list.
        selectedOption = shipQuote.options.firstOrNull { it.selected } ?: shipQuote.options.first()
        selectedOption?.selected = true
        options = shipQuote.options
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val row = layoutInflater.inflate(R.layout.shipping_quote_option_row, parent, false)
        return ShippingQuotesOptionsViewHolder(row)
    }

    override fun getItemId(position: Int): Long {
        // Ids add the hashes of the quote id and the option id, so a row keeps its id across
        // refreshes while stable ids are on.
        return (shipQuote?.quote?.id.hashCode() + options[position].option.id.hashCode()).toLong()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShippingQuotesOptionsViewHolder).bind(options[position])
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so it follows
            // rows that have moved.
            val option = options[holder.adapterPosition]
            selectedOption = option
            // Setup selected option so the UI refreshes
            notifyDataSetChanged()
            shipQuote?.let { host.onOptionSelected(it.quote.vendor.id, option) }
        }
    }
}
