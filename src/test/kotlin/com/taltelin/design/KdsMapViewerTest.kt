/*
 * Checks that a freshly created map viewer, placed in a themed activity, accepts a centre and zoom
 * call at once without throwing.
 */
package com.taltelin.design

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.model.LatLng
import com.taltelin.design.components.KdsMapViewer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsMapViewerTest {

    @Test
    fun centeringTheMapRightAfterCreatingItDoesNotCrash() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs the activity's lifecycle, so the activity is
        // created with it.
        controller.get().setTheme(R.style.Theme_Kds)
        val activity = controller.setup().get()
        val map = KdsMapViewer(activity)
        activity.setContentView(map)

        // There is no assertion: the test fails only if this call throws.
        map.setCenterAndZoom(LatLng(39.1, -84.5), 12f)
    }
}
