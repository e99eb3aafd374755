/*
 * Binds single ReceiptImageFormattedLine values through the real
 * ReceiptImageFormattedLineViewHolder inside a themed FrameLayout and reads the resulting
 * TextView's text, gravity and typeface. It also checks that a ReceiptImageDto with an empty line
 * list gives null from getIfValid.
 */
package com.taltelin.mobile.purchasehistory.invoice

import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.taltelin.mobile.R
import com.taltelin.mobile.purchasehistory.invoice.receiptimage.ReceiptImageFormattedLineViewHolder
import com.taltelin.mobile.purchasehistory.model.ReceiptID
import com.taltelin.mobile.purchasehistory.model.ReceiptImageFormattedLine
import com.taltelin.mobile.purchasehistory.model.ReceiptImageTextLine
import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.ReceiptImageDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How a receipt image's printed line shows: its feeds, its alignment, its weight and scale; and an empty image is none. */
@RunWith(RobolectricTestRunner::class)
class ReceiptImageLinesTest {

    /**
     * The parent uses a ContextThemeWrapper around the application so the holder inflates its
     * layout with the app theme; last tells bind whether the line is the final one of the receipt.
     */
    private fun shown(line: ReceiptImageFormattedLine, last: Boolean): TextView {
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds))
        val holder = ReceiptImageFormattedLineViewHolder.createViewHolder(parent)
        holder.bind(line, last)
        return holder.itemView.findViewById(R.id.receipt_image_item_text)
    }

    @Test
    fun aCentredBoldLineWithThreeFeedsEndsTheReceiptWithThreeNewLines() {
        // Three feeds, centred, with a line whose third argument is true and whose text is TOTAL;
        // it is bound as the last line.
        val text = shown(ReceiptImageFormattedLine(3, "center", "Trailer", ReceiptImageTextLine(2.0, 1.0, true, "TOTAL")), last = true)
        // The text gets a trailing space and then one newline for each of the three feeds.
        assertEquals("TOTAL \n\n\n", text.text.toString())
        assertEquals(Gravity.CENTER, text.gravity)
        assertEquals(Typeface.BOLD, text.typeface.style)
    }

    @Test
    fun anyOtherAlignmentStartsTheLine() {
        // Alignment "right" with one feed, not the last line.
        val text = shown(ReceiptImageFormattedLine(1, "right", "Body", ReceiptImageTextLine(text = "1 Bananas 0.59")), last = false)
        // Only the trailing space is added, with no newline, for this one-feed line that is not
        // last.
        assertEquals("1 Bananas 0.59 ", text.text.toString())
        // Gravity is masked with START because the full value also carries vertical bits.
        assertEquals(Gravity.START, text.gravity and Gravity.START)
    }

    @Test
    fun anImageWithoutLinesIsNoImage() {
        // The receipt id is complete, but the line list is empty, so the image counts as none.
        assertNull(ReceiptImageDto(ReceiptID("014", "00422", "2026-12-01", "012", "4821"), arrayListOf()).getIfValid())
    }
}
