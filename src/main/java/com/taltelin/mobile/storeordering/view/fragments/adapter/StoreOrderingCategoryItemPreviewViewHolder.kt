/*
 * Holds one preview row's binding, exposed publicly so the adapter fills the views directly. The
 * nested interface is the click callback the adapter implements.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingCategoryItemPreviewBinding

class StoreOrderingCategoryItemPreviewViewHolder(
    val binding: StoreOrderingCategoryItemPreviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    interface StoreOrderingCategoryItemPreviewListener {
        fun onCategoryItemPreviewClicked(position: Int)
    }
}
