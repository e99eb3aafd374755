/*
 * Backs a RecyclerView whose entries are each either an advertisement slot or a product.
 * updateItems swaps in a new list and then redraws everything. getItemViewType turns each entry
 * into a view type, and onCreateViewHolder builds either an e-spot holder or an enriched product
 * card for it. The card's options depend on the scope and on whether the view model reports
 * in-store. onBindViewHolder then fills each holder. The e-spot holder binds with the lifecycle
 * owner and the e-spot view model, which is why updateItems clears that LiveData's observers
 * before redrawing.
 */
package com.taltelin.mobile.purchasehistory.recentitems.view

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.components.recyclerview.listener.ProductViewHolderHost
import com.taltelin.mobile.components.recyclerview.listener.withHost
import com.taltelin.mobile.espot.view.viewholder.ESpotToaViewHolder
import com.taltelin.mobile.espot.viewmodel.ESpotToaViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.product.view.ProductCardBuilder
import com.taltelin.mobile.purchasehistory.recentitems.R
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsViewModel
import com.taltelin.mobile.purchasehistory.recentitems.model.RecentItemsAdapterItem
import com.taltelin.mobile.purchasehistory.view.ErrorCardViewHolder

/**
 * Adapter for recent items data.
 */
class RecentItemsAdapter(
    private val viewModel: RecentItemsViewModel,
    private val eSpotViewModel: ESpotToaViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val host: Host,
    private val productCardBuilder: ProductCardBuilder,
    private val scope: RecentItemsScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adds nothing to ProductViewHolderHost; the adapter passes it to every product card through
     * withHost.
     */
    interface Host : ProductViewHolderHost

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder turns any other code into an
     * error card.
     */
    companion object {
        private const val ADVERTISEMENT = 0
        private const val PRODUCT = 1
    }

    /**
     * Starts empty, so getItemCount is 0 until updateItems is called.
     */
    private var items = listOf<RecentItemsAdapterItem>()
    private var modalityType: ModalityType = ModalityType.defaultModalityType

    /**
     * Update adapter items.
     */
    fun updateItems(items: List<RecentItemsAdapterItem>, modalityType: ModalityType?) {
        this.items = items
        // A null modality falls back to the default rather than keeping the previous value.
        this.modalityType = modalityType ?: ModalityType.defaultModalityType

        // Remove these observers proactively to avoid old live data items from attempting to update
        eSpotViewModel.showESpotToa.removeObservers(lifecycleOwner)

        // There is no diffing here, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADVERTISEMENT -> ESpotToaViewHolder.create(parent)
            // The quantity text and host apply to every product card; the remaining options depend
            // on the scope and store state below.
            PRODUCT -> productCardBuilder.getEnriched(parent) {
                withQuantityText()
                withHost(host)

                // Modify scope wins over in-store: the shopping-list and aisle options apply only
                // outside Modify. Both branches hide the fulfillment availability message.
                if (scope == RecentItemsScope.Modify) {
                    fromModifyOrderFlow()
                    withFulfillmentAvailabilityMessage(false)
                } else if (viewModel.isInStore) {
                    useShoppingList()
                    withAisleShown()
                    withFulfillmentAvailabilityMessage(false)
                }
            }
            else -> ErrorCardViewHolder.create(parent, R.string.recent_items_error_card)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class instead of its view type, so an error card holder is
        // left unbound.
        if (holder is ESpotToaViewHolder) {
            holder.bind(lifecycleOwner, eSpotViewModel)
        } else if (holder is EnrichedProductViewHolder) {
            // The cast holds because getItemViewType maps only Product entries to PRODUCT, which
            // creates the enriched holder.
            val product = (items[position] as RecentItemsAdapterItem.Product).product
            holder.bind(
                product,
                false,
                viewModel.modalityType
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The when is exhaustive over the item type; Advertisement is matched by equality as a single
     * object.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            RecentItemsAdapterItem.Advertisement -> ADVERTISEMENT
            is RecentItemsAdapterItem.Product -> PRODUCT
        }
    }
}
