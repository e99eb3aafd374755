package com.taltelin.mobile.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.Snackbar;
import com.taltelin.mobile.core.R;

/**
 * This file is a collection of Permission related utility functions
 */
public class PermissionUtil {

    /**
     * Shows a snackbar with a settings button for the camera permission
     *
     * @param context Context
     * @param activity Activity
     * @param view parent view for the snack bar
     */
    public static void showSnackForCamera(@NonNull final Context context, Activity activity, View view,
                                           int colorResId) {
        // The snackbar shows only when no rationale is due, which is after a permanent denial, but
        // also before the first request ever happens.
        if(!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)){
            PermissionUtil.showSnackbar(context, view, R.string.permissions_camera_blocked, colorResId);
        }
    }

    /**
     * Shows a snackbar with a settings button for the location permission
     *
     * @param context Context
     * @param activity Activity
     * @param view parent view for the snack bar
     */
    public static void showSnackForLocation(@NonNull final Context context, Activity activity, View view,
                                            int colorResId) {
        // Shown only when neither fine nor coarse location would show a rationale.
        if(isNeverShowAgainForLocation(activity)){
            PermissionUtil.showSnackbar(context, view, R.string.permissions_location_blocked, colorResId);
        }
    }

    /**
     * Is the 'show rationale' dialog required for location
     *
     * Return false if permission has never been request (in other words do not show the dialog
     * if it's required)
     *
     * @param activity Activity
     */
    public static boolean shouldShowRequestPermissionRationaleForLocation(Activity activity) {
        // True if either location permission needs a rationale.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * True when neither location permission needs a rationale, which covers both never requested
     * and permanently denied.
     */
    public static boolean isNeverShowAgainForLocation(Activity activity) {
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    /**
     * Shows a snackbar with a settings button
     * @param context Context
     * @param view parent view for the snack bar
     * @param msgResId message string resource
     */
    private static void showSnackbar(@NonNull final Context context, View view,
                                     int msgResId, int colorAccent) {
        Snackbar.make(view, msgResId, Snackbar.LENGTH_LONG)
                // Set action button color to the given color resource
                .setActionTextColor(context.getResources().getColor(colorAccent))
                .setAction(R.string.permissions_settings, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The monitoring enter and exit calls wrap the click body, and finally
                        // ensures exit runs even if starting the settings screen throws.
                        Callback.onClick_ENTER(v);
                        try {
                            // Show Phone settings page where user can enable the permission for app.
                            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + context.getPackageName())));
                        } finally {
                            Callback.onClick_EXIT();
                        }
                    }
                })
                .show();
    }

    /**
     * Checks if all of the given permissions have already been granted.
     *
     * @param context
     * @param permissionsToCheck
     * @return
     */
    public static boolean checkPermissionsGranted(Context context, String... permissionsToCheck) {
        // Stops at the first denied permission; an empty list gives true.
        for(String permission : permissionsToCheck) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Grabs all of the permissions required for location.
     *
     * @return
     */
    public static String[] getLocationPermissions() {
        // Fine is listed before coarse; both are requested together.
        return new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
    }

    // Returns true if both fine and coarse location permissions are granted
    public static boolean isLocationEnabled(Context context) {
        // Needs both grants; coarse alone gives false.
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
