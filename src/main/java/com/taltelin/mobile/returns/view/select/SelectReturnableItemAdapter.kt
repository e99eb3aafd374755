/*
 * Turns a fixed list of returnable items into rows. Each bind wraps the item at that position in
 * selection view data, and every created holder gets the same view model to handle clicks.
 */
package com.taltelin.mobile.returns.view.select

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.returns.model.ReturnableItem
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.returns.view.common.ReturnableItemViewData

/**
 * Recycler Adapter for the Returnable Items list in the selection screen
 */
class SelectReturnableItemAdapter(
    private val items: List<ReturnableItem>,
    private val viewModel: ReturnsViewModel
) :
    RecyclerView.Adapter<SelectReturnableItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        SelectReturnableItemViewHolder {
        return SelectReturnableItemViewHolder.createViewHolder(parent, viewModel)
    }

    override fun onBindViewHolder(holder: SelectReturnableItemViewHolder, position: Int) {
        // canReturnMarketplaceItems is read at bind time, so a rebound row picks up its current
        // value.
        holder.bind(
            ReturnableItemViewData.ForSelection(
                item = items[position],
                isMarketplaceAllowed = viewModel.canReturnMarketplaceItems
            )
        )
    }

    override fun getItemCount() = items.size
}
