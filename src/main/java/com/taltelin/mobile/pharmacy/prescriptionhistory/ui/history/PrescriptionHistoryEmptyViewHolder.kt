/*
 * Binds the empty-state row of the prescription history list by showing its single message.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history

import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.mobile.databinding.PrescriptionHistoryEmptyStateBinding

@StabilityInferred(parameters = 0)
class PrescriptionHistoryEmptyViewHolder(
    val binding: PrescriptionHistoryEmptyStateBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val textView: TextView = binding.emptyStateMessage

    fun bind(emptyState: PrescriptionHistoryViewModel.HistoryItems.Empty) {
        // The message is turned into text with the row view's own context each time the row is
        // bound.
        textView.text = emptyState.message.asString(itemView.context)
    }
}
