/*
 * Supplies rows for a list of quote items: an optional vendor header followed by one row per item,
 * with items that have an excluded quantity sorted first. Row types are layout resource ids. The
 * header appears only when a vendor name is set and modalityType is neither DELIVERY nor PICKUP,
 * and in that case every position lookup subtracts one. Item rows are built through
 * ShippingQuoteItemViewHolder.Builder and show a warning when part or all of an item's quantity is
 * unavailable.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsMessage
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.ui.items.VendorHeaderViewHolder
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.QuoteItemsViewModel.QuoteAdapterItem
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.ShippingQuoteItemViewHolder.Builder
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration.DecorationAdapter
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

class QuoteItemsAdapter @Inject constructor(
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val configurationComponent: ConfigurationComponent,
    private val lafSelectors: LAFSelectors,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DecorationAdapter {

    /**
     * A non-null vendorName is one of the two conditions for the header row, which shifts item
     * indices by one.
     */
    private var vendorName: String? = null
    private val quoteItems = mutableListOf<QuoteAdapterItem>()
    var modalityType = ModalityType.PICKUP
    /**
     * Built once from modalityType's initial PICKUP value, so the list holds DELIVERY and PICKUP
     * and does not follow later changes to modalityType.
     */
    private val modalityList = listOf(
        ModalityType.DELIVERY, modalityType
    )

    init {
        // Stable ids come from getItemId, which hashes the item or vendor name at each position.
        setHasStableIds(true)
    }

    fun setItems(items: List<QuoteAdapterItem>, vendorName: String?) {
        this.vendorName = vendorName
        quoteItems.clear()
        // sortedByDescending on a Boolean puts true first and keeps the original order within each
        // group. No change notification is sent here.
        quoteItems.addAll(items.sortedByDescending { it.quantityToBeExcluded != null })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are layout ids, so this compares against the value getItemViewType returns
        // for the header.
        return if (viewType == R.layout.cart_section_header_row) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.cart_section_header_row,
                parent,
                false
            )
            VendorHeaderViewHolder(view)
        } else {
            val flags = lafSelectors.hideStoreBasedFeatures()
            val viewBuilder = Builder(
                taltelinUserManagerComponent,
                configurationComponent,
                parent,
                flags,
                abacus
            )
                .withQuantityText()
                .withFulfillmentAvailabilityMessage(false)
            ShippingQuoteItemViewHolder(viewBuilder)
        }
    }

    override fun getItemId(position: Int): Long {
        // Items with equal hashCode share an id. getOrNull turns an out-of-range position into
        // null, whose hash is 0.
        return if (modalityList.contains(modalityType)) {
            val cartItem = quoteItems.getOrNull(position)
            cartItem.hashCode().toLong()
        } else {
            if (position == 0) {
                vendorName.hashCode().toLong()
            } else {
                // With a header present, position 1 reads item 0.
                val cartItem = quoteItems.getOrNull(if (vendorName != null) position - 1 else position)
                cartItem.hashCode().toLong()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The vendor header is only shown for modalities other than pickup and delivery.
        return if (position == 0 && vendorName != null &&
            !modalityList.contains(modalityType)
        ) {
            R.layout.cart_section_header_row
        } else {
            R.layout.shipping_quote_item_view_holder
        }
    }

    override fun getItemCount(): Int {
        // Example: three items with a vendor name set and modalityType SHIP give 4 rows, and
        // position 2 binds item 1.
        return quoteItems.size + if (vendorName != null && !modalityList.contains(modalityType)) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.cart_section_header_row -> {
                val viewHolder = holder as VendorHeaderViewHolder
                viewHolder.bind(
                    holder.itemView.context.getString(
                        R.string.shipping_quote_vendor_header,
                        vendorName
                    ),
                    true,
                    null
                )
            }
            else -> {
                val viewHolder = holder as ShippingQuoteItemViewHolder
                val cartItem = quoteItems[if (vendorName != null && !modalityList.contains(modalityType)) (position - 1) else position]
                val unavailableMessage =
                    holder.itemView.findViewById<KdsMessage>(R.id.item_review_warning)
                // Example: cartQuantity 5 with 2 excluded leaves 3, which shows the partial
                // message with 3 and 5. With 5 excluded, 0 is left and the unavailable message
                // shows.
                if (cartItem.quantityToBeExcluded != null) {
                    val availableQuantity =
                        cartItem.cartItem.cartQuantity - cartItem.quantityToBeExcluded
                    val unavailableMessageText: String = if (availableQuantity > 0) {
                        holder.itemView.context.getString(
                            R.string.shipping_quote_item_partially_unavailable, availableQuantity, cartItem.cartItem.cartQuantity
                        )
                    } else {
                        if (modalityList.contains(modalityType)) {
                            holder.itemView.context.getString(R.string.pickup_quote_item_unavailable)
                        } else {
                            holder.itemView.context.getString(R.string.pickup_quote_item_unavailable)
                        }
                    }
                    unavailableMessage.setMessageLabel(unavailableMessageText)
                    unavailableMessage.visibility = View.VISIBLE
                } else {
                    // Both branches set visibility because a recycled holder may still show the
                    // previous item's warning.
                    unavailableMessage.visibility = View.GONE
                }

                // Uses the same offset index as cartItem above. DELIVERY and PICKUP pass through
                // as they are, and any other modality is shown as SHIP.
                viewHolder.bind(
                    quoteItems[position - if (vendorName != null && !modalityList.contains(modalityType)) 1 else 0].cartItem,
                    false,
                    if (modalityList.contains(modalityType)) modalityType else ModalityType.SHIP
                )
            }
        }
    }

    /**
     * Every row, the header included, gets the divider decoration.
     */
    override fun shouldShowDecoration(viewType: Int, adapterPos: Int) = true
}
