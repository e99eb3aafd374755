/*
 * Checks that the choose-destiny executor, asked to link a physical card, starts the barcode scan
 * activity for a result under its own request code, and that the result key it expects is the
 * scanner's own.
 */
package com.taltelin.mobile.chooseDestiny.action

import android.app.Activity
import com.taltelin.mobile.barcode.BarcadeBarcodeScanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseDestinyNavigationActionExecutorTest {

    @Test
    fun linkingAPhysicalCardOpensTheBarcodeScannerForItsResult() {
        val action: ChooseDestinyNavigationAction = ChooseDestinyNavigationActionExecutor()
        // setup() takes the activity through create, start and resume, so it can start another
        // activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        action.launchBarcodeScannerActivity(activity)

        // Robolectric records startActivityForResult instead of launching anything; this reads
        // back the recorded intent and request code.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BarcadeBarcodeScanActivity::class.java.name, started.intent.component!!.className)
        assertEquals(action.barcodeCaptureActivityRequestCode, started.requestCode)
        // The scanner answers under the key the fragment reads the card number from.
        assertEquals(BarcadeBarcodeScanActivity.EXTRA_RESULT, action.barcodeCaptureActivityExtraResult)
    }
}
