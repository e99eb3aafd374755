/*
 * Shows unresolved items as product cards built in cart mode and reports add-to-list taps through
 * a callback that the owner assigns. Assigning items redraws the whole list. Each bind sets a new
 * listener on the card's button, and that listener reads the holder's position only when tapped.
 * Injected components are passed through to every card builder.
 */
package com.taltelin.mobile.checkout.ui.itemfallout

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * The unresolved items of the item fallout step, each as its product card with an add-to-list
 * button.
 */
class ItemFalloutAdapter @Inject constructor(
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val configurationComponent: ConfigurationComponent,
    private val lafSelectors: LAFSelectors,
    private val abacus: Abacus
) : RecyclerView.Adapter<ItemFalloutAdapter.ItemFalloutViewHolder>() {

    /** Called with the item whose add-to-list button was tapped and its position. */
    var onAddToList: (UnresolvedItemWrapper, Int) -> Unit = { _, _ -> }

    /**
     * Setting a new list calls notifyDataSetChanged and redraws every card with no diffing; the
     * annotation silences lint's warning about that call.
     */
    var items: List<UnresolvedItemWrapper> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Every card shows quantity text and no fulfillment availability message. Whether store-based
     * features are hidden is read from lafSelectors once per created holder, not once per bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFalloutViewHolder =
        ItemFalloutViewHolder(
            ItemFalloutViewHolder.Builder(
                taltelinUserManagerComponent,
                configurationComponent,
                parent,
                lafSelectors.hideStoreBasedFeatures(),
                abacus
            ).withQuantityText().withFulfillmentAvailabilityMessage(false)
        )

    override fun onBindViewHolder(holder: ItemFalloutViewHolder, position: Int) {
        val item = items[position]
        // The modality passed to bind comes from the cart item's own fulfillment, not from the
        // checkout.
        holder.bind(item.cartItem, false, item.cartItem.itemFulfillmentToModalityType())
        // The coupon, featured label and delete icon are hidden again on every bind, so no card in
        // this list shows them.
        holder.hideCouponView()
        holder.hideFeaturedLabel()
        holder.hideDeleteIcon()
        holder.itemView.findViewById<View>(R.id.item_fallout_add_to_list_button).setOnClickListener {
            // adapterPosition is read at tap time, so it reflects moves made after binding. It is
            // NO_POSITION (-1) while the holder is being removed.
            onAddToList(item, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    /** An unresolved item's product card. */
    class ItemFalloutViewHolder(builder: Builder) : EnrichedProductViewHolder(builder) {

        /** Builds the card in cart mode, in the fallout layout. */
        class Builder(
            userManager: TaltelinUserManagerComponent,
            configComponent: ConfigurationComponent,
            parent: ViewGroup,
            hideStoreBasedFeatures: Boolean,
            abacus: Abacus
        ) : EnrichedProductViewHolder.Builder<Builder>(userManager, configComponent, parent, hideStoreBasedFeatures, abacus) {
            /**
             * fromCart runs in the builder's init, so every fallout card is in cart mode before
             * the adapter chains its other options.
             */
            init {
                fromCart()
            }

            /**
             * Swaps in the fallout card layout, which holds the add-to-list button that
             * onBindViewHolder looks up.
             */
            override fun getLayoutId(): Int = R.layout.checkout_item_fallout_product_view
        }
    }
}
