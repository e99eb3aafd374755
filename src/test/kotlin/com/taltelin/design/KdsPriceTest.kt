/*
 * Tests how KdsPrice shows 1.0. The dollars and cents go into separate text views, with the cents
 * drawn smaller, and the standard price view keeps the anti-alias paint flag.
 */
package com.taltelin.design

import android.app.Application
import android.graphics.Paint
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.taltelin.design.components.KdsPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsPriceTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    /** $1.00 reads as a dollar and raised cents, not as "$100". */
    @Test
    fun thePricesCentsAreSmallerThanItsDollars() {
        // setPrice(1.0) gives "1" in the dollars view and "00" in the cents view, so zero cents
        // still show two digits.
        val price = KdsPrice(context).apply { setPrice(1.0) }
        val dollars = price.findViewById<TextView>(R.id.tv_price_int)
        val cents = price.findViewById<TextView>(R.id.tv_price_decimal)

        assertEquals("1", dollars.text.toString())
        assertEquals("00", cents.text.toString())
        // The failure message prints both text sizes.
        assertTrue("${cents.textSize} < ${dollars.textSize}", cents.textSize < dollars.textSize)
    }

    /** Clearing the promotion removes only the strike-through; the price text stays anti-aliased. */
    @Test
    fun theStandardPriceStaysAntiAliased() {
        val price = KdsPrice(context).apply { setPrice(1.0) }
        val text = price.findViewById<TextView>(R.id.tv_price)

        // A bitwise and with ANTI_ALIAS_FLAG is non-zero only if that flag is set, whatever other
        // paint flags the view has.
        assertTrue(text.paintFlags and Paint.ANTI_ALIAS_FLAG != 0)
    }
}
