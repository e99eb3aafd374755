/*
 * Draws one related tag button and reports taps with the row's position and its selected state as
 * of the last bind. bindRelatedTag sets the label, bold or normal weight, the cross or plus icon
 * and the container's selected flag from the tag. That container flag is what a later tap sends.
 */
package com.taltelin.mobile.search.view.relatedTags.adapter

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTag
import com.taltelin.mobile.search.view.databinding.RelatedTagsButtonBinding

class RelatedTagsViewHolder(
    private val binding: RelatedTagsButtonBinding,
    private val itemClickListener: (adapterPosition: Int, isRelatedTagSelected: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.relatedTagsContainer.setOnClickListener {
            // A row that is being removed or not yet laid out has NO_POSITION (-1), so its tap is
            // dropped rather than used as a list index.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.invoke(
                    adapterPosition,
                    binding.relatedTagsContainer.isSelected
                )
            }
        }
    }

    fun bindRelatedTag(relatedTags: EmpathyRelatedTag) {
        bindRelatedTagData(relatedTagsButton = relatedTags)
    }

    private fun setPlusCloseIconVisibility(isSelected: Boolean) {
        // Exactly one of the two icons shows at a time, and INVISIBLE rather than GONE keeps the
        // hidden icon's layout space.
        binding.relatedTagsCrossIcon.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.relatedTagsPlusIcon.visibility = if (isSelected) View.INVISIBLE else View.VISIBLE
    }

    private fun bindRelatedTagData(relatedTagsButton: EmpathyRelatedTag) {
        binding.relatedTagsName.apply {
            text = relatedTagsButton.tag
            setTypeface(
                Typeface.SANS_SERIF,
                if (relatedTagsButton.isSelected) Typeface.BOLD else
                    Typeface.NORMAL
            )
        }
        setPlusCloseIconVisibility(isSelected = relatedTagsButton.isSelected)
        binding.relatedTagsContainer.isSelected = relatedTagsButton.isSelected
    }
}
