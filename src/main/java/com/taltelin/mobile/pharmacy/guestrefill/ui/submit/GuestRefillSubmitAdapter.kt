/*
 * Shows a list of query results as rows, each row a text input holding the Rx number plus any
 * validation messages. setQueryItems swaps the whole backing list and redraws every row. Tapping a
 * row's action icon passes the row's position to removePrescription, which looks the item up and
 * hands it to removeRx. The adapter never drops the item itself, so the list only changes when the
 * caller passes a new one to setQueryItems.
 */
package com.taltelin.mobile.pharmacy.guestrefill.ui.submit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.mobile.databinding.GfSubmitItemViewHolderBinding
import com.taltelin.mobile.pharmacy.guestrefill.service.model.MessageType
import com.taltelin.mobile.pharmacy.guestrefill.service.model.QueryItemResult

class GuestRefillSubmitAdapter(
    val removeRx: (QueryItemResult) -> Unit
) : RecyclerView.Adapter<GuestRefillSubmitAdapter.SubmitQueryItemViewHolder>() {
    init {
        // With stable ids on, RecyclerView keys each row by getItemId, which here is the item's
        // hashCode.
        setHasStableIds(true)
    }

    private val queryItemList = mutableListOf<QueryItemResult>()

    fun setQueryItems(newQueryItems: List<QueryItemResult>) {
        queryItemList.clear()
        queryItemList.addAll(newQueryItems)
        // Nothing is diffed, so every row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubmitQueryItemViewHolder {
        val view = GfSubmitItemViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubmitQueryItemViewHolder(view, ::removePrescription)
    }

    override fun onBindViewHolder(
        holder: SubmitQueryItemViewHolder,
        position: Int
    ) {
        // A position past the end skips bind, so the holder keeps whatever it showed before.
        queryItemList.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = queryItemList.size

    override fun getItemId(position: Int): Long {
        return queryItemList[position].hashCode().toLong()
    }

    private fun removePrescription(adapterPosition: Int) {
        // getOrNull turns a stale or NO_POSITION (-1) index into a no-op rather than a crash.
        queryItemList.getOrNull(adapterPosition)?.let {
            removeRx(it)
        }
    }

    inner class SubmitQueryItemViewHolder(
        binding: GfSubmitItemViewHolderBinding,
        removeRx: (adapterPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val editText = binding.rxInput

        init {
            editText.setOnActionIconClickedListener {
                // adapterPosition is read at click time, so it reflects the row's current place
                // and not where it was first bound.
                removeRx(adapterPosition)
            }
            editText.isEnabled = false
        }

        fun bind(queryItem: QueryItemResult) {
            editText.text = queryItem.rxNumber
            // Messages from an earlier item or bind are cleared before this item's are added.
            editText.clearValidationMessages()
            queryItem.messages.forEach {
                editText.addValidationMessage(
                    messageLabel = it.message,
                    messageState = getValidationType(it.messageType)
                )
            }
            editText.showValidationMessage(queryItem.messages.isNotEmpty())
            // The error background follows refill eligibility alone, whether or not any messages
            // were shown.
            editText.setBackgroundStateToError(!queryItem.eligibleForRefill)
        }

        private fun getValidationType(stringType: MessageType) =
            when (stringType) {
                MessageType.Success -> ValidationMessageState.SUCCESS
                MessageType.Alert -> ValidationMessageState.ALERT
                MessageType.Error -> ValidationMessageState.ERROR
            }
    }
}
