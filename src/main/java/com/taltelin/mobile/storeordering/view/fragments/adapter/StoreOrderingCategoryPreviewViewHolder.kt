/*
 * Binds one category preview row. bindData sets the name and lead time, gives the category's
 * subcategories to the item adapter passed in at construction, and attaches that adapter and the
 * shared view pool to the nested list. A See All tap reports the holder's adapter position to the
 * listener, which maps it back to a category.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.storeordering.model.ItemCategory
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingCategoryPreviewBinding
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * ViewHolder which is recyclable for each category.
 */
class StoreOrderingCategoryPreviewViewHolder(
    val binding: StoreOrderingCategoryPreviewBinding,
    private val smohCategoryPreviewItemsAdapter: StoreOrderingCategoryItemPreviewAdapter,
    private val storeOrderingCategoryPreviewListener: StoreOrderingCategoryPreviewListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.smohCategoryPreviewSeeAll.setSafeOnClickListener {
            // adapterPosition is read when the tap happens and may be -1 when the holder is
            // unbound.
            storeOrderingCategoryPreviewListener.onCategorySeeAllClicked(adapterPosition)
        }
    }

    fun bindData(itemCategory: ItemCategory, viewPool: RecyclerView.RecycledViewPool) {
        binding.smohCategoryPreviewName.text = itemCategory.name
        binding.smohCategoryPreviewTime.text = itemCategory.leadTime
        smohCategoryPreviewItemsAdapter.setCategoryItems(itemCategory.itemSubCategories)
        binding.smohCategoryPreviewItems.apply {
            adapter = smohCategoryPreviewItemsAdapter
            setRecycledViewPool(viewPool)
        }
    }

    interface StoreOrderingCategoryPreviewListener {
        /**
         * Callback is called when See All is clicked for a given category.
         */
        fun onCategorySeeAllClicked(position: Int)
    }
}
