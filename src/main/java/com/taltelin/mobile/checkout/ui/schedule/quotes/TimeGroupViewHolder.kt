/*
 * Renders the header row of one time-slot group: its label, an expand/collapse chevron and a
 * starting-price line. The constructor flag decides whether the price line may appear at all. bind
 * recomputes everything from the group each time the row is reused. Chevron taps go to the
 * TimeGroupActionListener together with the row's adapter position.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.TimeSlotTimeHeaderViewHolderBinding

class TimeGroupViewHolder(
    val binding: TimeSlotTimeHeaderViewHolderBinding,
    val listener: TimeGroupActionListener,
    private val shouldShowStartingAtPrice: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the price line's visibility before the first bind. bind overwrites it with a rule that
     * also checks the group.
     */
    init {
        if (shouldShowStartingAtPrice) {
            binding.cheapestCost.visibility = View.VISIBLE
        } else {
            binding.cheapestCost.visibility = View.GONE
        }
    }

    fun bind(timeGroup: TimeGroup) {
        // A null expanded value counts as collapsed, so the row shows the down chevron and the
        // expand description.
        if (timeGroup.expanded == true) {
            binding.timeSlotGroupButton.contentDescription =
                itemView.context.getString(
                    R.string.time_group_collapse_accessibility,
                    timeGroup.type.name
                )
            binding.timeSlotGroupButton.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, com.taltelin.mobile.checkout.R.drawable.kds_icons_chevron_up)
            )
        } else {
            binding.timeSlotGroupButton.contentDescription =
                itemView.context.getString(
                    R.string.time_group_expand_accessibility,
                    timeGroup.type.name
                )
            binding.timeSlotGroupButton.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, com.taltelin.mobile.checkout.R.drawable.kds_icons_chevron_down)
            )
        }
        binding.timeSlotGroupButton.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it stays current
            // after rows move.
            listener.onExpanded(timeGroup, adapterPosition)
        }
        binding.timeSlotGroup.text = when (timeGroup.type) {
            TimeGroupType.NEXT_AVAILABLE -> {
                itemView.context.getString(R.string.time_slot_group_next_available)
            }
            TimeGroupType.MORNING -> {
                itemView.context.getString(R.string.time_slot_group_morning)
            }
            TimeGroupType.AFTERNOON -> {
                itemView.context.getString(R.string.time_slot_group_afternoon)
            }
            TimeGroupType.EVENING -> {
                itemView.context.getString(R.string.time_slot_group_evening)
            }
        }

        val hasFreeTimeSlots = timeGroup.timeSlots.filter {
            it.finalCostValue == 0.0
        }
        // When every slot costs exactly 0.0, the row shows the membership text. An empty list also
        // gets it, since both counts are 0. Otherwise one free slot (costs 0.0 and 3.0, say) gives
        // the free-options text, and with no free slot it shows the formatted cheapestCost.
        if (hasFreeTimeSlots.size == timeGroup.timeSlots.size) {
            binding.cheapestCost.text =
                itemView.context.getString(R.string.time_slot_free_membership)
        } else {
            val firstFreeOption = timeGroup.timeSlots.firstOrNull {
                it.finalCostValue == 0.0
            }
            val cheapestCostText = if (firstFreeOption != null) {
                itemView.context.getString(R.string.time_slot_free_options)
            } else {
                itemView.context.getString(R.string.time_slot_cheapest_cost, timeGroup.cheapestCost)
            }
            binding.cheapestCost.text = cheapestCostText
        }

        // The price line is hidden when the group is expanded, when the constructor flag is off,
        // or when shouldShowFee is false. Elvis binds tighter than ||, so a null expanded reads as
        // false.
        binding.cheapestCost.visibility =
            if (timeGroup.expanded ?: false ||
                !shouldShowStartingAtPrice || !timeGroup.shouldShowFee
            ) View.GONE else View.VISIBLE
    }

    interface TimeGroupActionListener {
        fun onExpanded(timeGroup: TimeGroup, position: Int)
    }
}
