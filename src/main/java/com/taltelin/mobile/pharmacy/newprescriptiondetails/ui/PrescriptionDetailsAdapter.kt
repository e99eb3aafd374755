/*
 * Renders a prescription's detail screen as a RecyclerView list of mixed rows: headers, detail
 * entries with an optional dialable phone number, refill events with date and amount, and a
 * no-refill message. setList replaces the whole backing list and redraws it. getItemViewType maps
 * each item's subtype to a view-type constant, which onCreateViewHolder uses to inflate the
 * matching layout and onBindViewHolder uses to choose its casts. A tap on a refill row goes from
 * the holder's click listener to onRefillEventClicked as an adapter position, which is turned back
 * into the item and handed to the Action listener.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui

import android.annotation.SuppressLint
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PresHistoryDetailsHeaderBinding
import com.taltelin.mobile.databinding.PrescHistoryFillDetailsHolderBinding
import com.taltelin.mobile.databinding.PrescHistoryPrescriptionDetailHolderBinding
import com.taltelin.mobile.databinding.PrescriptionDetailNoRefillEventBinding
import com.taltelin.mobile.pharmacy.newprescriptiondetails.service.model.FillDetailItem
import com.taltelin.mobile.util.StringResult

class PrescriptionDetailsAdapter(
    private val listener: Action
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for the screen hosting the list; it receives the tapped refill event item itself,
     * not its position.
     */
    interface Action {
        fun showFillDetailsFromRefillEvent(item: FillDetailItem.RefillEvent)
    }

    /**
     * View-type ids; each must match a branch in getItemViewType, onCreateViewHolder and
     * onBindViewHolder, or onCreateViewHolder throws.
     */
    companion object {
        private const val HEADER_TYPE = 1
        private const val DETAIL_ITEM = 2
        private const val REFILL_EVENT = 3
        private const val NO_REFILL_EVENT = 4
    }

    /**
     * Owned by the adapter; setList copies the given items in, so later changes to the caller's
     * list don't show until setList is called again.
     */
    private val detailsList = mutableListOf<FillDetailItem>()

    /**
     * notifyDataSetChanged gives RecyclerView no detail about what changed, so every visible row
     * is rebound without per-item animations; an empty list leaves no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(details: List<FillDetailItem>) {
        detailsList.clear()
        detailsList.addAll(details)
        notifyDataSetChanged()
    }

    inner class DetailHeaderViewHolder(binding: PresHistoryDetailsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.phDetailsHeader

        fun bindHeader(headerText: StringResult) {
            title.text = headerText.asString(itemView.context)
        }
    }

    /**
     * onRefillEventSelected receives the row's adapter position, and the adapter turns that back
     * into the item.
     */
    inner class RefillEventViewHolder(
        private val binding: PrescHistoryPrescriptionDetailHolderBinding,
        private val onRefillEventSelected: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val fillDate = binding.phPrescDetailDate
        private val amountPaid = binding.phPrescDetailAmt

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the holder is detached or its item is
                // being removed, so such a click is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onRefillEventSelected(position)
                }
            }
        }

        fun bind(wrapper: FillDetailItem.RefillEvent) {
            // A null fillDate leaves the date text empty.
            fillDate.text = wrapper.fillDate?.asString(itemView.context)
            // amountPaid is passed as the format argument of the prescription_history_dollar_sign
            // resource, so the surrounding text comes from that resource.
            amountPaid.text = binding.root.context.getString(
                R.string.prescription_history_dollar_sign,
                wrapper.amountPaid
            )
        }
    }

    inner class DetailItemsViewHolder(binding: PrescHistoryFillDetailsHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.phFillTitle
        val body = binding.phFillBody
        val phoneNum = binding.phPhoneNumber

        fun bind(wrapper: FillDetailItem.DetailsItemWrapper) {
            title.text = wrapper.title.asString(itemView.context)
            body.text = wrapper.body.asString(itemView.context)

            // The phone number is resolved once to test it, and null or empty hides the view.
            // Visibility is set in both branches because holders are recycled: a reused row that
            // had a number would otherwise keep showing it.
            if (wrapper.phoneNum?.asString(itemView.context).isNullOrEmpty()) {
                phoneNum.visibility = View.GONE
            } else {
                phoneNum.text = wrapper.phoneNum?.asString(itemView.context)
                // Runs after the text is set, turning recognised phone numbers in it into tappable
                // links.
                LinkifyCompat.addLinks(phoneNum, Linkify.PHONE_NUMBERS)
                phoneNum.visibility = View.VISIBLE
            }
        }
    }

    inner class NoRefillEventViewHolder(
        private val binding: PrescriptionDetailNoRefillEventBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val body = binding.noRefillEventText

        fun bind(msg: StringResult) {
            body.text = msg.asString(itemView.context)
        }
    }

    /**
     * Any viewType outside the four constants throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_TYPE -> {
                DetailHeaderViewHolder(
                    PresHistoryDetailsHeaderBinding.inflate(layoutInflater, parent, false)
                )
            }
            DETAIL_ITEM -> {
                DetailItemsViewHolder(
                    PrescHistoryFillDetailsHolderBinding.inflate(layoutInflater, parent, false)
                )
            }
            REFILL_EVENT -> {
                // Passes onRefillEventClicked as a function reference, so each refill holder
                // reports its clicks back to this adapter.
                RefillEventViewHolder(
                    PrescHistoryPrescriptionDetailHolderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    ::onRefillEventClicked
                )
            }

            NO_REFILL_EVENT -> {
                NoRefillEventViewHolder(
                    PrescriptionDetailNoRefillEventBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalStateException("View Type Not Supported")
        }
    }

    /**
     * The casts hold only because onCreateViewHolder built this holder for the same view type
     * getItemViewType reports for the item at position; if the two disagree, a ClassCastException
     * is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER_TYPE -> {
                (holder as DetailHeaderViewHolder)
                    .bindHeader((detailsList[position] as FillDetailItem.Header).headerText)
            }
            DETAIL_ITEM -> {
                (holder as DetailItemsViewHolder)
                    .bind(detailsList[position] as FillDetailItem.DetailsItemWrapper)
            }
            REFILL_EVENT -> {
                (holder as RefillEventViewHolder)
                    .bind((detailsList[position] as FillDetailItem.RefillEvent))
            }
            NO_REFILL_EVENT -> {
                (holder as NoRefillEventViewHolder)
                    .bind((detailsList[position] as FillDetailItem.NoRefillEvent).msg)
            }
        }
    }

    override fun getItemCount() = detailsList.size

    /**
     * The id comes from the item's hashCode, so equal items get equal ids; RecyclerView consults
     * these ids only when stable ids are turned on.
     */
    override fun getItemId(position: Int) = detailsList[position].hashCode().toLong()

    /**
     * The when has no else branch, so adding a subtype of FillDetailItem stops this compiling
     * until it is given a view type.
     */
    override fun getItemViewType(position: Int) =
        when (detailsList[position]) {
            is FillDetailItem.Header -> HEADER_TYPE
            is FillDetailItem.DetailsItemWrapper -> DETAIL_ITEM
            is FillDetailItem.RefillEvent -> REFILL_EVENT
            is FillDetailItem.NoRefillEvent -> NO_REFILL_EVENT
        }

    /**
     * The position is read at click time, so it indexes the current list. The cast holds because
     * only refill rows register this callback.
     */
    private fun onRefillEventClicked(position: Int) {
        listener.showFillDetailsFromRefillEvent(detailsList[position] as FillDetailItem.RefillEvent)
    }
}
