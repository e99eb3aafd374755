/*
 * Shows a prescription history list in a RecyclerView, mixing header, empty-state, recent and past
 * rows taken from PrescriptionHistoryViewModel.HistoryItems. Callers replace the whole list
 * through setHistoryItems, which triggers a full rebind. getItemViewType maps each item's subtype
 * to an int, onCreateViewHolder turns that int into a holder, and onBindViewHolder casts both back
 * using the same mapping, so the three must stay in step. Recent and past rows share one holder
 * class and receive the Action listener.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.databinding.PrescriptionHistoryEmptyStateBinding
import com.taltelin.mobile.databinding.PrescriptionHistoryHeaderBinding
import com.taltelin.mobile.databinding.PrescriptionHistoryItemBinding
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.PastPrescriptionItem
import com.taltelin.mobile.pharmacy.prescriptionhistory.model.RecentPrescriptionItem

@StabilityInferred(parameters = 0)
class PrescriptionHistoryAdapter(val listener: Action) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only setHistoryItems changes this list, and every position the adapter receives indexes into
     * it.
     */
    private val historyItemList: ArrayList<PrescriptionHistoryViewModel.HistoryItems> = ArrayList()

    companion object {
        private const val HEADER_VIEW_TYPE: Int = 1
        private const val EMPTY_VIEW_TYPE: Int = 2
        private const val RECENT_VIEW_TYPE: Int = 3
        private const val Past_VIEW_TYPE: Int = 4
    }

    init {
        // Stable ids let RecyclerView match item views across notifyDataSetChanged; each id comes
        // from getItemId below.
        setHasStableIds(true)
    }

    /**
     * Copies the contents rather than keeping the caller's list, so later changes to that list do
     * not show until it is passed in again; an empty list shows no rows.
     */
    fun setHistoryItems(list: List<PrescriptionHistoryViewModel.HistoryItems>) {
        historyItemList.clear()
        historyItemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_VIEW_TYPE -> PrescriptionHistoryHeaderViewHolder(
                PrescriptionHistoryHeaderBinding.inflate(inflater, parent, false),
            )
            RECENT_VIEW_TYPE -> PrescriptionHistoryItemViewHolder(
                PrescriptionHistoryItemBinding.inflate(inflater, parent, false),
                listener,
            )
            // Same holder class and layout as recent rows, but a separate view type keeps their
            // recycled views in separate pools.
            Past_VIEW_TYPE -> PrescriptionHistoryItemViewHolder(
                PrescriptionHistoryItemBinding.inflate(inflater, parent, false),
                listener,
            )
            EMPTY_VIEW_TYPE -> PrescriptionHistoryEmptyViewHolder(
                PrescriptionHistoryEmptyStateBinding.inflate(inflater, parent, false),
            )
            else -> error("ViewType: $viewType Not supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val historyItem = historyItemList[position]
        // The casts below hold only because getItemViewType and onCreateViewHolder use the same
        // numbers; a mismatch throws ClassCastException here.
        when (getItemViewType(position)) {
            HEADER_VIEW_TYPE -> (holder as PrescriptionHistoryHeaderViewHolder).bindHeader(
                historyItem as PrescriptionHistoryViewModel.HistoryItems.Header,
            )
            EMPTY_VIEW_TYPE -> (holder as PrescriptionHistoryEmptyViewHolder).bind(
                historyItem as PrescriptionHistoryViewModel.HistoryItems.Empty,
            )
            RECENT_VIEW_TYPE -> (holder as PrescriptionHistoryItemViewHolder).bind(
                historyItem as PrescriptionHistoryViewModel.HistoryItems.RecentPrescriptionWrapper,
            )
            Past_VIEW_TYPE -> (holder as PrescriptionHistoryItemViewHolder).bind(
                historyItem as PrescriptionHistoryViewModel.HistoryItems.PastPrescriptionWrapper,
            )
        }
    }

    override fun getItemCount(): Int {
        return historyItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (historyItemList[position]) {
            is PrescriptionHistoryViewModel.HistoryItems.Header -> HEADER_VIEW_TYPE
            is PrescriptionHistoryViewModel.HistoryItems.Empty -> EMPTY_VIEW_TYPE
            is PrescriptionHistoryViewModel.HistoryItems.RecentPrescriptionWrapper -> RECENT_VIEW_TYPE
            is PrescriptionHistoryViewModel.HistoryItems.PastPrescriptionWrapper -> Past_VIEW_TYPE
        }
    }

    /**
     * The item's hashCode widened to Long, so the id follows the item's contents, not its
     * position.
     */
    override fun getItemId(position: Int) = historyItemList[position].hashCode().toLong()

    /**
     * Callbacks handed to every recent and past row holder; header and empty-state holders are
     * built without it.
     */
    interface Action {
        fun onRecentItemSelected(item: RecentPrescriptionItem, realPosition: Int)
        fun onPastItemSelected(item: PastPrescriptionItem, realPosition: Int)
        fun callPPS()
        fun openTrackingLink(link: String)
    }
}
