/*
 * Checks that a KdsSpinner created without items returns null from getSelectedItem rather than
 * throwing.
 */
package com.taltelin.design

import android.app.Application
import android.view.ContextThemeWrapper
import com.taltelin.design.components.input.KdsSpinner
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsSpinnerTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    @Test
    fun aSpinnerWithNoItemsHasNothingSelected() {
        assertNull(KdsSpinner(context).getSelectedItem())
    }
}
