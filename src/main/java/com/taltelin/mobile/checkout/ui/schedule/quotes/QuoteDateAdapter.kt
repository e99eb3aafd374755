package com.taltelin.mobile.checkout.ui.schedule.quotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.TimeSlotDateViewHolderBinding

/**
 * An adapter used to display the dates that quote options are available for
 */
class QuoteDateAdapter(
    /**
     * The host of this adapter
     */
    val host: QuoteDateAdapterHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), QuoteDateViewHolder.QuoteDateSelectedListener {

    /**
     * A host interface for this adapter
     */
    interface QuoteDateAdapterHost {
        /**
         * This method is called by the [QuoteDateAdapter] if a date selection
         * was done either by the adapter itself or by an external call
         * @param date the date that was selected
         * @param selectedPosition the position of the date
         * @param autoSelected [Boolean] flag to capture if this was an auto-selected date
         */
        fun onDateSelected(date: DateWrapper, selectedPosition: Int, autoSelected: Boolean)
    }

    /**
     * The list of all store [QuoteDateAdapterWrapper] that will be used to provide
     * the dates for the contents of this adapter
     */
    private val quoteList = mutableListOf<QuoteDateAdapterWrapper>()

    /**
     * The list of current sets of quote option dates that will be displayed
     */
    private val quoteDates = mutableListOf<DateWrapper>()

    /**
     * The position of the currently selected date
     */
    private var selectedDatePosition = 0

    /**
     * The [RecyclerView] that contains this adapter, or null while detached
     */
    private var recyclerView: RecyclerView? = null

    /**
     * This method allows dates contained in [QuoteDateAdapterWrapper] to be added by an external call
     * @param quoteList the list of [QuoteDateAdapterWrapper] that will be displayed by this adapter
     */
    fun setQuoteOptionsWindows(quoteList: List<QuoteDateAdapterWrapper>) {
        this.quoteList.clear()
        this.quoteList.addAll(quoteList)

        quoteDates.clear()
        // Throws NoSuchElementException on an empty list, and shows the first wrapper's dates by
        // default.
        this.quoteDates.addAll(quoteList.first().dates)

        notifyDataSetChanged()
        selectDefaultDate()
    }

    /**
     * Method to clear the quote options availability when the data is unavailable
     */
    fun clearQuoteOptions() {
        quoteDates.clear()
        notifyDataSetChanged()
    }

    /**
     * Method used to select a particular store's dates
     * @param locationId the store's locationID to based the list of dates on
     */
    fun selectLocation(locationId: String) {
        // An unknown locationId keeps the current dates but still reruns the default selection.
        val dates = quoteList.firstOrNull { it.locationId == locationId }
        dates?.let {
            quoteDates.clear()
            quoteDates.addAll(it.dates)
        }

        notifyDataSetChanged()
        selectDefaultDate()
    }

    /**
     * A helper method used to auto-selected the appropriate default date
     */
    private fun selectDefaultDate() {
        // Falls back to index 0 when no date is flagged selected; for example, flags of false,
        // true and false give 1, while all false gives 0.
        val firstSelectedItem = quoteDates.indexOfFirst { it.selected }
        selectedDatePosition = if (firstSelectedItem != -1) {
            firstSelectedItem
        } else {
            0
        }

        // Skipped when there are no dates, since onDateSelected would index into an empty list.
        if (quoteDates.isNotEmpty()) {
            onDateSelected(selectedDatePosition, true)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Splits the parent width evenly across all dates so they fit without scrolling; this
        // divides by itemCount, which is at least 1 whenever a holder is created.
        val itemWidth = parent.measuredWidth/itemCount
        val layoutParams = ConstraintLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        val holder: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            R.layout.time_slot_date_view_holder -> {
                holder = QuoteDateViewHolder(TimeSlotDateViewHolderBinding.bind(
                        layoutInflater.inflate(R.layout.time_slot_date_view_holder, parent, false)),
                    this)
            }
            else -> {
                throw IllegalArgumentException("Unable to bind a view holder for unknown item type")
            }
        }

        holder.itemView.layoutParams = layoutParams

        return holder
    }

    override fun getItemCount(): Int = quoteDates.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuoteDateViewHolder).bind(quoteDates[position])
    }

    override fun onDateSelected(position: Int, autoSelected: Boolean) {
        // Assumes selectedDatePosition is still valid for the current list, because it is set by
        // selectDefaultDate before any selection.
        quoteDates[selectedDatePosition].selected = false
        notifyItemChanged(selectedDatePosition)
        quoteDates[position].selected = true
        notifyItemChanged(position)
        selectedDatePosition = position

        // Keeps the selected date visible; this is skipped while detached.
        recyclerView?.scrollToPosition(selectedDatePosition)

        host.onDateSelected(quoteDates[position], selectedDatePosition, autoSelected)
    }

    /**
     * Ids come from hashCode, so equal dates share an id.
     */
    override fun getItemId(position: Int): Long = quoteDates[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        return R.layout.time_slot_date_view_holder
    }
}
