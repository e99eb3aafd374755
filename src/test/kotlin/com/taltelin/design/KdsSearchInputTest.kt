/*
 * Tests that KdsSearchInput passes events from its inner views to the listeners set on it. One
 * test sends the keyboard search action from the SearchView's text field. The other taps the scan
 * icon after the input has been disabled and enabled again.
 */
package com.taltelin.design

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.taltelin.design.components.input.KdsSearchInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsSearchInputTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    @Test
    fun keyboardSearchActionReachesTheListener() {
        val input = KdsSearchInput(context)
        // Starts at -1 so that an untouched value cannot equal IME_ACTION_SEARCH.
        var action = -1
        input.setOnEditorActionListener { _, actionId, _ -> action = actionId; true }

        // search_src_text is the AppCompat SearchView's own text field, which is where the
        // keyboard action starts.
        input.findViewById<SearchView>(R.id.search_field).findViewById<TextView>(R.id.search_src_text)
            .onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        assertEquals(EditorInfo.IME_ACTION_SEARCH, action)
    }

    @Test
    fun aTapOnTheScanIconStillReachesItsListenerAfterTheInputIsDisabledAndEnabledAgain() {
        val input = KdsSearchInput(context)
        // Attaching the input to an activity window lets the touch events be handled like a real
        // tap.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(input)
        var scans = 0
        input.setOnScanClickListener { scans++ }
        // The toggle is the case under test: the scan listener has to survive a disable and
        // re-enable.
        input.isEnabled = false
        input.isEnabled = true

        val scan = input.findViewById<ImageView>(R.id.iv_scan)
        // A down event followed by an up event at the same point inside the icon counts as one
        // tap.
        scan.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        scan.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // View posts its click handling to the main looper on ACTION_UP, so the looper is idled
        // before scans is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, scans)
    }
}
