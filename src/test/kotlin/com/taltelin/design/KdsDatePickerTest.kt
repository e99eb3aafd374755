/*
 * Checks a KdsDatePicker that is built from a layout attribute: the currentDate "03/14/2024" is
 * read as month/day/year into date, and the same text appears in its text view.
 */
package com.taltelin.design

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.taltelin.design.components.input.KdsDatePicker
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsDatePickerTest {

    /**
     * Components are inflated with the Kds theme applied on top of the test application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    @Test
    fun theLayoutsCurrentDateIsShownAndSelected() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.currentDate, "03/14/2024").build()
        val picker = KdsDatePicker(context, attrs)

        val date = picker.date!!
        // Calendar.MONTH is zero-based, so March is compared with Calendar.MARCH rather than with
        // 3.
        assertEquals(listOf(2024, Calendar.MARCH, 14), listOf(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)))
        assertEquals("03/14/2024", picker.findViewById<TextView>(R.id.kds_date_picker_textview).text.toString())
    }
}
