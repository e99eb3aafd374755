package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper

class ShippingQuotesOptionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var radioButton: RadioButton = view.findViewById(R.id.shipping_quote_option_radio_button)
    private var shippingOptionName: TextView = view.findViewById(R.id.shipping_option_name_text)
    private var price: TextView = view.findViewById(R.id.shipping_option_price_text)
    private var freeTag: View = view.findViewById(R.id.shipping_option_free_tag)
    private var description: TextView = view.findViewById(R.id.shipping_option_description_text)
    private var vendorHeader: TextView = view.findViewById(R.id.shipping_quote_vendor_name)

    fun bind(shippingOption: ShipQuoteOptionWrapper, showVendorHeader: Boolean = false) {

        // The header branch hides the radio button and shows the header; the other branch restores
        // both, so a recycled view does not keep what the last header bind set.
        if (showVendorHeader) {
            radioButton.gone()
            vendorHeader.visible()
            vendorHeader.text = itemView.context.getString(R.string.shipping_quote_vendor_header, shippingOption.vendorName)
        } else {
            vendorHeader.gone()
            radioButton.visible()
        }
        price.text = itemView.context.getString(R.string.shipping_quote_price, shippingOption.option.finalCostValue)
        // A final cost of zero or less, or the free flag, shows the free tag instead of the price;
        // the price text is set from the same finalCostValue.
        if (shippingOption.option.finalCostValue <= 0.0 || shippingOption.free) {
            price.gone()
            freeTag.visible()
        } else {
            freeTag.gone()
            price.visible()
        }
        shippingOptionName.text = itemView.context.getString(R.string.shipping_quote_name, shippingOption.option.name)
        description.text = shippingOption.option.description
        // The row and its radio button both follow the wrapper's selected flag, which the adapter
        // sets when an option is chosen.
        itemView.isSelected = shippingOption.selected
        radioButton.isChecked = shippingOption.selected
    }
}
