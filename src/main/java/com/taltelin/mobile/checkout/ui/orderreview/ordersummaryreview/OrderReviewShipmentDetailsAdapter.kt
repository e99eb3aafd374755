/*
 * Holds the shipping quote options shown on order review and binds each one to a
 * ShippingQuotesOptionsViewHolder inflated from a single row layout. The list is empty until
 * setOptions is called. Item ids come from hashing each option's id and rely on setHasStableIds,
 * which RecyclerView only allows before the adapter has observers, so it is set in init. Every row
 * tells PaddedDividerItemDecoration to draw a divider.
 */
package com.taltelin.mobile.checkout.ui.orderreview.ordersummaryreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.ShippingQuotesOptionsViewHolder
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration

class OrderReviewShipmentDetailsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PaddedDividerItemDecoration.DecorationAdapter {

    private var options = emptyList<ShipQuoteOptionWrapper>()

    init {
        setHasStableIds(true)
    }

    fun setOptions(options: List<ShipQuoteOptionWrapper>) {
        this.options = options
        // Redraws every row with no diffing, so any change to the list refreshes the whole list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.shipping_quote_option_row, parent, false)
        return ShippingQuotesOptionsViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        return options[position].option.id.hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShippingQuotesOptionsViewHolder
        // The cast holds because onCreateViewHolder only creates this holder type.
        viewHolder.bind(options[position], true)
    }

    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean {
        return true
    }
}
