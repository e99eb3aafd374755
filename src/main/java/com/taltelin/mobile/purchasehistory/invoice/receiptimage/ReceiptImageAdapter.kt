/*
 * Shows a list of formatted receipt lines in a RecyclerView, one view holder per line. Each holder
 * comes from the holder's own factory and is bound with the line at its position, and only the
 * final position is flagged as the last line.
 */
package com.taltelin.mobile.purchasehistory.invoice.receiptimage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.purchasehistory.model.ReceiptImageFormattedLine

/**
 * Receipt Image Adaptor
 */
class ReceiptImageAdapter(
    val lines: List<ReceiptImageFormattedLine>,
) : RecyclerView.Adapter<ReceiptImageFormattedLineViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ReceiptImageFormattedLineViewHolder {
        return ReceiptImageFormattedLineViewHolder.createViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return lines.count()
    }

    override fun onBindViewHolder(
        holder: ReceiptImageFormattedLineViewHolder,
        position: Int,
    ) {
        holder.bind(lines[position], position == lines.lastIndex)
    }
}
