package com.taltelin.mobile.search.view.category

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.search.view.databinding.ImageTitleLayoutRowBinding

/**
 * This class displays a department row with its image and name
 */
class ShopAllDepartmentViewHolder(private val binding: ImageTitleLayoutRowBinding, private val itemClickListener: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // A row being removed or not yet laid out reports NO_POSITION, which must not reach
            // the listener.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener(adapterPosition)
            }
        }
    }

    /**
     * Displays the given image resource and name for this row
     */
    fun onBind(name: String, @DrawableRes imgDrawable: Int) {
        binding.categoryName.text = name
        binding.categoryImage.setImageResource(imgDrawable)
    }
}
