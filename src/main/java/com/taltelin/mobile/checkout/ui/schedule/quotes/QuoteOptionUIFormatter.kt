/*
 * Sorts one day's quote options into time-of-day groups for display and chooses which groups start
 * expanded. Each slot goes into next-available, morning, afternoon or evening, based on whether
 * its window reports hours remaining for delivery and otherwise on its begin hour. Each group that
 * is not empty becomes a TimeGroup that carries its cheapest formatted cost, its slots and a fee
 * flag. The date's same-day, fee and modality flags then decide which groups are expanded.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.mobile.checkoutprovider.domain.QuoteOptionWindow
import com.taltelin.mobile.extensions.twoDigitDollarFormat
import com.taltelin.mobile.modality.ModalityType

@StabilityInferred(parameters = 0)
class QuoteOptionUIFormatter {

    // WARNING: this assumes timeslots selected from the dateWrapper are all the same modality, eg, pickup or delivery
    fun groupQuoteOptions(
        dateWrapper: DateWrapper
    ): List<TimeGroup> {
        val nextAvailableSlots: ArrayList<EnrichedQuoteOption> = arrayListOf()
        val morningSlots: ArrayList<EnrichedQuoteOption> = arrayListOf()
        val afternoonSlots: ArrayList<EnrichedQuoteOption> = arrayListOf()
        val eveningSlots: ArrayList<EnrichedQuoteOption> = arrayListOf()

        val availableTimes = arrayListOf<QuoteOptionWindow>()
        dateWrapper.times.forEach { slot ->
            val quoteOptionWindow = slot.window.quoteOptionWindow
            val beginHour = quoteOptionWindow.getBeginHour()
            // Hours remaining take precedence over the begin hour, so a 9 o'clock window with
            // hours remaining goes to next-available and not to morning. Begin hours outside 0..23
            // join no group.
            if (quoteOptionWindow.getHoursRemainingForDelivery() != null) {
                nextAvailableSlots.add(slot)
            } else if (beginHour in 0..11) {
                morningSlots.add(slot)
            } else if (beginHour in 12..16) {
                afternoonSlots.add(slot)
            } else if (beginHour in 17..23) {
                eveningSlots.add(slot)
            }
            availableTimes.add(quoteOptionWindow)
        }

        val timeGroups: MutableList<TimeGroup> = arrayListOf()
        // Next-available slots form a group only on the same day; on other days they are left out
        // of every group.
        if (nextAvailableSlots.isNotEmpty() && dateWrapper.isSameDay) {
            val nextAvailableGroup = TimeGroup(
                type = TimeGroupType.NEXT_AVAILABLE,
            ).apply {
                // cheapestCost is the lowest finalCostValue among the group's slots, and the fee
                // flag comes from the group's first slot.
                cheapestCost = nextAvailableSlots.minOf { it.finalCostValue }.twoDigitDollarFormat()
                timeSlots = nextAvailableSlots
                shouldShowFee = nextAvailableSlots[0].shouldShowFee
            }
            // timeGroups is still empty here, so this insert only works if NEXT_AVAILABLE's
            // position is 0.
            timeGroups.add(nextAvailableGroup.type.position, nextAvailableGroup)
        }
        if (morningSlots.isNotEmpty()) {
            timeGroups.add(
                TimeGroup(
                    type = TimeGroupType.MORNING
                ).apply {
                    cheapestCost = morningSlots.minOf { it.finalCostValue }.twoDigitDollarFormat()
                    timeSlots = morningSlots
                    shouldShowFee = morningSlots[0].shouldShowFee
                }
            )
        }
        if (afternoonSlots.isNotEmpty()) {
            timeGroups.add(
                TimeGroup(
                    type = TimeGroupType.AFTERNOON
                ).apply {
                    cheapestCost = afternoonSlots.minOf { it.finalCostValue }.twoDigitDollarFormat()
                    timeSlots = afternoonSlots
                    shouldShowFee = afternoonSlots[0].shouldShowFee
                }
            )
        }
        if (eveningSlots.isNotEmpty()) {
            timeGroups.add(
                TimeGroup(
                    type = TimeGroupType.EVENING
                ).apply {
                    cheapestCost = eveningSlots.minOf { it.finalCostValue }.twoDigitDollarFormat()
                    timeSlots = eveningSlots
                    shouldShowFee = eveningSlots[0].shouldShowFee
                }
            )
        }

        // If it's same day, expand every group up to the first one that has a free slot
        if (dateWrapper.isSameDay) {
            // For a same-day date with no fee that is not pickup, every group up to the first one
            // holding a zero-cost slot is expanded. If morning has only 2.99 slots and afternoon
            // has a 0.0 slot, the index is 1 and both are expanded. With no free slot the index is
            // -1 and no group is expanded.
            if (!dateWrapper.haveTimeSlotWithFee && dateWrapper.times.first().modalityType != ModalityType.PICKUP) {
                // No fee same day
                val indexOfFreeGroup = timeGroups.indexOfFirst { timeGroup ->
                    timeGroup.timeSlots.any { it.finalCostValue == 0.0 }
                }
                timeGroups.forEachIndexed { index, timeGroup ->
                    if (index <= indexOfFreeGroup) {
                        timeGroup.expanded = true
                    }
                }
            } else {
                // First group if we have fee or it is pickup
                timeGroups[0].expanded = true
            }
        } else {
            // For other days only the first group is expanded, and nothing happens when there are
            // no groups.
            timeGroups.firstOrNull()?.expanded = true // First group for future days
        }

        // The groups come back as a read-only copy in order: next-available, morning, afternoon,
        // evening.
        return timeGroups.toList()
    }
}
