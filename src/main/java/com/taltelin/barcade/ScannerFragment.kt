package com.taltelin.barcade

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.taltelin.barcade.databinding.FragmentScannerBinding

/**
 * A barcode capture fragment
 *
 * This fragment is returned when using [scanBarcode] or [scanGiftCard] and can be used to configure
 * the display. A [CaptureSession] instance is used to manage underlying CameraX or Scandit session.
 */
class ScannerFragment @PublishedApi internal constructor(): Fragment() {

    /**
     * Instances implementing [PermissionHandler] should use this to respond to permission results
     */
    enum class PermissionResult {
        Granted, Denied
    }

    /**
     * The ScannerFragment's main use of handling permissions is as a hand-off from the underlying capture
     * session in case it gets an error from requesting a stream.
     */
    internal interface PermissionHandler {
        // NOTE: this may be a race condition if two handlers get stacked and then access is denied. They
        // can both get the same result independently.
        fun onPermissionUpdate(update: PermissionResult)
    }

    private val cameraPermission = "android.permission.CAMERA"
    /**
     * Results carrying any other request code are passed to the superclass.
     */
    private val permissionRequestCode = 62415

    private var _binding: FragmentScannerBinding? = null
    /**
     * Valid only between onCreateView and view teardown; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private var captureOverlay: View? = null
    internal fun attachOverlay(overlay: View?) {
        captureOverlay = overlay
    }

    private var session: CaptureSession<Any>? = null
    internal fun attachSession(newSession: CaptureSession<Any>) {
        session = newSession
        constructCaptureView(newSession)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScannerBinding.inflate(inflater, container, false)

        if (!hasCameraPermission) {
            binding.tvMessage.setText(R.string.waiting_for_permissions)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.layoutCapture.removeAllViews()
        _binding = null
    }

    private fun requestCameraPermission() {
        this.requestPermissions(arrayOf(cameraPermission), permissionRequestCode)
    }

    @Suppress("DEPRECATION") // TODO: Use new Activity activity result api
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            val session = session
            // An empty result array, as when the request is cancelled, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission can be granted before a session is attached; attachSession then
                // builds the view itself.
                if (session != null) {
                    constructCaptureView(session)
                    session.onPermissionUpdate(PermissionResult.Granted)
                }
            } else {
                session?.onPermissionUpdate(PermissionResult.Denied)
                // The prompt is not shown again on denial; the snackbar sends the user to the app
                // settings instead.
                showSnackbar()
                // Recursive request on deny can put app in never_ask again state, so we bail
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Shows a helpful message and settings link when the user denies camera usage after being prompted.
     */
    private fun showSnackbar() {
        // The snackbar needs an attached fragment and a live binding, so it is skipped once the
        // fragment is detached.
        if (activity != null && isAdded) {
            Snackbar.make(
                binding.layoutParent,
                R.string.permission_camera_blocked,
                10000
            ).setAction(R.string.settings) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)
            }.show()
        }
    }

    /**
     * Without permission this only asks for it and returns; the permission callback calls it again
     * once access is granted.
     */
    private fun constructCaptureView(captureSession: CaptureSession<Any>) {
        if (!hasCameraPermission) {
            requestCameraPermission()
            return
        }

        binding.tvMessage.visibility = View.GONE

        val captureView = binding.layoutCapture

        // A view can have only one parent, so the session view is detached from any earlier
        // container before it is added again.
        captureSession.view.parent?.let {
            if (it is ViewGroup) {
                it.removeView(captureSession.view)
            }
        }

        captureView.addView(captureSession.view)

        // The overlay is added after the session view so it draws on top of the camera preview.
        captureOverlay?.let { overlay ->
            overlay.parent?.let {
                if (it is ViewGroup) {
                    it.removeView(overlay)
                }
            }
            captureView.addView(overlay)
        }

        captureView.visibility = View.VISIBLE
    }

    /**
     * Before API 23 the permission is granted at install time, so it always counts as held there.
     */
    private val hasCameraPermission: Boolean
        get() =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(requireContext(), cameraPermission) == PackageManager.PERMISSION_GRANTED

    internal companion object {
        const val TAG = "BarcadeScannerFragment"
    }
}
