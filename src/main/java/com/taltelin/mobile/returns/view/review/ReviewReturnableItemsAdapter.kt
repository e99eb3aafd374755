/*
 * Supplies review rows for the fixed list of returnable items it was built with. Each item is
 * wrapped in ForReview data only at bind time, there is one row type, and every holder shares the
 * same view model.
 */
package com.taltelin.mobile.returns.view.review

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.returns.model.ReturnableItem
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.returns.view.common.ReturnableItemViewData

internal class ReviewReturnableItemsAdapter(
    private val items: List<ReturnableItem>,
    private val viewModel: ReturnsViewModel
) : RecyclerView.Adapter<ReviewReturnableItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewReturnableItemViewHolder {
        return ReviewReturnableItemViewHolder.createViewHolder(parent, viewModel)
    }

    override fun onBindViewHolder(holder: ReviewReturnableItemViewHolder, position: Int) {
        holder.bind(ReturnableItemViewData.ForReview(items[position]))
    }

    /**
     * The count comes from the list given at construction, and this adapter has no method to
     * change it.
     */
    override fun getItemCount() = items.size
}
