/*
 * Fills one review row from ForReview data, covering image, description, refund total, quantity,
 * reason and an optional comment. A tap on the row is forwarded to the view model with the
 * underlying item. createViewHolder inflates the row layout and pairs it with the shared view
 * model.
 */
package com.taltelin.mobile.returns.view.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.returns.R
import com.taltelin.mobile.returns.databinding.ReturnsReviewReturnableItemBinding
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.returns.view.common.ReturnableItemViewData
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.extensions.setPrice
import com.taltelin.mobile.ui.extensions.setQuantityText
import com.taltelin.mobile.ui.extensions.setText

class ReviewReturnableItemViewHolder(
    private val binding: ReturnsReviewReturnableItemBinding,
    private val viewModel: ReturnsViewModel
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewData: ReturnableItemViewData.ForReview) {
        binding.productImage.loadImage(viewData.imageURL)
        binding.productDescription.text = viewData.description
        binding.refundPrice.setPrice(viewData.refundTotal)
        // Visibility is set both ways because RecyclerView reuses holders, so a row that once
        // showed comments must hide them again.
        binding.commentLabel.visibility = if (viewData.shouldShowComments) View.VISIBLE else View.GONE
        binding.commentDescription.visibility = if (viewData.shouldShowComments) View.VISIBLE else View.GONE
        // Text is written only when shown, so a hidden comment view may still hold an earlier
        // row's text.
        if (viewData.shouldShowComments) {
            binding.commentDescription.setText(
                R.string.common_quoted_text,
                viewData.comments
            )
        }
        // The quantity goes in twice, once to pick the plural form and once as the format
        // argument; for example, 2 picks the plural wording and fills in 2.
        binding.quantityToRefund.setQuantityText(
            R.plurals.returns_quantity_text,
            viewData.quantityToRefund,
            viewData.quantityToRefund
        )
        binding.refundReason.setText(
            R.string.refund_reason_text,
            viewData.returnReason
        )

        // Each bind replaces the listener, so a tap reports the item currently bound.
        binding.listItemContainer.setOnClickListener {
            viewModel.onItemClicked(viewData.item)
        }
    }

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
            viewModel: ReturnsViewModel
        ): ReviewReturnableItemViewHolder {
            return ReviewReturnableItemViewHolder(
                ReturnsReviewReturnableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                viewModel
            )
        }
    }
}
