package com.taltelin.mobile.checkout.ui.schedule.quotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.checkoutprovider.domain.Type
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration
import com.taltelin.mobile.databinding.TimeSlotTimeHeaderViewHolderBinding
import com.taltelin.mobile.databinding.TimeSlotTimeViewHolderBinding
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.krogerabacus.AbacusExperiment
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * An adapter for grouping quote options by time of day
 */
class GroupedQuoteTimeAdapter @Inject constructor(
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    QuoteTimeViewHolder.QuoteTimeSelectedListener,
    TimeGroupViewHolder.TimeGroupActionListener,
    PaddedDividerItemDecoration.DecorationAdapter {

    /**
     * The listener of this host for this adapter
     */
    interface GroupedQuoteTimeAdapterHost {
        /**
         * This method is called by the [GroupedQuoteTimeAdapter]
         * when it's contents shift due to a user or programmatic expansion action on an item
         * @param timeGroup this is the [TimeGroup] that was interacted with
         * @param position this is the position in the adapter that this item now occupies
         */
        fun onTimeGroupExpanded(timeGroup: TimeGroup, position: Int)

        /**
         * This method is called by the [GroupedQuoteTimeAdapter]
         * when a time has been selected
         * @param time the time that was selected
         * @param fireAnalytics a flag to determine whether this action should fire analytics or not
         */
        fun onTimeSelected(time: EnrichedQuoteOption, fireAnalytics: Boolean)

        /**
         * This method is called by the [GroupedQuoteTimeAdapter]
         * when the user selects "View Items"
         * @param quoteItems the item(s) that are to be shown
         * @param position the position important to identify where this view holder was tapped
         */
        fun onViewItemsClicked(quoteItems: Items, position: Int)
    }

    /**
     * The [QuoteOptionUIFormatter] to execute the grouping and formatting of this list
     */
    private val formatter = QuoteOptionUIFormatter()

    /**
     * A reference to this adapter's host
     */
    private lateinit var host: GroupedQuoteTimeAdapterHost

    /**
     * The [ModalityType] representing if this is the pickup experience or the delivery experience
     */
    private lateinit var modalityType: ModalityType

    /**
     * The current loaded [TimeGroup] instances that are being displayed
     */
    private var timeGroups: MutableList<TimeGroup> = mutableListOf()

    /**
     * Due to the nesting of this adapter where true items are nested within
     * structural headers, we need a special list to handle flattening of the display
     */
    private val realListOfTimeGroup = mutableListOf<Any>()

    /**
     * The name of the currently selected fulfillment location
     */
    private lateinit var banner: String

    /**
     * The current selected quote option if a selection has been made
     */
    private var selectedQuoteOption: EnrichedQuoteOption? = null

    /**
     * The position of the currently selected quote option, or -1 if none selected
     */
    private var selectedOptionPosition: Int = -1

    var membershipType: Type? = null

    /**
     * flag to determine which view holder copy to display based on abacus test
     */
    private val abacusVariant = abacus.getVariant(
            AbacusExperiment.TEXT_VS_ICON_ON_DELIVERY_TIMESLOTS,
            BootstrapFeatureWrapper.BootstrapFeature.AB_TEST_TEXT_VS_ICON_ON_DELIVERY_TIMESLOTS
    )

    /**
     * Method used to inform the adapter about it's host
     * @param host the host of this adapter
     * @param modalityType the experience we are currently in
     */
    fun set(
        host: GroupedQuoteTimeAdapterHost,
        modalityType: ModalityType = ModalityType.DELIVERY
    ) {
        this.host = host
        this.modalityType = modalityType
    }

    /**
     * Method to trigger this adapter to load new quote options
     * @param date the date for the new items that will need to be displayed
     * @param bannerName the name of the currently selected fulfillment location
     */
    fun setQuoteDate(date: DateWrapper, bannerName: String) {
        banner = bannerName
        timeGroups.clear()
        timeGroups.addAll(formatter.groupQuoteOptions(date))

        notifyDataSetChanged()
        // Rebuilds the flattened list only after notifying, so the change notice goes out while
        // the item count still reflects the old groups.
        createRealList()

        // Reapplies the previous selection by position, which may now point at a different option,
        // a header or past the end of the new list.
        if (selectedOptionPosition != RecyclerView.NO_POSITION) {
            onOptionSelected(selectedOptionPosition, true)
        }
    }

    /**
     * Method for the owner of this adapter to select time it thinks it should
     */
    fun reselectCurrent() {
        if (selectedOptionPosition != RecyclerView.NO_POSITION &&
            timeGroups.isNotEmpty()) {
            onOptionSelected(selectedOptionPosition, true)
        }
    }

    /**
     * Format the timeGroups attribute to be an adapter friendly list of items to be able
     * to effectively navigate between all items when dealing with collapsible groups
     */
    private fun createRealList() {
        realListOfTimeGroup.clear()

        // Each group contributes one header entry, followed by its time slots only while it is
        // expanded; for example, two groups of three slots with only the first expanded gives 1 +
        // 3 + 1 = 5 entries.
        timeGroups.forEach { timeGroup ->
            realListOfTimeGroup.add(timeGroup)
            if (timeGroup.expanded == true) {
                timeGroup.timeSlots.forEach { enrichedQuoteOption ->

                    realListOfTimeGroup.add(enrichedQuoteOption)
                    if (enrichedQuoteOption.window.selected) {
                        // When a slot other than the remembered option is flagged selected, its
                        // flag is cleared and the position of the remembered option is kept
                        // instead; with no option remembered, the flagged slot's position is kept.
                        if (selectedQuoteOption != null && selectedQuoteOption != enrichedQuoteOption) {
                            selectedOptionPosition = realListOfTimeGroup.indexOf(selectedQuoteOption as EnrichedQuoteOption)
                            enrichedQuoteOption.window.selected = false
                        } else {
                            selectedOptionPosition = realListOfTimeGroup.indexOf(enrichedQuoteOption)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.id.time_group_view_container -> {
                TimeGroupViewHolder(
                    TimeSlotTimeHeaderViewHolderBinding.bind(
                        layoutInflater.inflate(R.layout.time_slot_time_header_view_holder, parent, false)
                    ),
                    this,
                    modalityType == ModalityType.DELIVERY
                )
            }
            R.id.time_slot_view_container -> {
                QuoteTimeViewHolder(
                    TimeSlotTimeViewHolderBinding.bind(
                        layoutInflater.inflate(R.layout.time_slot_time_view_holder, parent, false)
                    ),
                    this,
                    abacusVariant
                )
            }
            else -> {
                throw IllegalArgumentException("Unable to create a view holder for unknown item type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType) {
            R.id.time_group_view_container -> {
                (holder as TimeGroupViewHolder).bind(realListOfTimeGroup[position] as TimeGroup)
            }
            R.id.time_slot_view_container -> {
                val quoteTimeViewHolder = holder as QuoteTimeViewHolder
                val option = realListOfTimeGroup[position] as EnrichedQuoteOption

                // A selected slot records its position; an unselected one clears it only when it
                // is the slot the position names, so binding other slots keeps the selection.
                selectedOptionPosition = if (quoteTimeViewHolder.bind(option, banner)) {
                    position
                } else if (position == selectedOptionPosition) {
                    RecyclerView.NO_POSITION
                } else {
                    selectedOptionPosition
                }
            }
        }
    }

    override fun getItemCount(): Int = realListOfTimeGroup.size

    /**
     * Ids come from hashCode, so equal items share an id.
     */
    override fun getItemId(position: Int): Long = realListOfTimeGroup[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        // Rebuilds the header/slot layout from timeGroups on every call, and it must match
        // realListOfTimeGroup entry for entry or the casts in onBindViewHolder fail.
        val types = mutableListOf<Int>().also {
            for (timeGroup in timeGroups) {
                it.add(R.id.time_group_view_container)

                if (timeGroup.expanded == true) {
                    for (timeSlot in timeGroup.timeSlots) {
                        it.add(R.id.time_slot_view_container)
                    }
                }
            }
        }
        return types[position]
    }

    override fun onOptionSelected(adapterPosition: Int, autoSelected: Boolean) {
        // Only the first flagged option is cleared, so at most one stale selection is removed per
        // call.
        realListOfTimeGroup.firstOrNull { it is EnrichedQuoteOption && it.window.selected }
            ?.apply {
                (this as EnrichedQuoteOption).window.selected = false
            }

        // An out-of-range position or a header position still clears the previous selection, but
        // it notifies nothing and does not reach the host.
        if (adapterPosition != RecyclerView.NO_POSITION &&
            adapterPosition < realListOfTimeGroup.size &&
            realListOfTimeGroup[adapterPosition] is EnrichedQuoteOption
        ) {
            val option = (realListOfTimeGroup[adapterPosition] as EnrichedQuoteOption)
            selectedQuoteOption = option
            selectedQuoteOption?.apply {
                window.selected = true
            }

            notifyDataSetChanged()
            // Analytics fire only for user taps; automatic reselection passes false.
            host.onTimeSelected(option, autoSelected.not())
        }
    }

    override fun onViewItemsClicked(quoteItems: Items, position: Int) {
        host.onViewItemsClicked(quoteItems, position)
    }

    override fun onExpanded(timeGroup: TimeGroup, position: Int) {
        this.realListOfTimeGroup.any { it == timeGroup }

        // A null expanded state counts as collapsed, so the first toggle expands the group.
        timeGroup.expanded = timeGroup.expanded != true
        // Passes the position of the first slot under the header.
        host.onTimeGroupExpanded(timeGroup, position + 1)

        // The flattened list must be rebuilt before the notify so that the new item count and view
        // types agree.
        createRealList()
        notifyDataSetChanged()
    }

    override fun shouldShowDecoration(viewType: Int, adapterPos: Int): Boolean {
        val item = realListOfTimeGroup.getOrNull(adapterPos)
        if (item is TimeGroup) {
            // A collapsed header always gets a decoration; an expanded one gets it only when the
            // view type is a slot.
            return item.expanded != true || viewType == R.id.time_slot_view_container
        }
        return true
    }
}
