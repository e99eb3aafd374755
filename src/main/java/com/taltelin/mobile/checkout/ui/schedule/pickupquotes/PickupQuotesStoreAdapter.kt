/*
 * Shows pickup stores in a RecyclerView, one row per store, with at most one store marked
 * selected. setStores splits the list into pages of five and shows only the first page. When a row
 * is tapped, onStoreSelected marks that store alone as selected, reports it to the host with a
 * one-based position and redraws every row. All binding and selection work goes through the shared
 * page list, so it must be filled before rows are bound.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesStoreViewHolder.PickupQuoteStoreSelectedListener
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesViewModel.StoreDetailsWrapper
import com.taltelin.mobile.modality.domain.Modality

/**
 * This class represents Adapter for pickup banner stores.
 */
@StabilityInferred(parameters = 0)
public class PickupQuotesStoreAdapter(
    val host: PickupQuotesStoreAdapterHost
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PickupQuoteStoreSelectedListener {

    /**
     * Stores on the page that is shown; every position the adapter uses indexes this list.
     */
    private val page = ArrayList<StoreDetailsWrapper>()
    /**
     * All chunks of the last list given to setStores, keyed by zero-based page index.
     */
    private val pages: MutableMap<Int, List<StoreDetailsWrapper>> = mutableMapOf()

    /**
     * Receives the selected store's one-based position and modality.
     */
    public interface PickupQuotesStoreAdapterHost {
        fun onStoreSelected(position: Int, modality: Modality)
    }
    /**
     * Method to set the stores.
     */
    fun setStores(storeDetails: List<StoreDetailsWrapper>) {
        // For example, 12 stores give chunks of 5, 5 and 2 under keys 0, 1 and 2, and page shows
        // the first 5. An empty list leaves both collections empty and the item count at 0.
        val pages = storeDetails.chunked(5)
        var counter = 0
        val pageId = pages.mapIndexed { index, items ->
            index to items
        }.toMap()
        this.pages.clear()
        this.pages.putAll(pageId)

        page.clear()
        page.addAll(pageId[counter] ?: emptyList())
        notifyDataSetChanged()
    }

    /**
     * Method to clear stores from adapter
     */
    fun clearStores() {
        pages.clear()
        page.clear()
        notifyDataSetChanged()
    }

    /**
     * Method to deselect all stores.
     */
    fun deselectAllStores() {
        // Only stores on the shown page are cleared; stores in other chunks keep their flags.
        for (store in page) {
            store.selected = false
        }
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.pickup_quote_store_row -> PickupQuotesStoreViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.pickup_quote_store_row,
                    parent,
                    false
                ),
                this
            )
            else ->
                throw IllegalArgumentException("Unable to bind a view holder for unknown item type")
        }
    }

    override fun getItemId(position: Int): Long {
        // Equal location IDs give equal item IDs, because the ID is the hash of the location ID.
        return page[position].modality.getLocationId().hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PickupQuotesStoreViewHolder).bind(page[position])
    }

    override fun getItemCount(): Int {
        return page.size
    }

    /**
     * Exactly the tapped row ends up selected, and any earlier selection is cleared in the same
     * pass.
     */
    override fun onStoreSelected(adapterPosition: Int, autoSelected: Boolean) {
        var currPosition = 0
        for (store in page) {
            store.selected = currPosition == adapterPosition
            currPosition += 1
        }
        // The host gets a one-based position, so a tap on adapter position 2 is reported as 3.
        host.onStoreSelected(adapterPosition + 1, page[adapterPosition].modality)
        notifyDataSetChanged()
    }

    /**
     * The layout resource ID is used as the view type, which is the one type onCreateViewHolder
     * accepts; any other type throws.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.pickup_quote_store_row
    }
}
