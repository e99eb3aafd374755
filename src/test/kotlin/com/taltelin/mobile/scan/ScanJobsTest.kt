package com.taltelin.mobile.scan

import android.Manifest
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.dratetia.mobile.BannerApplication
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.UPCAWriter
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * The product scanner from the app's start against the stand-in: the product scanner opened with the intent its
 * callers (the search bar's scan action, the "scan" shortcut) build, on a device with a back camera;
 * frames showing a product's barcode reach the analysis the screen binds (Robolectric's capture
 * session fills no surface), and the product the stand-in finds for it opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScanJobsTest {

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        ProcessCameraProvider.shutdown() // CameraX keeps its provider, made on this test's application, in a static field
        AppBackend.stop()
    }

    /** A back camera with YUV, private and JPEG streams at 640x480, as Robolectric's camera service holds it. */
    private fun addBackCamera() {
        // without it CameraX's start fails and is retried for ever, the screen waiting on it
        Class.forName("androidx.camera.featurecombinationquery.CameraDeviceSetupCompat")
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val set = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        val formats = intArrayOf(0x22, ImageFormat.YUV_420_888, 0x21)
        val streams = formats.map { StreamConfiguration(it, 640, 480, false) }.toTypedArray()
        val durations = formats.map { StreamConfigurationDuration(it, 640, 480, 33_333_333L) }.toTypedArray()
        val stalls = formats.map { StreamConfigurationDuration(it, 640, 480, 0L) }.toTypedArray()
        set.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMap(streams, durations, stalls,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, true))
        set.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        set.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        set.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        set.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        set.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
        set.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30)))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** A grey-scale camera frame (its luminance plane) showing the UPC-A barcode [digits]. */
    private fun frame(digits: String): ImageProxy {
        val bars = UPCAWriter().encode(digits, BarcodeFormat.UPC_A, 640, 480)
        val pixels = ByteArray(640 * 480) { if (bars[it % 640, it / 640]) 0 else -1 }
        val plane = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)) { _, m, _ ->
            when (m.name) { "getBuffer" -> ByteBuffer.wrap(pixels); "getRowStride" -> 640; else -> 1 }
        } as ImageProxy.PlaneProxy
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) {
                "getWidth" -> 640; "getHeight" -> 480; "getFormat" -> ImageFormat.YUV_420_888
                "getPlanes" -> arrayOf(plane); else -> null
            }
        } as ImageProxy
    }

    private fun field(owner: Any, name: String): Any =
        generateSequence<Class<*>>(owner.javaClass) { it.superclass }.mapNotNull { type ->
            type.declaredFields.firstOrNull { it.name == name }
        }.first().apply { isAccessible = true }.get(owner)

    @Test
    fun scannedProductOpensItsPage() {
        AppBackend.launchHomeAndSignIn() // the account's store prices the products
        addBackCamera()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(SplitWindowCaptureActivity::class.java,
            SplitWindowCaptureActivity.buildReadBarcodeIntent(app)).setup().get()
        // the analysis the screen's scanner bound to the camera
        val camera = ProcessCameraProvider.getInstance(app)
        val binder = { field(field((field(screen, "barcodeScanner\$delegate") as Lazy<*>).value!!, "captureSession"), "binder") }
        AccountServer.waitUntil("the camera bound") {
            camera.isDone && runCatching { camera.get().isBound(field(binder(), "analysisUseCase") as ImageAnalysis) }.getOrDefault(false)
        }
        val analyzer = field(binder(), "analyzer") as ImageAnalysis.Analyzer
        // the milk's barcode (number system 0, maker 11110, item 41700), seen for three frames
        repeat(3) { analyzer.analyze(frame("01111041700")) }
        // the product found opens its details page
        var details: android.content.Intent? = null
        AccountServer.waitUntil("the product's page") { details = shadowOf(screen).nextStartedActivity; details != null }
        val page = Robolectric.buildActivity(ProductDetailFragmentActivity::class.java, details).setup().get()
        val shown = { texts(page.window.decorView, shownOnly = true) }
        repeat(30) { if (shown().none { "2% Reduced Fat Milk" in it }) AppBackend.settle(page, 10) }
        assertTrue(shown().toString(), shown().any { "2% Reduced Fat Milk" in it })
    }

    /** Back on the scanner from the product's page: its results list shows the product scanned. */
    @Test
    fun theScannedProductIsListedOnReturn() {
        AppBackend.launchHomeAndSignIn()
        addBackCamera()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SplitWindowCaptureActivity::class.java,
            SplitWindowCaptureActivity.buildReadBarcodeIntent(app)).setup()
        val screen = controller.get()
        // the milk's barcode with its check digit, as the scanner reads it
        screen.onBarcodeRead("011110417008")
        AccountServer.waitUntil("the product's page") { shadowOf(screen).nextStartedActivity != null }
        controller.pause().resume()
        val shown = { screen.window.decorView.requestLayout(); texts(screen.window.decorView, shownOnly = true) }
        AccountServer.waitUntil("the scanned product listed") { shown().any { "2% Reduced Fat Milk" in it } }
        assertTrue(shown().toString(), shown().any { "2% Reduced Fat Milk" in it })
    }
}
