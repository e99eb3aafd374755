package com.taltelin.mobile.network_notification

import android.net.ConnectivityManager
import android.os.Looper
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
 * Job 9: the home screen's network banner (NetworkNotificationFragment in its layout) appears when
 * the device's default network is lost, and its tap opens the device's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class OfflineBannerJobTest {

    @After
    fun stop() = AppBackend.stop()

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    /** The texts of the banner's compose content. */
    private fun banner(view: ComposeView) = (view.getChildAt(0) as RootForTest).semanticsOwner
        .getAllSemanticsNodes(true)

    @Test
    fun losingTheNetworkShowsTheBannerWhichOpensSettings() {
        AppBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildHomeActivityIntent(app))
            .setup().get()
        settle()
        val view = home.supportFragmentManager.findFragmentById(R.id.network_notification_fragment)!!.requireView() as ComposeView
        assertEquals(emptyList<String>(), banner(view).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) })

        // the default network goes away: no active network, and its callbacks are told
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        settle()

        val nodes = banner(view)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertEquals(listOf(app.getString(R.string.network_notification_title), app.getString(R.string.network_notification_body)), texts)
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(home).nextStartedActivity.action)
    }
}
