/*
 * Binds one formatted receipt line to a single monospace TextView, and creates holders from an
 * inflated layout binding. Binding sets the text with trailing line feeds, its weight, alignment,
 * size and theme ink color. The text view is exposed through the printable collection, so a caller
 * can force black text after binding.
 */
package com.taltelin.mobile.purchasehistory.invoice.receiptimage

import android.graphics.Typeface
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.purchasehistory.invoice.R
import com.taltelin.mobile.purchasehistory.invoice.databinding.ReceiptImageItemViewBinding
import com.taltelin.mobile.purchasehistory.model.ReceiptImageFormattedLine
import com.taltelin.mobile.ui.extensions.setText

/**
 * Receipt Image Formatted Line View Holder
 *
 * @property binding Auto-generated ReceiptImageItemViewBinding
 */
class ReceiptImageFormattedLineViewHolder(
    private val binding: ReceiptImageItemViewBinding,
) : RecyclerView.ViewHolder(binding.root), PrintableViewCollection {

    override val textViews: List<TextView>
        get() = listOf(binding.receiptImageItemText)

    /**
     * It binds ReceiptImageformatted line.
     *
     * @param line - [ReceiptImageFormattedLine]
     * @param isLastLine - whether this is the last line of the receipt
     */
    fun bind(
        line: ReceiptImageFormattedLine,
        isLastLine: Boolean = false,
    ) {
        // The last line's feed string starts with one extra newline.
        val newLine = if (isLastLine) "\n" else ""
        val feedLine = StringBuilder(newLine)
        // Adds one newline per feed beyond the first: feeds = 3 gives two, while feeds of 0 or 1
        // give none.
        for (i in 2..line.feeds) {
            feedLine.append("\n")
        }
        binding.receiptImageItemText.setText(
            R.string.common_string_space_string_template,
            line.textLine.text,
            feedLine.toString(),
        )
        binding.receiptImageItemText.setTypeface(
            Typeface.MONOSPACE,
            if (line.textLine.bold) Typeface.BOLD else Typeface.NORMAL,
        )
        // Only the exact value "center" centers the text; any other alignment falls back to start.
        val gravity = if (line.align == "center") Gravity.CENTER else Gravity.START
        binding.receiptImageItemText.gravity = gravity
        // heightScale multiplies the 12sp base size, e.g. 2 gives 24sp; a null scale keeps 12sp.
        val fontSize = FONT_SIZE * (line.textLine.heightScale?.toFloat() ?: DEFAULT_LINE_SCALE)
        binding.receiptImageItemText.setTextSize(COMPLEX_UNIT_SP, fontSize)
        // The color is resolved from the theme on every bind, which overrides any earlier
        // print-ready recoloring of a reused holder.
        val color = binding.receiptImageItemText.context.resolveColorAttribute(R.attr.inkDefault)
        binding.receiptImageItemText.setTextColor(color)
    }

    companion object {
        private const val DEFAULT_LINE_SCALE = 1f
        private const val FONT_SIZE = 12

        /**
         * To create and configure the view holder.
         *
         * @param parent - it is used to inflate receipt line view
         * @return the new view holder
         */
        fun createViewHolder(parent: ViewGroup): ReceiptImageFormattedLineViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false so the RecyclerView can attach the view itself.
            val binding = ReceiptImageItemViewBinding.inflate(layoutInflater, parent, false)
            return ReceiptImageFormattedLineViewHolder(binding)
        }
    }
}
