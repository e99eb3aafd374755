/*
 * Binds a section header row: it resolves the title against the view's context and shows the
 * warning only when the header has one.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.PrescriptionHistoryHeaderBinding

/**
 * Section header of the history list (recent or past orders), with an optional warning below it.
 */
class PrescriptionHistoryHeaderViewHolder(
    private val binding: PrescriptionHistoryHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindHeader(header: PrescriptionHistoryViewModel.HistoryItems.Header) {
        val context = binding.root.context
        binding.headerText.text = header.title.asString(context)
        val warning = header.warning
        // Visibility is set in both branches because a recycled holder may still show the previous
        // header's warning.
        if (warning == null) {
            binding.headerWarningMessage.visibility = View.GONE
        } else {
            binding.headerWarningMessage.setMessageLabel(warning.asString(context))
            binding.headerWarningMessage.visibility = View.VISIBLE
        }
    }
}
