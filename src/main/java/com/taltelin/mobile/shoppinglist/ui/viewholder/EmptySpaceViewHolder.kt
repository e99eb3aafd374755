/*
 * Sizes a blank spacer row: bind sets the space view to full parent width and a height taken from
 * a dimension resource, in whole pixels.
 */
package com.taltelin.mobile.shoppinglist.ui.viewholder

import android.view.ViewGroup

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.shoppinglist.databinding.EmptySpaceLayoutBinding

/**
 * A shopping list item [RecyclerView.ViewHolder] for [EmptySpaceLayoutBinding]
 */
class EmptySpaceViewHolder(
    private val binding: EmptySpaceLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding() = binding

    fun bind(
        @DimenRes dimenRes: Int
    ) {
        // getDimensionPixelOffset drops the fraction, so a dimension of 12.7px gives a height of
        // 12.
        binding.space.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            itemView.resources.getDimensionPixelOffset(dimenRes)
        )
    }
}
