/*
 * Draws one returnable item row and sends taps on eligible items to the view model. Holders are
 * recycled, so bind resets visibility, opacity and the click listener on every call, whether or
 * not the item is eligible. This keeps an earlier item's state from carrying over.
 */
package com.taltelin.mobile.returns.view.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.returns.databinding.ReturnsSelectReturnableItemBinding
import com.taltelin.mobile.returns.view.ReturnsViewModel
import com.taltelin.mobile.returns.view.common.ReturnableItemViewData
import com.taltelin.mobile.ui.extensions.loadImage

/**
 * Recycler ViewHolder for showing a returnable item in the list
 */
class SelectReturnableItemViewHolder(
    private val binding: ReturnsSelectReturnableItemBinding,
    private val returnsViewModel: ReturnsViewModel
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun createViewHolder(
            parent: ViewGroup,
            viewModel: ReturnsViewModel
        ): SelectReturnableItemViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = ReturnsSelectReturnableItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SelectReturnableItemViewHolder(binding, viewModel)
        }
    }

    fun bind(viewData: ReturnableItemViewData.ForSelection) {
        with(binding) {
            productImage.loadImage(viewData.imageURL)
            productDescription.text = viewData.description
            clickableIcon.isVisible = viewData.canReturnItem
            ineligibleTag.isVisible = !viewData.canReturnItem
            // Ineligible rows are dimmed to half opacity, and eligible rows are reset to full
            // opacity.
            productImage.alpha = if (viewData.canReturnItem) 1.0f else 0.5f
            productDescription.alpha = if (viewData.canReturnItem) 1.0f else 0.5f

            if (viewData.canReturnItem) {
                // Only eligible rows get a listener; an ineligible row clears any listener set by
                // an earlier bind of a recycled holder.
                listItemContainer.setOnClickListener {
                    // The listener captures this bind's viewData, so a tap reports the item
                    // currently shown in the row.
                    returnsViewModel.onItemClicked(viewData.item)
                }
            } else {
                listItemContainer.setOnClickListener(null)
                with(binding) {
                    // When tagTextExtra is present, it is converted with toInt() and passed as the
                    // format argument of tagTextRes. Otherwise the resource is read without
                    // arguments. The label and tag type are set only on ineligible rows, since the
                    // tag is hidden on the others.
                    ineligibleTag.setTagLabelString(viewData.tagTextExtra?.let {
                        root.resources.getString(viewData.tagTextRes, it.toInt())
                    } ?: kotlin.run {
                        root.resources.getString(viewData.tagTextRes)
                    })
                    ineligibleTag.setTagType(viewData.tagType)
                }
            }
        }
    }
}
