/*
 * Registers AnalyticsLifecycleCallbacks on the test application with a recording AnalyticsManager,
 * launches small local screens and compares the page names of the InitAppScenario values that were
 * sent. HomeActivity and AboutFragment are expected to map to pages and UnmappedActivity to none.
 * Registration happens before an activity is built, since callbacks registered on an Application
 * see only lifecycle events after registration.
 */
package com.taltelin.mobile.analytics

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens named as the app's own: their simple names are what the page table reads. */
class HomeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container view gets a fixed id so the test can add a fragment to it.
        setContentView(android.widget.FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        const val CONTAINER = 0x7f0affff
    }
}

class AboutFragment : Fragment()

class UnmappedActivity : FragmentActivity()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsLifecycleCallbacksTest {

    private val sent = mutableListOf<Scenario>()
    /**
     * Keeps every scenario in the order sent, so the assertions see the sequence.
     */
    private val analyticsManager = object : AnalyticsManager {
        override fun sendScenarioAnalytics(scenario: Scenario) {
            sent += scenario
        }
    }

    private fun register() = RuntimeEnvironment.getApplication()
        .registerActivityLifecycleCallbacks(AnalyticsLifecycleCallbacks(analyticsManager))

    /**
     * Scenarios of any other type are ignored.
     */
    private fun pageNames() = sent.filterIsInstance<InitAppScenario>().map { it.pageName }

    @Test
    fun startingAMappedScreenAndResumingItsFragmentSendInitAppWithTheirPages() {
        register()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, and since the activity is already resumed the
        // fragment reaches resumed before the assertion.
        activity.supportFragmentManager.beginTransaction()
            .add(HomeActivity.CONTAINER, AboutFragment()).commitNow()

        // The activity's page comes first, then the fragment's.
        assertEquals(
            listOf(AnalyticsPageName.HomePages.Home, AnalyticsPageName.Settings.About),
            pageNames()
        )
    }

    @Test
    fun aScreenWithoutAPageNameSendsNothing() {
        register()
        // setup() takes the activity through create, start and resume, giving the callbacks every
        // chance to send.
        Robolectric.buildActivity(UnmappedActivity::class.java).setup()

        assertEquals(emptyList<AnalyticsPageName>(), pageNames())
    }
}
