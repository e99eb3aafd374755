/*
 * Binds one standard modifier option to its row, marking the container selected and switching the
 * label between two theme text colours. Taps forward the raw adapter position, so the callback
 * must handle NO_POSITION itself.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.storeordering.model.ModifierValue
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.databinding.ModifierRecyclerItemViewBinding

class ModifierViewHolder(
    private val binding: ModifierRecyclerItemViewBinding,
    private val modifierSelectorListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both colours are resolved from theme attributes once per holder, so bind only picks between
     * them. Selected rows get the inverse ink and unselected rows the default ink.
     */
    val lightText: Int = itemView.context.resolveColorAttribute(R.attr.inkInverse)
    val darkText: Int = itemView.context.resolveColorAttribute(R.attr.inkDefault)

    init {
        binding.root.setOnClickListener {
            modifierSelectorListener.invoke(adapterPosition)
        }
    }

    fun bind(item: ModifierValue) {
        binding.modifierName.text = item.value
        binding.modifierContainer.isSelected = item.selected
        binding.modifierName.setTextColor(if (item.selected) lightText else darkText)
    }
}
