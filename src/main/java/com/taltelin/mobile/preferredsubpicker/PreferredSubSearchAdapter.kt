/*
 * Shows product search results for picking a preferred substitute, with one row per
 * EnrichedProduct. onCreateViewHolder builds each row through the nested Builder, which supplies
 * the row layout and fixed display options. On each bind, the row's choose button is wired to
 * ActionListener with that product and its position. Callers replace the entire list through
 * submitNewList, which redraws every row.
 */
package com.taltelin.mobile.preferredsubpicker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsStatefulButton
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType

class PreferredSubSearchAdapter(
    val configComponent: ConfigurationComponent,
    val fulfillmentType: FulfillmentType,
    val listener: ActionListener,
    val hideStoreBasedFeatures: Boolean = false,
    val abacus: Abacus
) : RecyclerView.Adapter<PreferredSubSearchAdapter.PreferredSubSearchViewHolder>() {

    /**
     * Holds the list passed to submitNewList by reference; it starts empty.
     */
    private var items = listOf<EnrichedProduct>()

    /**
     * Called when the user taps a row's choose button.
     */
    interface ActionListener {
        fun chooseThisItem(product: EnrichedProduct, adapterPosition: Int)
    }

    class PreferredSubSearchViewHolder private constructor(builder: Builder) :
        ProductViewHolder(builder) {

        fun bind(product: EnrichedProduct, fulfillmentType: FulfillmentType, listener: ActionListener) {
            // The modality is found by the string form of the fulfillment type, so that string
            // must match a ModalityType value.
            super.bind(product, ModalityType.byValue(fulfillmentType.toString()))
            // The row layout must contain this button. adapterPosition is read inside the click
            // lambda, so the listener gets the row's position at tap time, not at bind time.
            itemView.findViewById<KdsStatefulButton>(R.id.choose_this_item_btn)
                .setOnClickListener { _ ->
                    listener.chooseThisItem(product, adapterPosition)
                }
            // These calls run after super.bind so the coupon and savings tags stay hidden whatever
            // the base bind shows.
            hideCouponTag()
            hideSavingsTag()
        }

        class Builder(
            configComponent: ConfigurationComponent,
            parent: ViewGroup,
            hideStoreBasedFeatures: Boolean,
            abacus: Abacus
        ) :
            ProductViewHolder.Builder<Builder>(
                configComponent, parent, hideStoreBasedFeatures, abacus
            ) {
            /**
             * Swaps in the row layout used by this picker instead of the base product row.
             */
            override fun getLayoutId(): Int {
                return R.layout.preferred_sub_search_row
            }

            override fun create(): PreferredSubSearchViewHolder {
                return PreferredSubSearchViewHolder(this)
            }
        }
    }

    /**
     * viewType is ignored. Every row gets the same setup: the modify-order flow, the adapter's
     * fulfillment type, no availability message and no price.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferredSubSearchViewHolder {
        return PreferredSubSearchViewHolder.Builder(configComponent, parent, hideStoreBasedFeatures, abacus)
            .fromModifyOrderFlow()
            .withFulfillmentType(fulfillmentType)
            .withFulfillmentAvailabilityMessage(false)
            .withPriceHidden()
            .create()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PreferredSubSearchViewHolder, position: Int) {
        holder.bind(items[position], fulfillmentType, listener)
    }

    /**
     * Replaces the whole list without diffing. notifyDataSetChanged rebinds all rows, even when
     * only a few changed.
     */
    fun submitNewList(newList: List<EnrichedProduct>) {
        items = newList
        notifyDataSetChanged()
    }
}
