package com.taltelin.mobile.util

import android.Manifest
import android.view.View
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.locator.R
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The developer's location test screen (opened on its own intent: nothing in the app opens
 * it) asks for the location permission before its lookup. The lookup itself is the device's fused
 * location service (Google Play services), which Robolectric's device lacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocatorTestingJobTest {

    @After
    fun stop() = AppBackend.stop()

    @Test
    fun theLastLocationButtonAsksForTheLocationPermission() {
        AppBackend.start()
        val screen = Robolectric.buildActivity(LocatorTestingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_last_location_test).performClick()
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
    }
}
