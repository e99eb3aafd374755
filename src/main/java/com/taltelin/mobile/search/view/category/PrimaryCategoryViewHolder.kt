/*
 * Binds one item of the primary category row, either a category with its image and name or the
 * view-all entry, and reports clicks by adapter position. Category images load through Glide with
 * a default icon as placeholder and error image. The view-all item uses a background drawable
 * instead. Because a recycled holder can switch between the two kinds, each bind method resets
 * what the other one set.
 */
package com.taltelin.mobile.search.view.category

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.GlideApp
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.PrimaryCategoryItemBinding

class PrimaryCategoryViewHolder(
    private val binding: PrimaryCategoryItemBinding,
    private val itemClickListener: ((Int) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // adapterPosition is negative when the holder has no current position, for example
            // while its item is being removed, so such clicks are ignored.
            if (adapterPosition >= 0)
                itemClickListener(adapterPosition)
        }
    }

    fun onBind(name: String, imageUrl: String) {
        // Removes the view-all background that onBind() may have left on a recycled holder.
        binding.categoryImage.setBackgroundResource(0)
        binding.categoryImage.apply {
            // An empty URL loads the default icon directly, without a remote request.
            if (imageUrl.isNotEmpty()) {
                GlideApp.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_vector_default_categories)
                    .error(R.drawable.ic_vector_default_categories)
                    .into(this)
            } else {
                GlideApp.with(itemView.context)
                    .load(R.drawable.ic_vector_default_categories)
                    .into(this)
            }
        }
        binding.categoryName.text = name
    }

    fun onBind() {
        // Sets a background, not the image source, so any image loaded into this view when it was
        // bound to a category is cleared first.
        GlideApp.with(itemView.context).clear(binding.categoryImage)
        binding.categoryImage.setImageDrawable(null)
        binding.categoryImage.setBackgroundResource(R.drawable.ic_vector_view_all)
        // The label comes from a string resource rather than from category data, because the
        // view-all item has no Category.
        binding.categoryName.text = binding.categoryName.context.getString(R.string.view_all)
    }
}
