/*
 * Binds one cake-builder modifier option to its row: the value text, a colour swatch and the
 * container's selected state. Taps report the raw adapter position to the callback.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.storeordering.model.ModifierValue
import com.taltelin.mobile.storeordering.view.databinding.CakeBuilderModifierRecyclerItemViewBinding

class CakeBuilderModifierViewHolder(
    private val binding: CakeBuilderModifierRecyclerItemViewBinding,
    private val modifierSelectorListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            modifierSelectorListener(adapterPosition)
        }
    }

    fun bind(item: ModifierValue) {
        binding.valueName.text = item.value

        // Any parse failure, such as an unrecognized colour string, falls back to black instead of
        // failing the bind.
        val cakeColor = try {
            Color.parseColor(item.cakeColor)
        } catch (e: Throwable) {
            Color.BLACK
        }

        binding.modifierCakeColor.setCardBackgroundColor(cakeColor)
        binding.modifierCakeContainer.isSelected = item.selected
    }
}
