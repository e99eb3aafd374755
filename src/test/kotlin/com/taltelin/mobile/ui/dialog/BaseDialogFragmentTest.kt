/*
 * Shows dialogs through showIn on a set-up FragmentActivity and runs queued main-thread work. It
 * then looks the fragment up by the tag it was shown under. PlainDialog passes backgroundVisible =
 * false, and its window is expected to have no FLAG_DIM_BEHIND bit. AlertDialogFragment is built
 * through its builder and shown under DIALOG_TAG_NO_LISTENER.
 */
package com.taltelin.mobile.ui.dialog

import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.ui.NoInjectionApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

class PlainDialog : BaseDialogFragment(backgroundVisible = false)

@RunWith(RobolectricTestRunner::class)
@Config(application = NoInjectionApplication::class)
class BaseDialogFragmentTest {

    @Test
    fun showInShowsTheDialogUnderItsTagWithoutDimmingTheScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PlainDialog()

        dialog.showIn(activity, "plain")
        // Idling runs any work posted during showIn, so the fragment is found and its dialog
        // exists before requireDialog.
        ShadowLooper.idleMainLooper()

        assertSame(dialog, activity.supportFragmentManager.findFragmentByTag("plain"))
        val flags = dialog.requireDialog().window!!.attributes.flags
        // Masking with FLAG_DIM_BEHIND gives 0 only when that bit is clear.
        assertEquals(0, flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    @Test
    fun alertDialogShowInShowsTheDialogUnderTheGivenTag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AlertDialogFragment.alertDialogFragment("OK", "Saved").build()

        dialog.showIn(activity, AlertDialogFragment.DIALOG_TAG_NO_LISTENER)
        ShadowLooper.idleMainLooper()

        assertSame(dialog, activity.supportFragmentManager.findFragmentByTag(AlertDialogFragment.DIALOG_TAG_NO_LISTENER))
    }
}
