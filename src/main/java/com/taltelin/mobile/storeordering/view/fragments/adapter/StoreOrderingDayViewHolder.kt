/*
 * Shows one day's name and number. bind copies the day's selected flag into the number view's
 * selected state and text colour, and a row tap reports the adapter position, which may be -1, to
 * the onItemClick callback.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.storeordering.model.TimeSlotDay
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingDaySelectorViewBinding

class StoreOrderingDayViewHolder(
    val binding: StoreOrderingDaySelectorViewBinding,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            onItemClick(adapterPosition)
        }
    }

    fun bind(data: TimeSlotDay) {
        binding.dayName.text = data.name
        binding.dayNumber.text = data.dayNumber

        binding.dayNumber.isSelected = data.selected

        // Selected days use the inkDefault colour attribute and all others use inkInverse,
        // resolved against the item view's theme.
        binding.dayNumber.setTextColor(
            itemView.context.resolveColorAttribute(
                if (data.selected)
                    R.attr.inkDefault
                else R.attr.inkInverse
            )
        )
    }
}
