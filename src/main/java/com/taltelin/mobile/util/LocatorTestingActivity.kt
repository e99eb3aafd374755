/*
 * Debug screen with two buttons: one asks the injected Locator for the last known device location
 * and toasts its latitude, the other starts OMWEtaService in the foreground with hard-coded order
 * data. When Locator needs permission, it passes back the registered multiple-permissions launcher
 * and a rationale flag. The activity then either shows a rationale dialog or asks at once. The
 * permission result goes to handleLocationPermissionsResult, and a granted onLocationResult
 * retries the lookup.
 */
package com.taltelin.mobile.util

import android.location.Location
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.taltelin.mobile.R
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.locator.LocationPermissionHandler
import com.taltelin.mobile.locator.Locator
import com.taltelin.mobile.locator.databinding.LocatorTestingActivityBinding
import com.taltelin.mobile.onmyway.notification.OMWEtaService
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.ui.extensions.openAlertDialog
import java.time.LocalTime
import java.time.ZonedDateTime
import javax.inject.Inject

class LocatorTestingActivity :
    ViewBindingActivity<LocatorTestingActivityBinding>(
        LocatorTestingActivityBinding::inflate
    ),
    LocationPermissionHandler {

    @Inject
    lateinit var locator: Locator

    override fun onCreate(savedInstanceState: Bundle?) {
        binding.btnLastLocationTest.setOnClickListener {
            locateDevice()
        }

        // The order's time fields are built from the clock at tap time, with a window from now to
        // one hour later, so each tap sends fresh values.
        binding.btnNotificationTest.setOnClickListener {
            startForegroundService(
                OMWEtaService.buildIntent(
                    this,
                    OnMyWayOrderData(
                        "fake order id",
                        "014",
                        "00922",
                        true,
                        "taltelin",
                        "1234 some rd Cincinatti OH 45044",
                        ZonedDateTime.now(),
                        LocalTime.now(),
                        LocalTime.now().plusHours(1),
                        "in an hour",
                        "3 - 4 pm",
                        "555-555-5555",
                    )
                )
            )
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Toasts every permission outcome, and on a grant calls locateDevice again so the original
     * lookup completes without another tap.
     */
    override fun onLocationResult(isPermissionGranted: Boolean) {
        Toast.makeText(
            this, "Permission result is $isPermissionGranted", Toast.LENGTH_SHORT
        ).show()

        if (isPermissionGranted) {
            locateDevice()
        }
    }

    override fun onBackgroundLocationResult(isPermissionGranted: Boolean) {
        // Nothing to do.
    }

    /**
     * A null location is dropped without any message; only the latitude is shown, not the
     * longitude.
     */
    private fun toastLocation(location: Location?) {
        if (location != null) {
            Toast.makeText(
                this,
                location.latitude.toString(),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun locateDevice() {
        locator.lastKnownLocation(
            ::toastLocation,
            this,
            locationPermissionRequest
        ) { resultLauncher: ActivityResultLauncher<Array<String>>, showRationale ->
            if (showRationale) {
                // With showRationale true the user sees an explanation first, and only the
                // positive button asks for permission; the negative button just closes the dialog,
                // so nothing is requested.
                openAlertDialog(
                    R.string.locator_rationale_title,
                    R.string.locator_rationale_body,
                    R.string.locator_rationale_pos,
                    { _, _ ->
                        locator.askForLocationPermission(resultLauncher)
                    },
                    R.string.locator_rationale_neg,
                    { dialog, _ -> dialog.dismiss() }
                )
            } else {
                locator.askForLocationPermission(resultLauncher)
            }
        }
    }

    /**
     * Registered in a property initializer so it exists during construction, since AndroidX
     * requires registerForActivityResult before the activity starts; every result map is handed to
     * handleLocationPermissionsResult.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handleLocationPermissionsResult(permissions)
        }
}
