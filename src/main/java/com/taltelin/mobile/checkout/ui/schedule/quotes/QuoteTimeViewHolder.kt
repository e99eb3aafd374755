package com.taltelin.mobile.checkout.ui.schedule.quotes

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.checkout_service.domain.Vendor
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.databinding.TimeSlotTimeViewHolderBinding
import com.taltelin.mobile.extensions.twoDigitDollarFormat
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.pharmacy.util.capitalizeWords
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * View holder to populate the viewOption view
 *
 *  @property binding the viewOption from time_slot_time_view_holder.xml
 *  @property listener the listener to pass to this ViewHolder
 */
class QuoteTimeViewHolder(
    val binding: TimeSlotTimeViewHolderBinding,
    private val listener: QuoteTimeSelectedListener,
    val variant: Variant
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once when the holder is created, so a device time zone change after that point is not
     * reflected in rows this holder binds.
     */
    private val deviceTimeZone: TimeZone = TimeZone.getDefault()
    /**
     * Also fixed at creation; the daylight check for the suffix uses this instant, not the time of
     * each bind.
     */
    private val date: Date = Date()

    init {
        binding.root.setOnClickListener {
            // Reads the position at tap time, not bind time, so a recycled holder reports its
            // current row; the false marks a user tap rather than an auto selection.
            listener.onOptionSelected(adapterPosition, false)
        }
    }

    /**
     * Accepts the time window and decides if the view for this item is selected
     *
     * @param quoteOption The time slot for this view
     * @param bannerName The banner name shown for Ocado deliveries
     *
     * @return True if this quoteOption matches the currently selected time
     */
    fun bind(quoteOption: EnrichedQuoteOption, bannerName: String): Boolean {
        binding.run {
            // Fee views keep state across recycling, so every branch sets visibility of both price
            // views.
            if (!quoteOption.shouldShowFee) {
                timeSlotFeesFinalFeePrice.gone()
                timeSlotFeesOriginalFeePrice.gone()
            } else if (quoteOption.finalCostValue == 0.0) {
                timeSlotFeesFinalFeePrice.visible()
                timeSlotFeesFinalFeePrice.text = binding.root.context.getString(R.string.time_slot_free)
                timeSlotFeesOriginalFeePrice.gone()
            } else if (quoteOption.costValue != quoteOption.finalCostValue) {
                timeSlotFeesFinalFeePrice.text = quoteOption.finalCostValue.twoDigitDollarFormat()
                timeSlotFeesFinalFeePrice.visible()
                timeSlotFeesFinalFeePrice.setTextColor(
                    itemView.context.resolveColorAttribute(com.taltelin.mobile.checkout.R.attr.inkPositive)
                )
                timeSlotFeesOriginalFeePrice.text = quoteOption.costValue.twoDigitDollarFormat()
                // Adds the strike-through flag while keeping the other paint flags on this view.
                timeSlotFeesOriginalFeePrice.paintFlags =
                    timeSlotFeesOriginalFeePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                timeSlotFeesOriginalFeePrice.visible()
            } else {
                // Resets the colour a discounted row may have left on this recycled view.
                timeSlotFeesFinalFeePrice.setTextColor(
                    itemView.context.resolveColorAttribute(com.taltelin.mobile.checkout.R.attr.inkDefault)
                )
                timeSlotFeesOriginalFeePrice.gone()
                timeSlotFeesFinalFeePrice.visible()
                timeSlotFeesFinalFeePrice.text = quoteOption.costValue.twoDigitDollarFormat()
            }

            // The vendor label and icon apply only to delivery; other modalities hide both.
            if (quoteOption.modalityType == ModalityType.DELIVERY) {
                when (variant) {
                    // Variant B shows the vendor label and never the truck icon.
                    Variant.B -> {
                        fulfilledByLabel.text = itemView.context.getString(
                            R.string.fulfilled_by,
                            getVendorName(quoteOption.vendor, bannerName)
                        )
                        fulfilledByLabel.visible()
                        timeSlotTimeProviderIcon.gone()
                    }
                    // Variant C shows both the label and, for the matching vendor, the icon.
                    Variant.C -> {
                        fulfilledByLabel.text = itemView.context.getString(
                            R.string.fulfilled_by,
                            getVendorName(quoteOption.vendor, bannerName)
                        )
                        fulfilledByLabel.visible()
                        handleTruckIconVisibility(quoteOption.vendor.id, bannerName)
                    }
                    else -> {
                        fulfilledByLabel.gone()
                        handleTruckIconVisibility(quoteOption.vendor.id, bannerName)
                    }
                }
            } else {
                timeSlotTimeProviderIcon.gone()
                fulfilledByLabel.gone()
            }

            val slotTimeZone = TimeZone.getTimeZone(quoteOption.window.quoteOptionWindow.timezone)
            // Zones compared by rules, not ID, so two names with identical offsets count as the
            // same and get no zone suffix.
            if (!deviceTimeZone.hasSameRules(slotTimeZone)) {
                val hoursRemaining = quoteOption.window.quoteOptionWindow.getHoursRemainingForDelivery()
                // An hours-remaining value replaces the window text in either time zone branch.
                if (hoursRemaining != null) {
                    timeSlotTimeRadioButton.text = itemView.context.getString(
                        R.string.instacart_time_slot_hour_format,
                        hoursRemaining
                    )
                } else {
                    // Daylight state comes from the slot zone itself, to pick the
                    // short name of the slot zone.
                    val daylightTime = slotTimeZone.inDaylightTime(date)
                    timeSlotTimeRadioButton.text = itemView.context.getString(
                        com.taltelin.mobile.checkout.R.string.common_string_space_string_template,
                        quoteOption.window.quoteOptionWindow.getTimeDisplayText(),
                        slotTimeZone.getDisplayName(daylightTime, TimeZone.SHORT)
                    )
                }
            } else {
                val hoursRemaining = quoteOption.window.quoteOptionWindow.getHoursRemainingForDelivery()
                if (hoursRemaining != null) {
                    timeSlotTimeRadioButton
                        .text = itemView.context.getString(
                        R.string.instacart_time_slot_hour_format,
                        hoursRemaining
                    )
                } else {
                    timeSlotTimeRadioButton.text = quoteOption.window.quoteOptionWindow.getTimeDisplayText()
                }
            }

            timeSlotTimeRadioButton.isChecked = quoteOption.window.selected

            val excludedItems = quoteOption.items.excluded
            // Null and empty both hide the label; the count falls back to 0 so the plural text is
            // still set.
            val itemAvailabilityLabelVisible = !excludedItems.isNullOrEmpty()

            val availabilityCount = excludedItems?.size ?: 0

            timeSlotItemsAvailabilityLabel.visibility = if (itemAvailabilityLabelVisible) View.VISIBLE else View.GONE
            timeSlotItemsAvailabilityLabel.text = itemView.context.resources.getQuantityString(
                R.plurals.partial_items_available_for_time_slot,
                availabilityCount,
                availabilityCount
            )

            // sets the "See [x] item(s) available" link to open the list item view modal bottom sheet
            timeSlotItemsAvailabilityLabel.setOnClickListener {
                listener.onViewItemsClicked(quoteOption.items, adapterPosition)
            }

            // This replaces the listener set just above; a view holds one click listener, so only
            // one is kept.
            timeSlotItemsAvailabilityLabel.setOnClickListener {
                listener.onViewItemsClicked(quoteOption.items, adapterPosition)
            }

            // Lets the adapter learn which row is currently selected while binding.
            return quoteOption.window.selected
        }
    }

    private fun handleTruckIconVisibility(vendorId: String, bannerName: String) {
        binding.run {
            // If this is an Ocado time slot, we need to show the Ocado delivery truck
            if (vendorId == "OC001") {
                timeSlotTimeProviderIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ocado_delivery_truck
                    )
                )
                // Under variant C the visible label already names the vendor, so no description is
                // set here.
                if (variant != Variant.C) {
                    timeSlotTimeProviderIcon.contentDescription = itemView.context.getString(
                        R.string.delivered_by_accessibility,
                        bannerName
                    )
                }
                timeSlotTimeProviderIcon.visible()
            } else {
                timeSlotTimeProviderIcon.gone()
            }
        }
    }

    private fun getVendorName(vendor: Vendor, bannerName: String): String {
        // For this vendor the banner name is shown instead of the vendor name.
        return if (vendor.id == "OC001") {
            bannerName
        } else {
            // Lowercased with the root locale first so capitalising words gives e.g. "Acme Foods"
            // from "ACME FOODS" regardless of device language.
            vendor.name.lowercase(Locale.ROOT).capitalizeWords()
        }
    }

    /**
     * Used to notify the parent when a user selects a different quoteOption
     */
    interface QuoteTimeSelectedListener {
        /**
         * Notify the parent if a user selects a different quoteOption
         *
         * @param adapterPosition index of the selected option
         * @param autoSelected whether we are notifying auto select or not
         *
         */
        fun onOptionSelected(adapterPosition: Int, autoSelected: Boolean)
        /**
         * Notifies parent when the user taps the "See [x] item(s) available" label to open the
         * list item view modal bottom sheet
         */
        fun onViewItemsClicked(quoteItems: Items, position: Int)
    }
}
