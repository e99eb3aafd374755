/*
 * Checks that a ViewBindingActivity subclass given CarouselEmptyViewBinding::inflate, once built
 * and set up by Robolectric, reaches RESUMED. It also checks that the binding's views are attached
 * to the window, which shows the binding was used as the activity's content.
 */
package com.taltelin.mobile.ui.activity

import androidx.lifecycle.Lifecycle
import com.taltelin.mobile.ui.NoInjectionApplication
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.ui.databinding.CarouselEmptyViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class CarouselEmptyActivity : ViewBindingActivity<CarouselEmptyViewBinding>(CarouselEmptyViewBinding::inflate)

@RunWith(RobolectricTestRunner::class)
@Config(application = NoInjectionApplication::class)
class ViewBindingActivityTest {

    @Test
    fun activitySetsItsBindingAsContent() {
        val activity = Robolectric.buildActivity(CarouselEmptyActivity::class.java).setup().get()

        assertTrue(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        // isAttachedToWindow is true only once the view is part of the window's view hierarchy.
        assertTrue(activity.binding.emptyViewImage.isAttachedToWindow)
    }
}
