package com.taltelin.mobile.navigation

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.menu.about.AboutFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationFooterModuleTest {

    @Test
    fun footerShowsVersionAndCopyrightYearAndOpensAbout() {
        // A plain FragmentActivity is enough as the host, and the started intent is read back from
        // its shadow.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val footer = NavigationFooterModule().provideFooter(RuntimeEnvironment.getApplication())
        footer.launcher(activity)

        assertEquals("Version 41.1.1", footer.version)
        // The year is read when the test runs, so the expected text follows the clock.
        assertEquals("© ${Calendar.getInstance().get(Calendar.YEAR)}", footer.tradeMark)
        assertEquals(
            AboutFragmentActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
