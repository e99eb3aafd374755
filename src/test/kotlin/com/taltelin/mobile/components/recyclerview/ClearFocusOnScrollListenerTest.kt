/*
 * Checks that ClearFocusOnScrollListener removes focus from its field only once a scroll moves far
 * enough. The test calls onScrolled directly instead of scrolling the list.
 */
package com.taltelin.mobile.components.recyclerview

import android.app.Application
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClearFocusOnScrollListenerTest {

    @Test
    fun focusIsClearedOnlyOnceTheListHasMovedPastTheFudgeFactor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = EditText(activity)
        val list = RecyclerView(activity)
        // A focusable view ahead of the field takes the focus the field gives up.
        val first = android.view.View(activity).apply { isFocusable = true }
        activity.setContentView(FrameLayout(activity).apply { addView(first); addView(field); addView(list) })
        // The listener is given the field whose focus it clears.
        val listener = ClearFocusOnScrollListener(field)
        list.addOnScrollListener(listener)
        field.requestFocus()

        // Moves of 4 down and then 4 up leave the field focused.
        listener.onScrolled(list, 0, 4)
        listener.onScrolled(list, 0, -4)
        assertTrue(field.hasFocus())

        // After those moves, a dy of 5 takes the list past the threshold, whether the moves are
        // summed (a net 5) or judged one at a time.
        listener.onScrolled(list, 0, 5)
        assertFalse(field.hasFocus())
    }
}
