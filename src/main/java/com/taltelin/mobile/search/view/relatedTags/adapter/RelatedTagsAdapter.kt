/*
 * Binds an EmpathyRelatedTagSuggestions list to one button row per tag and relays taps. The view
 * holder reports a position, this adapter flips that tag's isSelected, then it forwards the
 * position and flag to the owner's listener. setButtonList swaps the whole list at once, and an
 * empty list gives zero rows.
 */
package com.taltelin.mobile.search.view.relatedTags.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.commons.data.model.EmpathyRelatedTagSuggestions
import com.taltelin.mobile.search.view.databinding.RelatedTagsButtonBinding

class RelatedTagsAdapter(
    private val itemClickListener: (relatedTagsPosition: Int, isRelatedTagSelected: Boolean) -> Unit
) : RecyclerView.Adapter<RelatedTagsViewHolder>() {

    private var relatedTagsList: EmpathyRelatedTagSuggestions = EmpathyRelatedTagSuggestions()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedTagsViewHolder {
        val buttonBinding = RelatedTagsButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelatedTagsViewHolder(
            binding = buttonBinding,
            itemClickListener = ::onRelatedTagButtonClickListener
        )
    }

    override fun getItemCount(): Int = relatedTagsList.relatedTags.size

    override fun onBindViewHolder(holder: RelatedTagsViewHolder, position: Int) {
        holder.bindRelatedTag(relatedTags = this.relatedTagsList.relatedTags[position])
    }

    fun setButtonList(relatedTagsList: EmpathyRelatedTagSuggestions) {
        this.relatedTagsList = relatedTagsList
        // Redraws every row, since nothing records which tags changed.
        notifyDataSetChanged()
    }

    /**
     * The flip changes only the model object, and the button's look follows when the row is next
     * bound.
     */
    private fun onRelatedTagButtonClickListener(position: Int, isPlusIconClicked: Boolean) {
        relatedTagsList.relatedTags[position].isSelected = !relatedTagsList.relatedTags[position].isSelected
        itemClickListener.invoke(position, isPlusIconClicked)
    }
}
