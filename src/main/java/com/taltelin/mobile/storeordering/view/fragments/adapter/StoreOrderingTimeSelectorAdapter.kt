/*
 * Shows TimeSlotTime entries as a single-choice list, with the choice held in each slot's mutable
 * selected flag. The adapter keeps its own copy of the slots, and StoreOrderingTimeViewHolder
 * renders each one. A holder click sends its position to the private onTimeSelected(Int). That
 * function clears every flag, marks the clicked slot, redraws all rows and then passes the slot to
 * the caller's callback.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.storeordering.model.TimeSlotTime
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingTimeSelectorViewBinding

/**
 * Adapter for displaying store ordering times.
 *
 * @param onTimeSelected Called with the time the user selected.
 */
class StoreOrderingTimeSelectorAdapter(
    private val onTimeSelected: (TimeSlotTime) -> Unit
) :
    RecyclerView.Adapter<StoreOrderingTimeViewHolder>() {

    private val timeList = mutableListOf<TimeSlotTime>()

    init {
        setHasStableIds(true)
    }

    fun setData(data: List<TimeSlotTime>) {
        timeList.clear()
        timeList.addAll(data)
        notifyDataSetChanged()
    }

    fun clearChecked() {
        timeList.forEach { it.selected = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        StoreOrderingTimeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = StoreOrderingTimeSelectorViewBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            // With an expected type of (Int) -> Unit, this reference resolves to the private
            // position handler, not to the constructor's (TimeSlotTime) -> Unit property.
            return StoreOrderingTimeViewHolder(binding, ::onTimeSelected)
        }

    override fun onBindViewHolder(holder: StoreOrderingTimeViewHolder, position: Int) {
        holder.bind(timeList[position])
    }

    override fun getItemId(position: Int): Long {
        return timeList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return timeList.size
    }

    /**
     * The flags are updated before the callback runs, so the caller receives the slot with
     * selected already true. Clicking position 2 leaves only timeList[2] checked.
     */
    private fun onTimeSelected(adapterPosition: Int) {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            timeList.forEach { it.selected = false }
            val selectedItem = timeList[adapterPosition]
            selectedItem.selected = true
            notifyDataSetChanged()
            onTimeSelected.invoke(selectedItem)
        }
    }
}
