package com.taltelin.mobile.storeordering.view.fragments.adapter

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.storeordering.model.TimeSlotTime
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingTimeSelectorViewBinding

/**
 * Store ordering time slot holder.
 *
 * @property binding [StoreOrderingTimeSelectorViewBinding] binding associated with item in
 * adapter.
 */
class StoreOrderingTimeViewHolder(
    val binding: StoreOrderingTimeSelectorViewBinding,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Tapping the row and tapping the checkbox both report the same position, so either one
        // selects the slot.
        itemView.setOnClickListener {
            onItemClick.invoke(adapterPosition)
        }
        binding.timeSelectedBox.setOnClickListener {
            onItemClick.invoke(adapterPosition)
        }
    }

    /**
     * Function to bind data to the views.
     *
     * @param data Item whose data will be used to populate views.
     */
    fun bind(data: TimeSlotTime) {
        binding.run {
            // The checkbox state always comes from the data, so a tap only sticks once the adapter
            // sets selected and rebinds.
            timeSelectedBox.isChecked = data.selected
            time.text = data.displayTime
        }
    }
}
