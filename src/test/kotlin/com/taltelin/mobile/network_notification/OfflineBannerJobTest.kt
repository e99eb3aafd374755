package com.taltelin.mobile.network_notification

import android.net.ConnectivityManager
import android.provider.Settings
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.testing.AppBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The home screen's network banner (NetworkNotificationFragment in its layout) appears when
 * the device's default network is lost, and its tap opens the device's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class OfflineBannerJobTest {

    @After
    fun stop() = AppBackend.stop()

    /** Runs the main looper (letting background calls come back) until [done], up to 10 s on the wall clock. */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (!done() && System.nanoTime() < end) AppBackend.settle(1)
    }

    /** The texts of the banner's compose content. */
    private fun banner(view: ComposeView) = (view.getChildAt(0) as RootForTest).semanticsOwner
        .getAllSemanticsNodes(true)

    private fun texts(view: ComposeView) = banner(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun losingTheNetworkShowsTheBannerWhichOpensSettings() {
        AppBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildHomeActivityIntent(app))
            .setup().get()
        val view = home.supportFragmentManager.findFragmentById(R.id.network_notification_fragment)!!.requireView() as ComposeView
        // the banner's state is collected, and so the tracker listens to the default network
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        settleUntil { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        assertEquals(emptyList<String>(), texts(view))

        // the default network goes away: no active network, and its callbacks are told
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        settleUntil { texts(view).isNotEmpty() }

        assertEquals(listOf(app.getString(R.string.network_notification_title), app.getString(R.string.network_notification_body)), texts(view))
        banner(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(home).nextStartedActivity.action)
    }
}
