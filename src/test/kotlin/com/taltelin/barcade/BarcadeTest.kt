/*
 * Drives the Barcade scanner under Robolectric inside a Material-themed FragmentActivity. show
 * attaches the capture view into the content view, collects Scanner events into the shared list
 * and starts scanning. It then idles the main looper so posted UI work runs before assertions.
 * Tests grant the camera permission before show when they need the camera running, and read the
 * default camera's state or feed it frames. The final test needs no activity and checks GS1
 * application-identifier parsing.
 */
package com.taltelin.barcade

import android.Manifest
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.scandit.datacapture.core.data.FrameData
import com.scandit.datacapture.core.source.Camera
import com.scandit.datacapture.core.source.FrameSourceState
import com.taltelin.barcade.demo.useDemoInDebug
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcadeTest {

    // The scanner's snackbar needs a Material theme, as the app's own theme gives it.
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }
        .setup()
    private val activity = controller.get()
    private val events = mutableListOf<Scanner.Event<Barcode>>()

    /**
     * Attach, observe, then start. Without the final idle, posted main-thread work would still be
     * pending when the test asserts.
     */
    private fun show(scanner: Scanner<Barcode>) {
        scanner.attachCaptureView(activity.supportFragmentManager, android.R.id.content)
            .observeEvents(activity) { events += it }
            .start()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aReadableBarcodeFrameIsNotCapturedWhileTheScanditLicenceIsRefused() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val recorded = mutableListOf<Event>()
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) { recorded += event }
        }
        // The telemeter gets the same events as the observer, so both lists can be compared.
        show(Barcade.buildBarcodeScanner(activity, Scanner.CaptureConfig(scanditKey = "unlicensed"), telemeter))

        // Encodes an EAN-13 into a 400 by 160 bit matrix. The next line turns it into row-major
        // luminance: a set module becomes 0 (black) and an unset one becomes -1, the byte 0xFF
        // (white). Index it maps to x = it % width and y = it / width; with width 400, index 401
        // is x 1, y 1.
        val matrix = MultiFormatWriter().encode("5901234123457", BarcodeFormat.EAN_13, 400, 160)
        val luminance = ByteArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) 0 else -1 }
        Camera.getDefaultCamera()!!.submitFrame(FrameData(matrix.width, matrix.height, luminance))
        ShadowLooper.idleMainLooper()

        // Only Started is expected and no Captured, although the frame holds a readable code,
        // because the key is refused.
        assertEquals(listOf(Scanner.Event.Started), events)
        assertEquals(listOf<Event>(Scanner.Event.Started), recorded)
    }

    @Test
    fun aStoppedScannerStaysStoppedWhenTheScreenIsPausedAndResumed() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Barcade.buildBarcodeScanner(activity, Scanner.CaptureConfig(scanditKey = "unlicensed"))
        show(scanner)
        // Stopping before the pause means the resume below must not restart the camera, so it is
        // expected to stay OFF.
        scanner.stop()

        controller.pause().resume()
        ShadowLooper.idleMainLooper()

        assertEquals(FrameSourceState.OFF, Camera.getDefaultCamera()!!.currentState)
    }

    @Test
    fun aDeniedCameraPermissionIsPostedAsAnError() {
        show(Barcade.buildBarcodeScanner(activity, Scanner.CaptureConfig(scanditKey = "unlicensed")))
        // No permission was granted, so show has made a request; its code and permissions are
        // reused to answer it.
        val request = shadowOf(activity).lastRequestedPermission

        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        ShadowLooper.idleMainLooper()

        assertEquals(Scanner.Event.Error.CameraPermissionRejected, events.last())
    }

    @Test
    fun inADebuggableAppTheDemoScannerCapturesTheTappedExample() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Marking the app debuggable is what makes useDemoInDebug switch to the demo scanner with
        // tappable examples.
        activity.applicationInfo.flags = activity.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        show(Barcade.buildBarcodeScanner(activity, Scanner.CaptureConfig(scanditKey = "unlicensed")).useDemoInDebug(activity))

        // Tapping the "code39 Code39" example is expected to capture value "code39" with the
        // Code39 symbology.
        findText(activity.window.decorView, "code39 Code39")!!.performClick()
        ShadowLooper.idleMainLooper()

        val captured = events.last() as Scanner.Event.Captured<Barcode>
        assertEquals(Barcode("code39", Barcode.Symbology.Code39), captured.data)
    }

    @Test
    fun gs1ApplicationIdentifiersAreReadFromABarcodeValue() {
        val scanner = Barcade.buildBarcodeScanner(
            RuntimeEnvironment.getApplication(), Scanner.CaptureConfig(scanditKey = "unlicensed")
        )

        // Parenthesized identifiers are parsed: 01 as a string, 17 as a date map (250630 gives
        // year 2025, month 6, day 30) and 10 as a string. A value without GS1 structure yields
        // null.
        val ids = scanner.getApplicationIdentifiers(
            Barcode("(01)09501101530003(17)250630(10)AB-123", Barcode.Symbology.Code128)
        )!!

        assertEquals("09501101530003", ids.fieldAsString("01"))
        assertEquals(mapOf("year" to 2025, "month" to 6, "day" to 30), ids.fieldAsMap("17"))
        assertEquals("AB-123", ids.fieldAsString("10"))
        assertNull(scanner.getApplicationIdentifiers(Barcode("not a GS1 string", Barcode.Symbology.Code128)))
    }

    /**
     * Depth-first search of the view tree; the first TextView with exactly that text wins, in
     * child order.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
