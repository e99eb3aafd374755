/*
 * Shows sub-category previews with a name and image, and reports taps as the tapped item's name,
 * id and position. The adapter owns a private list that setCategoryItems replaces wholesale. It
 * also implements the holder's click interface: each bind installs a listener that routes the
 * holder's current position through onCategoryItemPreviewClicked, which looks up the item and
 * calls the outer listener.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.storeordering.model.ItemSubCategory
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingCategoryItemPreviewBinding
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.util.setSafeOnClickListener

class StoreOrderingCategoryItemPreviewAdapter(
    private val storeOrderingCategoryItemPreviewAdapterListener: StoreOrderingCategoryItemPreviewAdapterListener
) : RecyclerView.Adapter<StoreOrderingCategoryItemPreviewViewHolder>(),
    StoreOrderingCategoryItemPreviewViewHolder.StoreOrderingCategoryItemPreviewListener {

    interface StoreOrderingCategoryItemPreviewAdapterListener {
        fun onCategoryItemPreviewClicked(itemCategoryName: String, itemCategoryId: String, position: Int)
    }

    init {
        setHasStableIds(true)
    }

    private val categoryItems: MutableList<ItemSubCategory> = mutableListOf()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen until this runs again. Every row is then redrawn.
     */
    fun setCategoryItems(updatedCategoryItems: List<ItemSubCategory>) {
        categoryItems.clear()
        categoryItems.addAll(updatedCategoryItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreOrderingCategoryItemPreviewViewHolder {
        val binding = StoreOrderingCategoryItemPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoreOrderingCategoryItemPreviewViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return categoryItems[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: StoreOrderingCategoryItemPreviewViewHolder, position: Int) {
        val category = categoryItems[position]
        holder.binding.smohCategoryItemPreviewName.text = category.name
        holder.binding.smohCategoryItemPreviewImage.loadImage(category.imageUrl)
        // The listener is replaced on every bind and reads adapterPosition at click time instead
        // of capturing position, so a row that has moved reports its current place.
        holder.binding.smohCategoryItemCard.setSafeOnClickListener {
            onCategoryItemPreviewClicked(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return categoryItems.size
    }

    override fun onCategoryItemPreviewClicked(position: Int) {
        // Taps on a holder with no current position are ignored, which keeps the lookups below
        // from using -1.
        if (position != RecyclerView.NO_POSITION) {
            storeOrderingCategoryItemPreviewAdapterListener.onCategoryItemPreviewClicked(
                itemCategoryName = categoryItems[position].name,
                itemCategoryId = categoryItems[position].id,
                position = position
            )
        }
    }
}
