/*
 * Describes a camera-backed scanning session that posts results and errors to a LiveData of events
 * and supplies a view for the scanner fragment to host. The fragment passes permission results to
 * the session: a denial posts a permission error, and anything else starts the session. The
 * companion factory picks the concrete backend from the reified result type and the capture
 * config.
 */
package com.taltelin.barcade

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.taltelin.barcade.camerax.BarcodeCameraXCaptureSession
import com.taltelin.barcade.camerax.GiftCardCameraXCaptureSession
import com.taltelin.barcade.scandit.BarcodeScanditCaptureSession
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.barcade.scannable.GiftCard
import com.taltelin.barcade.scannable.Gs1AppIds
import com.taltelin.barcade.util.logAndPost

@PublishedApi
internal interface CaptureSession<T> : ScannerFragment.PermissionHandler {

    val events: MutableLiveData<Scanner.Event<T>>

    fun getApplicationIdentifiers(barcode: Barcode): Gs1AppIds?

    val view: View

    fun start()

    fun stop()

    /**
     * Denied is the only value that posts an error; every other result calls start().
     */
    override fun onPermissionUpdate(update: ScannerFragment.PermissionResult) {
        if (update == ScannerFragment.PermissionResult.Denied) {
            events.logAndPost(Scanner.Event.Error.CameraPermissionRejected)
        } else {
            start()
        }
    }

    companion object {
        /**
         * Inline with a reified T so the runtime class can choose the backend; the unchecked cast
         * below relies on that match.
         */
        inline fun <reified T> build(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            config: Scanner.CaptureConfig = Scanner.CaptureConfig()
        ): CaptureSession<T> {
            @Suppress("UNCHECKED_CAST")
            return when (T::class) {
                // A non-empty Scandit key picks the Scandit backend; an empty key falls back to
                // CameraX with the same symbologies.
                Barcode::class -> if (config.scanditKey.isNotEmpty()) {
                    BarcodeScanditCaptureSession(
                        context,
                        config.barcodeSymbologies,
                        config.scanditKey
                    )
                } else {
                    BarcodeCameraXCaptureSession(
                        context,
                        lifecycleOwner,
                        config.barcodeSymbologies
                    )
                }
                GiftCard::class -> {
                    GiftCardCameraXCaptureSession(context, lifecycleOwner)
                }
                else -> throw IllegalArgumentException("Can't build Session of type: ${T::class.java.simpleName}")
            } as CaptureSession<T>
        }
    }
}
