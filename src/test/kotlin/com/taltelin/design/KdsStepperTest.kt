/*
 * Tests KdsStepper's plus and minus buttons. With bounds from attributes, presses past the maximum
 * or minimum leave the quantity unchanged, but the listener still hears each press with the
 * resulting quantity and action. With a first quantity set, the first increment from zero jumps to
 * it, and a decrement from it drops back to zero.
 */
package com.taltelin.design

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.ImageButton
import android.widget.TextView
import com.taltelin.design.components.KdsStepper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsStepperTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    @Test
    fun plusAndMinusStayWithinBoundsAndTellTheListener() {
        // Bounds come from layout attributes: the minimum is 1 and the maximum is 2.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.minQuantity, "1")
            .addAttribute(R.attr.maxQuantity, "2")
            .build()
        val stepper = KdsStepper(context, attrs)
        val changes = mutableListOf<Pair<Int, KdsStepper.StepperAction>>()
        stepper.registerListener(object : KdsStepper.Listener {
            override fun onQuantityChange(quantity: Int, stepperAction: KdsStepper.StepperAction) {
                changes += quantity to stepperAction
            }
        })
        val plus = stepper.findViewById<ImageButton>(R.id.incrementButton)
        val minus = stepper.findViewById<ImageButton>(R.id.decrementButton)

        // The stepper starts at the minimum quantity.
        assertEquals(1, stepper.getQuantity())
        plus.performClick()
        // This second press is at the maximum, so the quantity stays 2, yet the listener still
        // gets (2, INCREMENT).
        plus.performClick()
        assertEquals(2, stepper.getQuantity())
        assertEquals("2", stepper.findViewById<TextView>(R.id.quantity_text).text.toString())
        minus.performClick()
        // This second press is at the minimum, so the quantity stays 1, and the listener still
        // gets (1, DECREMENT).
        minus.performClick()

        assertEquals(1, stepper.getQuantity())
        assertEquals("1", stepper.findViewById<TextView>(R.id.quantity_text).text.toString())
        // There is one entry per click, including the two clicks that were held at a bound.
        assertEquals(
            listOf(
                2 to KdsStepper.StepperAction.INCREMENT,
                2 to KdsStepper.StepperAction.INCREMENT,
                1 to KdsStepper.StepperAction.DECREMENT,
                1 to KdsStepper.StepperAction.DECREMENT,
            ),
            changes,
        )
    }

    @Test
    fun firstPressJumpsToFirstQuantityAndDropsBelowItToZero() {
        val stepper = KdsStepper(context)
        // No bounds are set here, so the stepper starts at zero.
        stepper.setFirstQuantity(3)

        stepper.findViewById<ImageButton>(R.id.incrementButton).performClick()
        assertEquals(3, stepper.getQuantity())
        stepper.findViewById<ImageButton>(R.id.decrementButton).performClick()
        // Decrementing from 3 goes to 0 rather than 2, because the quantity falls below the first
        // quantity.
        assertEquals(0, stepper.getQuantity())
    }
}
