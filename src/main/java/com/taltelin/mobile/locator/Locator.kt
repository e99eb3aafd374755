package com.taltelin.mobile.locator

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import javax.inject.Inject

class Locator @Inject constructor(val context: Context) {

    private val fusedLocationProvider : FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient( context )
    }

    /**
     * This will determine if AccessBackground location is enabled on the users device
     *
     * @return true or false based on if the user has granted access or not
     */
    fun isBackgroundEnabled() : Boolean {
        // Background location is a distinct permission only from Q on; earlier versions report
        // false here even if foreground access is granted.
        return if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
            checkPermission( Manifest.permission.ACCESS_BACKGROUND_LOCATION )
        } else {
            false
        }
    }

    /**
     * This will determine if AccessFineLocation or AccessCoarseLocation location is enabled on the users device
     *
     * @return true or false based on if the user has granted access or not
     */
    fun isLocationEnabled() : Boolean {
        // Coarse access alone is enough for this to return true.
        return checkPermission( Manifest.permission.ACCESS_FINE_LOCATION ) ||
                checkPermission( Manifest.permission.ACCESS_COARSE_LOCATION )
    }

    /**
     * Used to get the last know location for the user.
     *
     * Note that if you do not pass an activity or a result launcher the library will assume that you have enabled
     * the correct permissions prior to calling this method
     *
     * @param activity the activity that is calling this method
     * @param resultLauncher the result launcher for location
     * @param locationPermissionNotEnabledPopup A callback that can be used to define how the popup should look if a user has not yet enabled permissions.
     * If this callback is not passed, the default rationale will be displayed if the user has not enabled their location services
     */
    @SuppressLint("MissingPermission")
    fun lastKnownLocation(
        onLocationCallback : (Location) -> Unit,
        activity: Activity? = null,
        resultLauncher: ActivityResultLauncher<Array<String>>? = null,
        locationPermissionNotEnabledPopup : (ActivityResultLauncher<Array<String>>, Boolean) -> Unit = ::defaultLocationNotEnabledPopup
    ) {
        // With both activity and launcher, a missing permission also triggers the popup; without
        // them it only checks the grant and silently does nothing when it is absent.
        if (
            if ( activity != null && resultLauncher != null ) {
                isPermissionEnabled(
                    activity = activity,
                    resultLauncher = resultLauncher,
                    locationNotEnabledPopup = locationPermissionNotEnabledPopup
                )
            } else {
                isLocationEnabled()
            }
        ) {
            // The callback receives the task result when one is available; it is not invoked at all
            // when permission is not granted, the task fails or no location is cached.
            fusedLocationProvider.lastLocation.addOnCompleteListener { task ->
                if ( task.isSuccessful ) task.result?.let( onLocationCallback )
            }
        }
    }

    /**
     * This is the method called to request location permissions, it will call the result launcher that you included
     *
     * @param resultLauncher the result launcher for location
     */
    fun askForLocationPermission(resultLauncher: ActivityResultLauncher<Array<String>>) {
        // Coarse and fine are requested together as one combined array in a single launch.
        resultLauncher.launch(
            arrayOf( Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION )
        )
    }

    /**
     * Check to see if location permissions are enabled, showing the popup if they are not
     *
     * @param activity the activity that is calling this method
     * @param resultLauncher the result launcher for location
     * @param locationNotEnabledPopup A callback that can be used to define how the popup should look if a user has not yet enabled permissions.
     */
    private fun isPermissionEnabled(
        activity: Activity,
        resultLauncher: ActivityResultLauncher<Array<String>>,
        locationNotEnabledPopup : (ActivityResultLauncher<Array<String>>, Boolean) -> Unit
    ) : Boolean {
        // The popup is shown as a side effect only when the check fails; the returned value is the
        // grant state from before any request.
        return (isLocationEnabled()).also {
            if ( !it ) {
                locationNotEnabledPopup(
                    resultLauncher,
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                            ActivityCompat.shouldShowRequestPermissionRationale( activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
        }
    }

    //Private
    private fun checkPermission( permission: String ) : Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun defaultLocationNotEnabledPopup(
        resultLauncher: ActivityResultLauncher<Array<String>>,
        shouldShowRationale : Boolean
    ) {
        // When no rationale is needed the request is launched immediately with no dialog.
        if ( shouldShowRationale ) {
            AlertDialog.Builder( context ).apply {
                setTitle( R.string.locator_rationale_title )
                setMessage( R.string.locator_rationale_body )
                // Accepting re-runs the permission request through the same launcher; the request
                // result arrives through that launcher, not through this method.
                setPositiveButton( R.string.locator_rationale_pos ) { _, _ -> askForLocationPermission( resultLauncher ) }
                setNegativeButton( R.string.locator_rationale_neg ) { dialog, _ -> dialog.dismiss() }

                // Not cancelable, so the user must pick one of the two buttons to leave the
                // dialog.
                setCancelable( false )
                create().show()
            }
        } else {
            askForLocationPermission( resultLauncher )
        }
    }

    /**
     * The shouldShowRationale flag is ignored here; on Q and later this always launches the
     * background request directly.
     */
    private fun defaultBackgroundLocationNotEnabledPopup(
        resultLauncher: ActivityResultLauncher<Array<String>>,
        shouldShowRationale: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkSystemPermission(resultLauncher, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
    }

    private fun checkSystemPermission(
        resultLauncher: ActivityResultLauncher<Array<String>>,
        permission: String
    ) {
        resultLauncher.launch(arrayOf(permission))
    }

}
