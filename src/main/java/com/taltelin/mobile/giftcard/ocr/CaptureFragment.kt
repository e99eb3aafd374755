/*
 * Shows a live camera preview whose frames feed a text recognizer, so a gift card can be read by
 * OCR. The fragment builds the camera source once when its view is created and starts the preview
 * whenever camera permission is held. It stops the preview on pause and releases it with the view.
 * Recognised results come back through the OcrDetectorProcessor callback and go to the presenter,
 * which drives navigation through the host GiftCardBalanceActivity; manual-entry requests and
 * permission denials take the same presenter path.
 */
package com.taltelin.mobile.giftcard.ocr

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.text.TextRecognizer
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity
import com.taltelin.mobile.util.permission.PermissionUtil
import java.io.IOException
import javax.inject.Inject

class CaptureFragment : AbstractFragment(), CaptureContract.View, OcrDetectorProcessor.Callback {

    @Inject
    lateinit var presenter: CaptureContract.Presenter
    /**
     * Null until createCameraSource runs, and set back to null after a failed start, after which
     * startCameraSource does nothing.
     */
    private var cameraSource: CameraSource? = null

    private val logTag = CaptureFragment::class.java.simpleName

    companion object {
        private const val REQUEST_CAMERA_CODE = 1

        fun build(): CaptureFragment {
            return CaptureFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ocr_capture
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)

        requireView().findViewById<Button>(R.id.gift_card_manual_entry_button).setOnClickListener {
            presenter.onNavigateToGiftCardForm()
        }

        // The source is built before the permission check, so it already exists whether the
        // preview starts now or after the permission result arrives.
        createCameraSource()

        if (PermissionUtil.checkPermissionsGranted(context, Manifest.permission.CAMERA)) {
            startCameraSource()
        } else {
            taltelinContext.preferencesManager.setBoolean("PREF_ASKED_FOR_CAMERA_PERMISSION", true)
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_CODE) {
            // An empty result array, as when the request is interrupted, is treated like a denial
            // and sends the user to manual entry.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCameraSource()
            } else {
                presenter.onNavigateToGiftCardForm()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the preview that onPause stopped; on first display with permission already
        // held, this follows the start made in onViewCreated.
        if (PermissionUtil.checkPermissionsGranted(context, Manifest.permission.CAMERA)) {
            startCameraSource()
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<CameraSourcePreview>(R.id.camera_source_preview).stop()
    }

    override fun onDestroyView() {
        // The release runs before super.onDestroyView, while the view is still reachable through
        // requireView.
        requireView().findViewById<CameraSourcePreview>(R.id.camera_source_preview).release()
        super.onDestroyView()
    }

    override fun navigateToGiftCardForm() {
        GiftCardBalanceActivity.verifyHostActivity(activity).onNavigateToGiftCardForm()
    }

    override fun navigateToBalance(cardNumber: String, pin: String, fromCapture: Boolean) {
        GiftCardBalanceActivity.verifyHostActivity(activity).onNavigateToBalance(cardNumber, pin, fromCapture)
    }

    override fun deliverResult(result: OcrDetectorProcessor.Result) {
        presenter.onOcrResult(result)
    }

    private fun createCameraSource() {
        val textRecognizer = TextRecognizer.Builder(context).build()
        textRecognizer.setProcessor(OcrDetectorProcessor(this))

        // Text recognition runs only on the frames this source delivers, so the requested rate of
        // 2 frames per second bounds how often OCR results can arrive. The size and the rate are
        // requests that the camera may not match exactly.
        cameraSource = CameraSource.Builder(context, textRecognizer)
                .setFacing(0)
                .setRequestedPreviewSize(1280, 1024)
                .setRequestedFps(2.0f)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build()
    }

    private fun startCameraSource() {
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())
        // Without Play Services an error dialog is shown if one is available, but starting the
        // preview is still attempted.
        if (code != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), code, 9001)?.show()
        }
        if (cameraSource != null) {
            try {
                requireView().findViewById<CameraSourcePreview>(R.id.camera_source_preview).start(cameraSource)
            } catch (exception: SecurityException) {
                // Camera access was refused; the preview simply stays inactive
            } catch (e: IOException) {
                // A failed start releases the source and drops the reference, so later resumes
                // skip starting the preview.
                Log.e(logTag, "Unable to start camera source.", e)
                cameraSource?.release()
                cameraSource = null
            }
        }
    }
}
