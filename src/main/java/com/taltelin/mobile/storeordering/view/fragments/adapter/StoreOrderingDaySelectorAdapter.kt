/*
 * Lists selectable days. setData replaces the days and redraws, each row binds its day's
 * TimeSlotDay, and a row tap comes back here as a position. Selection lives in the model's
 * selected flags, not in the adapter, so getSelectedDay reads it back from daysList.
 */
package com.taltelin.mobile.storeordering.view.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.storeordering.model.CheckoutTimeSlots
import com.taltelin.mobile.storeordering.view.databinding.StoreOrderingDaySelectorViewBinding

class StoreOrderingDaySelectorAdapter(
    private val onDaySelected: (selectedDay: CheckoutTimeSlots) -> Unit
) : RecyclerView.Adapter<StoreOrderingDayViewHolder>() {

    private val daysList: MutableList<CheckoutTimeSlots> = mutableListOf()

    init {
        setHasStableIds(true)
    }

    fun setData(data: List<CheckoutTimeSlots>) {
        daysList.clear()
        daysList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreOrderingDayViewHolder {
        return StoreOrderingDayViewHolder(
            StoreOrderingDaySelectorViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            // Here it is the tapped Int position, so this calls the private onDaySelected(Int)
            // below, not the constructor callback.
            onDaySelected(it)
        }
    }

    override fun onBindViewHolder(holder: StoreOrderingDayViewHolder, position: Int) {
        holder.bind(daysList[position].timeSlotDay)
    }

    override fun getItemId(position: Int): Long {
        return daysList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int = daysList.size

    /**
     * Update the data on one row with the latest selection.
     */
    private fun onDaySelected(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            // Clears the selected flag on every day and on every time slot of every day, so at
            // most one day stays selected and no slot from an earlier day stays chosen.
            daysList.forEach {
                it.timeSlotDay.selected = false
                it.availableTimeSlots.forEach { timeSlot ->
                    timeSlot.selected = false
                }
            }

            daysList[position].apply {
                timeSlotDay.selected = true
                // Here onDaySelected is the constructor callback, which receives the newly
                // selected CheckoutTimeSlots.
                onDaySelected.invoke(this)
            }

            notifyItemChanged(position)
        }
    }

    fun getSelectedDay(): CheckoutTimeSlots? {
        return daysList.firstOrNull { it.timeSlotDay.selected }
    }
}
