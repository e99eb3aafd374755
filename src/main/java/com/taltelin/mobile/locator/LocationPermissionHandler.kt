/*
 * Routes a permission-request result map, keyed by permission name, to the implementer's two
 * callbacks. A fine or coarse key yields a foreground verdict, and a background key yields a
 * background verdict.
 */
package com.taltelin.mobile.locator

import android.Manifest
import android.os.Build

interface LocationPermissionHandler {

    //Public
    fun onLocationResult(isPermissionGranted: Boolean)

    fun onBackgroundLocationResult(isPermissionGranted: Boolean)

    /**
     * The two checks are independent. A map holding fine and background keys fires both callbacks,
     * and a map with none of the three keys fires neither.
     */
    fun handleLocationPermissionsResult(permissions: Map<String, Boolean>) {
        if ( permissions.containsKey( Manifest.permission.ACCESS_FINE_LOCATION ) ||
            permissions.containsKey( Manifest.permission.ACCESS_COARSE_LOCATION ) ) {
            handleForegroundPermissionsResult( permissions )
        }

        if ( permissions.containsKey( Manifest.permission.ACCESS_BACKGROUND_LOCATION ) ) {
            handleBackgroundPermissionsResult( permissions )
        }
    }

    fun handleForegroundPermissionsResult(permissions: Map<String, Boolean>) {
        // Granted if either fine or coarse is true. A key missing from the map counts as denied,
        // so {coarse=true} gives true.
        onLocationResult(
            permissions.getOrDefault( Manifest.permission.ACCESS_FINE_LOCATION, false) ||
                    permissions.getOrDefault( Manifest.permission.ACCESS_COARSE_LOCATION, false)
        )
    }

    fun handleBackgroundPermissionsResult(permissions: Map<String, Boolean>) {
        // Below Q the background result is dropped and onBackgroundLocationResult is never called.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
            onBackgroundLocationResult(
                permissions.getOrDefault( Manifest.permission.ACCESS_BACKGROUND_LOCATION, false )
            )
        }
    }
}
