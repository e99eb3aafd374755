/*
 * Runs a ViewBindingFragment subclass inside a real FragmentActivity under Robolectric. The
 * application is NoInjectionApplication, whose injector accepts any instance and does nothing with
 * it. CarouselEmptyFragment counts its updateActionBar calls. One test checks that the binding's
 * root becomes the fragment's view inside the chosen container and that the action bar is updated
 * once. The other checks that reading binding after the fragment is removed throws
 * IllegalStateException.
 */
package com.taltelin.mobile.ui

import android.app.Application
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.ui.databinding.CarouselEmptyViewBinding
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An application whose injector injects nothing, as the app's own does for an unbound class. */
class NoInjectionApplication : Application(), HasAndroidInjector {
    /**
     * The lambda ignores the instance it is given, so nothing is injected.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { }
}

/**
 * The base class receives the inflate function and creates the binding from it.
 */
class CarouselEmptyFragment : ViewBindingFragment<CarouselEmptyViewBinding>(CarouselEmptyViewBinding::inflate) {
    /**
     * Starts at 0. After one add, the test expects exactly 1.
     */
    var actionBarUpdates = 0
    override fun updateActionBar() {
        actionBarUpdates++
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = NoInjectionApplication::class)
class ViewBindingFragmentTest {

    @Test
    fun fragmentShowsItsBindingInAnActivityAndSetsTheActionBarOnResume() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container gets an id distinct from android.R.id.content, so the transaction below
        // targets this view.
        val container = FrameLayout(activity).apply { id = android.R.id.content + 1 }
        activity.setContentView(container)
        val fragment = CarouselEmptyFragment()
        // commitNow runs the transaction synchronously, so the fragment's view exists and the
        // fragment is resumed before the assertions.
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()

        assertSame(fragment.binding.root, fragment.view)
        assertSame(container, fragment.binding.root.parent)
        assertTrue(fragment.binding.carouselEmptyText.isShown)
        assertEquals(1, fragment.actionBarUpdates)
    }

    @Test(expected = IllegalStateException::class)
    fun bindingIsGoneOnceTheViewIsDestroyed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CarouselEmptyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Removal destroys the fragment's view. Reading binding afterwards is expected to throw.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()

        fragment.binding
    }
}
