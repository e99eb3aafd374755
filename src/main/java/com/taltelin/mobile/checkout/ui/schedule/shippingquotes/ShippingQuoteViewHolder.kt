/*
 * Binds one vendor's shipping quote into a RecyclerView row. It shows a fallout warning based on
 * excluded items, then either the expanded list of shipping options or a collapsed summary of the
 * selected option, and it fills in the header, item count and price. A nested RecyclerView driven
 * by a lazily created ShippingQuoteOptionsAdapter lists the options, and selections made there
 * come back through onOptionSelected and are forwarded to ShippingQuoteListener. The expand button
 * flips the wrapper's expanded flag in place and notifies the listener, so the new state only
 * appears once bind runs again.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.KdsTags
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.domain.ShipQuoteWrapper
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.checkoutprovider.domain.ShipQuoteOptionWrapper

/**
 * View holder class for a single grouping of ShippingQuoteOptions.
 */
class ShippingQuoteViewHolder(
    view: View,
    val listener: ShippingQuoteListener
) : RecyclerView.ViewHolder(view), ShippingQuoteOptionsAdapter.ShippingQuoteOptionSelectedListener {

    private val headerText = view.findViewById<TextView>(R.id.shipping_quote_vendor_header_text)
    private val cartItemsText = view.findViewById<TextView>(R.id.shipping_quote_cart_items_text)
    private val viewItemsButton = view.findViewById<Button>(R.id.shipping_quote_view_items_button)
    private val freeTag = view.findViewById<KdsTags>(R.id.shipping_option_free_tag)
    private val priceText = view.findViewById<TextView>(R.id.shipping_option_price_text)
    private val shippingOptionName = view.findViewById<TextView>(R.id.shipping_option_name_text)
    private val shippingOptionDescription = view.findViewById<TextView>(R.id.shipping_option_description_text)
    private val shippingOptionsExpandButton = view.findViewById<ImageView>(R.id.shipping_quote_shipping_options_expand_button)
    private val currentlySelectedOptionGroup = view.findViewById<Group>(R.id.currently_selected_option_group)
    private val shippingOptionsGroup = view.findViewById<Group>(R.id.shipping_quote_options_group)
    private val shippingOptionsRecyclerView = view.findViewById<RecyclerView>(R.id.shipping_quote_options_recycler_view)
    private val currentlySelectedOption = view.findViewById<FrameLayout>(R.id.shipping_quote_current_selected_option)
    private val currentlySelectedLabelGroup = view.findViewById<Group>(R.id.currently_selected_label_group)
    private val singleShippingOptionDisclaimer = view.findViewById<TextView>(R.id.single_shipping_option_disclaimer)
    private val partiallyUnavailableiItemsWarning = view.findViewById<KdsMessage>(R.id.partially_unavailable_items_warning)
    private val optionsHeader = view.findViewById<TextView>(R.id.shipping_quote_shipping_options_header)

    /**
     * Created once per holder and reused across binds. The holder passes itself as the selection
     * listener, so every option pick from the nested list arrives in onOptionSelected.
     */
    private val adapterQuote: ShippingQuoteOptionsAdapter by lazy {
        ShippingQuoteOptionsAdapter(
            this
        )
    }

    /**
     * Set the recycler view pool to optimise view reusability.
     */
    fun setViewPool(viewPool: RecyclerView.RecycledViewPool) {
        // Lets rows share one pool of option views; call this before bind attaches the adapter.
        shippingOptionsRecyclerView.setRecycledViewPool(viewPool)
    }

    /**
     * Set the state of the View based on the [shipQuoteWrapper].
     */
    fun bind(shipQuoteWrapper: ShipQuoteWrapper, position: Int) {
        shippingOptionsRecyclerView.adapter = adapterQuote

        // Excluded items whose code is one of these internal errors don't trigger the partial fallout warning
        val internalErrors = listOf("COMMUNICATION_FAILED", "NOT_APPLICABLE")
        // The warning shows only if at least one excluded item has a code outside internalErrors.
        // For example, codes [COMMUNICATION_FAILED, any other code] show it, but [NOT_APPLICABLE]
        // alone hides it; a null or empty list also hides it.
        val partialFalloutItems = shipQuoteWrapper.quote.items.excluded
        val showPartialFalloutWarning = !partialFalloutItems.isNullOrEmpty() &&
            partialFalloutItems.any { !internalErrors.contains(it.code) }

        partiallyUnavailableiItemsWarning.visibility = if (showPartialFalloutWarning) View.VISIBLE else View.GONE

        if (showPartialFalloutWarning) {
            // When no items remain included the whole quote fell out, so the all-fallout message
            // replaces the general one.
            if (shipQuoteWrapper.quote.items.included.isNullOrEmpty()) {
                partiallyUnavailableiItemsWarning.setMessageLabel(
                    itemView.context.getString(R.string.scheduling_error_quote_all_fallout_message)
                )
            } else {
                partiallyUnavailableiItemsWarning.setMessageLabel(
                    itemView.context.getString(R.string.scheduling_error_global_fallout_body)
                )
            }
        } else {
            // The label is still set while the warning is hidden, so a recycled row does not carry
            // text from an earlier bind.
            partiallyUnavailableiItemsWarning.setMessageLabel(
                itemView.context.getString(R.string.scheduling_error_global_fallout_body)
            )
        }

        // Options are pushed only when present; with an empty list the adapter keeps whatever it
        // held before, but the option views are hidden further down.
        if (!shipQuoteWrapper.options.isNullOrEmpty()) {
            adapterQuote.setOptions(shipQuoteWrapper)
        }

        // The disclaimer appears only when the row is expanded and holds exactly one option.
        singleShippingOptionDisclaimer.visibility = if (shipQuoteWrapper.expanded && shipQuoteWrapper.options.size == 1)
                View.VISIBLE else View.GONE

        if (shipQuoteWrapper.expanded) {
            shippingOptionsExpandButton.setImageResource(com.taltelin.mobile.checkout.R.drawable.kds_icons_chevron_up)
            shippingOptionsGroup.visible()
            currentlySelectedOptionGroup.gone()
        } else {
            shippingOptionsExpandButton.setImageResource(com.taltelin.mobile.checkout.R.drawable.kds_icons_chevron_down)
            shippingOptionsGroup.gone()
            // Collapsed with a single option hides the "currently selected" label but still shows
            // the option's frame; with several options the whole summary group is shown.
            if (shipQuoteWrapper.options.size == 1) {
                currentlySelectedLabelGroup.gone()
                currentlySelectedOption.visible()
            } else {
                currentlySelectedOptionGroup.visible()
            }
        }

        headerText.text = itemView.context.getString(R.string.shipping_quote_vendor_header, shipQuoteWrapper.quote.vendor.name)
        // Counts units rather than lines: included items with quantities 2 and 3 give 5.
        cartItemsText.text = itemView.context.getString(
            R.string.shipping_quote_items_text,
            shipQuoteWrapper.quote.items.included.sumOf { it.quantity }
        )

        if (!shipQuoteWrapper.options.isNullOrEmpty()) {
            val selectedId = shipQuoteWrapper.selectedId
            // Uses the option matching selectedId; if the id is null or matches nothing, it falls
            // back to the first option, and first() cannot throw because of the non-empty check
            // above.
            val selectedOption = selectedId?.let { id ->
                shipQuoteWrapper.options.firstOrNull { it.option.id == id }
            } ?: shipQuoteWrapper.options.first()

            // Either condition shows the free tag, so a cost of 0 with free false still reads as
            // free rather than as a zero price.
            if (selectedOption.option.finalCostValue <= 0 || selectedOption.free) {
                freeTag.visible()
                priceText.gone()
            } else {
                // The price shown is the same finalCostValue used for the free check above.
                priceText.text = itemView.context.getString(
                    R.string.shipping_quote_price,
                    selectedOption.option.finalCostValue
                )
                priceText.visible()
                freeTag.gone()
            }
            shippingOptionName.text = itemView.context.getString(R.string.shipping_quote_name, selectedOption.option.name)
            shippingOptionDescription.text = selectedOption.option.description
            shippingOptionsExpandButton.visible()
            optionsHeader.visible()
        } else {
            // With no options, every option view is hidden, overriding whatever the expanded or
            // collapsed branch showed above.
            currentlySelectedOptionGroup.gone()
            shippingOptionsGroup.gone()
            shippingOptionsExpandButton.gone()
            currentlySelectedLabelGroup.gone()
            optionsHeader.gone()
        }

        // Reassigned on every bind so the click captures this row's current wrapper and the
        // position passed to bind, not values from a recycled row.
        viewItemsButton.setOnClickListener {
            listener.onViewItemsClicked(
                shipQuoteWrapper.quote.items,
                shipQuoteWrapper.quote.vendor.name,
                position
            )
        }

        shippingOptionsExpandButton.setOnClickListener {
            // Mutates the shared wrapper directly and does not redraw; the view changes only when
            // the owner binds this row again.
            shipQuoteWrapper.expanded = !shipQuoteWrapper.expanded
            listener.onExpandClicked()
        }
    }

    /**
     * Pass the selected option of the vendor on to the listener.
     */
    override fun onOptionSelected(vendorId: String, option: ShipQuoteOptionWrapper) {
        // Forwards the vendor id and option unchanged, so the owner of ShippingQuoteListener
        // handles every selection.
        listener.onQuoteOptionSelected(vendorId, option)
    }

    /**
     * Implemented by the owner of the list; it receives item-view requests, expand toggles and
     * option selections from every row.
     */
    interface ShippingQuoteListener {
        fun onViewItemsClicked(quoteItems: Items, vendorName: String, position: Int)
        fun onExpandClicked()
        fun onQuoteOptionSelected(vendorId: String, option: ShipQuoteOptionWrapper)
    }
}
