/*
 * Checks what VendorHeaderViewHolder shows after bind, given a vendor heading, whether the banner
 * ships the items, and the banner's name. It reads the header label and its sub-label from an
 * inflated section-header row.
 */
package com.taltelin.mobile.cart.ui.items

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.taltelin.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The vendor headers of the ship tab's list. */
@RunWith(RobolectricTestRunner::class)
class VendorHeaderViewHolderTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Inflates the row against a FrameLayout without attaching it, so each call gives a new,
     * unattached view for one holder.
     */
    private fun holder() = VendorHeaderViewHolder(
        LayoutInflater.from(context).inflate(R.layout.cart_section_header_row, FrameLayout(context), false)
    )

    @Test
    fun `a third-party vendor's header says the banner does not ship its items`() {
        val holder = holder()
        // When the banner does not ship the items, the sub-label shows and names the banner given
        // here.
        holder.bind("Shipped by Acme", isShippedByBanner = false, bannerName = "Taltelin")

        val subLabel = holder.itemView.findViewById<TextView>(R.id.section_header_sub_label)
        assertEquals("Shipped by Acme", holder.itemView.findViewById<TextView>(R.id.section_header).text.toString())
        assertEquals(View.VISIBLE, subLabel.visibility)
        assertEquals("Sold and shipped by a third-party seller, not Taltelin", subLabel.text.toString())
    }

    @Test
    fun `the banner's own header has no third-party line`() {
        val holder = holder()
        // When the banner ships the items, the sub-label is hidden.
        holder.bind("Shipped by Taltelin", isShippedByBanner = true, bannerName = "Taltelin")

        assertEquals(View.GONE, holder.itemView.findViewById<TextView>(R.id.section_header_sub_label).visibility)
    }
}
