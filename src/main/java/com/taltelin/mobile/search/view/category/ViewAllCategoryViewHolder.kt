/*
 * Shows one category row with a name and an image loaded through Glide. An empty URL shows the
 * default category icon, and the same icon covers loading and failure for a real URL.
 */
package com.taltelin.mobile.search.view.category

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.GlideApp
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.databinding.ViewAllCategoryItemBinding

class ViewAllCategoryViewHolder(private val binding: ViewAllCategoryItemBinding, itemClickListener: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // Taps that arrive while the row has no adapter position are ignored, so the callback
            // never receives NO_POSITION.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener(adapterPosition)
            }
        }
    }

    fun onBind(name: String, imageUrl: String) {
        binding.apply {
            with(this.categoryImage) {
                // An empty URL skips the network load and shows the default icon directly.
                if (imageUrl.isNotEmpty()) {
                    // The default icon is shown while the image loads and also stays if loading
                    // fails.
                    GlideApp.with(context).load(imageUrl)
                        .placeholder(R.drawable.ic_vector_default_categories)
                        .error(R.drawable.ic_vector_default_categories)
                        .into(this)
                } else {
                    GlideApp.with(context).load(R.drawable.ic_vector_default_categories)
                        .into(this)
                }
            }
            categoryName.text = name
        }
    }
}
