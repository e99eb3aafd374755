package com.taltelin.mobile.savings.landing.view.viewholder

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.databinding.SavingsCenterCarouselZeroStateBinding
import com.taltelin.mobile.savings.R

/**
 * A ViewHolder that displays a zero-state message in the savings center carousel.
 */
class SavingsCenterZeroStateViewHolder(private val binding: SavingsCenterCarouselZeroStateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind the data to the views.
     * @param carouselText zero state text string
     * @param textColorAttribute color attribute used for the text
     */
    fun bind(carouselText: String, @AttrRes textColorAttribute: Int = R.attr.inkInverse) {
        binding.savingsCenterZeroStateText.text = carouselText
        // The attribute is resolved against the root view's theme, so the same attribute gives a
        // themed color; it defaults to inkInverse.
        binding.savingsCenterZeroStateText.setTextColor(binding.root.context.resolveColorAttribute(textColorAttribute))
    }
}
