/*
 * Binds one selectable date cell in a horizontal date picker for scheduling quotes, filling it
 * from a DateWrapper and reporting taps through QuoteDateSelectedListener. The click listener is
 * set once in init, while bind runs on each recycle and resets the text, fee label, selection,
 * colors, alpha, enabled state and accessibility text. getContentDescriptionForDate builds the
 * spoken description from the same selected, enabled and cost flags that bind uses for the
 * visuals.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.getColorCompat
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.checkout.R
import com.taltelin.mobile.databinding.TimeSlotDateViewHolderBinding

@StabilityInferred(parameters = 0)
class QuoteDateViewHolder(
    val binding: TimeSlotDateViewHolderBinding,
    listener: QuoteDateSelectedListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Callback to the cell's owner with the adapter position that was chosen; autoSelected
     * separates user taps from selection made by code.
     */
    interface QuoteDateSelectedListener {
        fun onDateSelected(position: Int, autoSelected: Boolean)
    }

    init {
        binding.root.setOnClickListener {
            // adapterPosition is read at click time, not at bind time, so the value stays right
            // after items move; taps during an item's removal or before layout give NO_POSITION
            // and are ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onDateSelected(position, false)
        }
    }

    fun bind(date: DateWrapper) {
        binding.timeSlotDateDayString.text = date.dayDisplayString.asString(binding.root.context)
        binding.timeSlotDateNumber.text = date.dateDisplayString

        // A null costDisplayString hides the fee label. A non-null one still shows only when the
        // date has a time slot with a fee, so a cost string alone never makes the label visible.
        date.costDisplayString?.let { costDisplay ->
            binding.timeSlotDateValueString.text = costDisplay
            binding.timeSlotDateValueString.isVisible = date.haveTimeSlotWithFee
        } ?: binding.timeSlotDateValueString.gone()

        // An enabled cell mirrors date.selected in the number's selected state and text color, and
        // it resets alpha to full because the holder may have been bound to a disabled date
        // before.
        if (date.enabled) {
            binding.timeSlotDateNumber.isSelected = date.selected
            if (date.selected) {
                binding.timeSlotDateNumber.setTextColor(itemView.context.getColorCompat(R.color.kds_ink_color_default_900))
            } else {
                binding.timeSlotDateNumber.setTextColor(itemView.context.getColorCompat(R.color.kds_ink_color_neutral_50))
            }
            binding.timeSlotDateDayString.alpha = 1F
            binding.timeSlotDateNumber.alpha = 1F
        } else {
            // A disabled cell is never shown as selected, whatever date.selected holds, and its
            // day and number are dimmed to half alpha.
            binding.timeSlotDateNumber.isSelected = false
            binding.timeSlotDateDayString.alpha = 0.5F
            binding.timeSlotDateNumber.setTextColor(itemView.context.getColorCompat(R.color.kds_ink_color_brand_600))
            binding.timeSlotDateNumber.alpha = 0.5F
        }
        // A disabled root view does not perform its click, so the listener set in init only fires
        // for enabled dates.
        binding.root.isEnabled = date.enabled
        binding.root.contentDescription = getContentDescriptionForDate(date)
    }

    /**
     * Chooses one of five strings. Selected comes first and wins even over disabled, then
     * unselected and enabled, then disabled. The plural forms apply only when costValue > 0, and
     * costValue picks the quantity: a selected date with costValue 3 uses the selected plural with
     * quantity 3.
     */
    private fun getContentDescriptionForDate(date: DateWrapper): String {
        return if (date.selected) {
            if (date.costValue > 0) {
                binding.root.context.resources.getQuantityString(
                    com.taltelin.mobile.R.plurals.quote_day_selected_accessibility,
                    date.costValue,
                    date.accessibilityDayText.asString(binding.root.context),
                    date.accessibilityDateDisplayText,
                    date.costValue
                )
            } else {
                binding.root.context.getString(
                    com.taltelin.mobile.R.string.quote_day_selected_accessibility_no_cost_rating,
                    date.accessibilityDayText.asString(binding.root.context),
                    date.accessibilityDateDisplayText
                )
            }
        } else {
            if (!date.selected && date.enabled) {
                if (date.costValue > 0) {
                    binding.root.context.resources.getQuantityString(
                        com.taltelin.mobile.R.plurals.quote_day_not_selected_accessibility,
                        date.costValue,
                        date.accessibilityDayText.asString(binding.root.context),
                        date.accessibilityDateDisplayText,
                        date.costValue
                    )
                } else {
                    binding.root.context.getString(
                        com.taltelin.mobile.R.string.quote_day_not_selected_accessibility_no_cost_rating,
                        date.accessibilityDayText.asString(binding.root.context),
                        date.accessibilityDateDisplayText
                    )
                }
            } else {
                // Reached only for an unselected and disabled date, and it never mentions cost.
                binding.root.context.getString(
                    com.taltelin.mobile.R.string.quote_day_disabled_accessibility,
                    date.accessibilityDayText.asString(binding.root.context),
                    date.accessibilityDateDisplayText
                )
            }
        }
    }
}
