/*
 * Renders each SellerData as one section that holds a nested RecyclerView. Its row adapter is
 * picked once per instance by isReview: ReviewReturnableItemsAdapter when true,
 * SelectReturnableItemAdapter when false. The shared ReturnsViewModel is handed to every inner
 * adapter, and it is also read to decide whether marketplace returns are allowed. The sellers list
 * is fixed at construction, so a different grouping needs a new adapter.
 */
package com.taltelin.mobile.returns.view.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.returns.databinding.ReturnsSellerItemsBinding
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.returns.view.review.ReviewReturnableItemsAdapter
import com.taltelin.mobile.returns.view.select.SelectReturnableItemAdapter

/**
 * One section per seller: its name, its items (as select or review rows) and, when selecting, the
 * notice that a marketplace seller's return window has closed.
 */
class SellerItemsAdapter(
    private val sellers: List<SellerData>,
    private val viewModel: ReturnsViewModel,
    private val isReview: Boolean = false
) : RecyclerView.Adapter<SellerItemsAdapter.SellerViewHolder>() {

    class SellerViewHolder(val binding: ReturnsSellerItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SellerViewHolder(
        ReturnsSellerItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SellerViewHolder, position: Int) {
        val seller = sellers[position]
        with(holder.binding) {
            returnsSellerName.text = seller.sellerName
            // The closed-window notice shows only in select mode, only for a marketplace seller (a
            // non-null sellerId), and only while the view model says marketplace items cannot be
            // returned. Review mode always hides it.
            ineligibleMessage.isVisible =
                !isReview && seller.isMarketplaceSeller && !viewModel.canReturnMarketplaceItems
            // Every bind builds a new inner adapter, so a recycled holder never keeps the rows of
            // the seller it showed before.
            returnsSellerItemsRecyclerView.adapter = if (isReview) {
                ReviewReturnableItemsAdapter(seller.items, viewModel)
            } else {
                SelectReturnableItemAdapter(seller.items, viewModel)
            }
        }
    }

    override fun getItemCount() = sellers.size
}
