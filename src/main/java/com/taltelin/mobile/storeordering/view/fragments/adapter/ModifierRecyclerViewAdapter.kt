/*
 * Shows modifier options in one of two row layouts, chosen once by the cake-builder flag, and
 * keeps one option selected after each tap. Both holder types send taps to itemSelected. It
 * rewrites the selected flags on the shared option list, tells the caller the chosen position, and
 * redraws every row so each holder rebinds from the updated flags.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.storeordering.model.ModifierValue
import com.taltelin.mobile.storeordering.view.databinding.CakeBuilderModifierRecyclerItemViewBinding
import com.taltelin.mobile.storeordering.view.databinding.ModifierRecyclerItemViewBinding

class ModifierRecyclerViewAdapter(
    private val modifierOptions: MutableList<ModifierValue>,
    private val isCakeBuilder: Boolean,
    private val onOptionSelected: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return modifierOptions[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row in one adapter uses the same layout, decided by
        // isCakeBuilder.
        return if (isCakeBuilder) {
            val binding = CakeBuilderModifierRecyclerItemViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            CakeBuilderModifierViewHolder(binding, this::itemSelected)
        } else {
            val binding = ModifierRecyclerItemViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            ModifierViewHolder(binding, this::itemSelected)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ModifierViewHolder -> holder.bind(modifierOptions[position])
            is CakeBuilderModifierViewHolder -> holder.bind(modifierOptions[position])
            else -> throw IllegalStateException("Not a supported view holder")
        }
    }

    override fun getItemCount(): Int {
        return modifierOptions.size
    }

    // region modifier option selection
    private fun itemSelected(adapterPosition: Int) {
        // NO_POSITION arrives when a tap lands while the holder has no current position, such as
        // during a pending layout. Such taps are dropped rather than indexing the list with -1.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // Clearing every flag before setting one leaves a single selected option. The whole
            // list is redrawn because the previously selected row's position is not tracked.
            modifierOptions.forEach { it.selected = false }
            modifierOptions[adapterPosition].selected = true
            onOptionSelected.invoke(adapterPosition)
            notifyDataSetChanged()
        }
    }
    // endregion
}
