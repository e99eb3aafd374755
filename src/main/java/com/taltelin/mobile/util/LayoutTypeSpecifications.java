package com.taltelin.mobile.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Layout-type-specific information
 *
 * This class is intended to be a source of truth for various kinds of
 * information around the type of device we're rendering for.
 *
 */
public class LayoutTypeSpecifications {

    /**
     * The width in density-independent pixels below which a display
     * is considered small.
     */
    private static final float SMALL_DISPLAY_RATIO = 600;

    /**
     * Low-density resolution
     */
    public static final int DPI_LDPI = 0;

    /**
     * Medium-density resolution
     */
    public static final int DPI_MDPI = 1;

    /**
     * High-density resolution
     */
    public static final int DPI_HDPI = 2;

    /**
     * Extra-high-density resolution
     */
    public static final int DPI_XHDPI = 3;

    /**
     * Extra-extra-high-density resolution
     */
    public static final int DPI_XXHDPI = 4;

    /**
     * Extra-extra-extra-high-density resolution
     */
    public static final int DPI_XXXHDPI = 5;

    /**
     * Device resolution DPI Group, for reporting
     */
    @IntDef({DPI_LDPI, DPI_MDPI, DPI_HDPI, DPI_XHDPI, DPI_XXHDPI, DPI_XXXHDPI})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DPI {}

    /**
     * Whether this device is a small one or not
     */
    private static Boolean isSmall;

    /**
     * Default layout type used by other methods in this class.
     *
     * This method is annotated as @VisibleForTesting allowing tests to
     * force a session to be small, regardless of the configuration
     * of the testing phone.
     *
     * If set to null (the default value), this variable will be ignored, and the display
     * metrics for the current device will be used as normal.
     *
     * @param isSmall Set to null to disable and allow normal function.  If set to true,
     *                the device is reported as small; if set to false, the display
     *                metrics are checked again.
     */
    @VisibleForTesting
    public static void forceIsSmall(@Nullable Boolean isSmall) {
        LayoutTypeSpecifications.isSmall = isSmall;
    }

    /**
     * Whether this device has a small form factor
     * @return Whether this device has a small form factor
     */
    public static boolean isThisDeviceSmall(Context context) {
        // Once a true result is forced, the metrics are no longer checked and true is returned.
        // Otherwise the result is recomputed every time.
        if (context != null && (isSmall == null || !isSmall)
                && context.getResources().getDisplayMetrics() != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float widthPx = displayMetrics.widthPixels;
            // Width in dp is the pixel width divided by density. For example, 1080 px at density
            // 3.0 is 360 dp, which is below 600, so the device counts as small.
            float normalizedWidth = widthPx / displayMetrics.density;
            return normalizedWidth < SMALL_DISPLAY_RATIO;
        }
        // Reached with a null context, null metrics, or a forced true. All of these
        // report the device as small.
        return true;
    }

    /**
     * Fetches the appropriate {@link DPI} value for the given {@link Context}
     * @param context Context to fetch a {@link DPI} value for
     * @return {@link DPI} value for the device this App is running on
     */
    public static int getDPI(Context context) {
        double density = context.getResources().getDisplayMetrics().density;
        // These thresholds are lower bounds. For example, a density of 2.625 returns DPI_XHDPI and
        // 1.3 returns DPI_MDPI.
        if (density >= 4.0) {
            return DPI_XXXHDPI;
        } else if (density >= 3.0) {
            return DPI_XXHDPI;
        } else if (density >= 2.0) {
            return DPI_XHDPI;
        } else if (density >= 1.5) {
            return DPI_HDPI;
        } else if (density >= 1.0) {
            return DPI_MDPI;
        } else {
            return DPI_LDPI;
        }
    }

    /**
     * Fetches the stringified name for the current {@link DPI} value for the given {@link Context}
     * @param context Context to fetch a {@link DPI} value for
     * @return Stringified name for the current {@link DPI} value for the given {@link Context}
     */
    public static String getDPIName(Context context) {
        switch (getDPI(context)) {
            case DPI_LDPI:
                return "LDPI";
            case DPI_MDPI:
                return "MDPI";
            case DPI_HDPI:
                return "HDPI";
            case DPI_XHDPI:
                return "XHDPI";
            case DPI_XXHDPI:
                return "XXHDPI";
            case DPI_XXXHDPI:
                return "XXXHDPI";
            // This branch cannot be reached, because getDPI only returns the six listed values.
            default:
                return "XHDPI";
        }
    }

    /**
     * A human-friendly device type to be used for logging and debugging purposes
     * @param context a context
     * @return A descriptor or our device, with hardware and resolution details
     */
    public static String deviceType(Context context) {
        String deviceCode = context.getString(isThisDeviceSmall(context) ?
            com.taltelin.mobile.core.R.string.common_device_phone :
            com.taltelin.mobile.core.R.string.common_device_tablet);

        String dpi = getDPIName(context);
        return context.getString(com.taltelin.mobile.core.R.string.common_device_type_header,
            deviceCode, dpi);
    }

    /**
     * Calculates whether multi column view should be displayed.
     *
     * @param activity The host activity
     * @return true for multi column view, false for single column
     */
    public static boolean shouldShowMultipleColumns(Activity activity) {
        if (activity == null) {
            return false;
        }

        return shouldShowMultipleColumns(activity.getWindowManager());
    }

    /**
     * Calculates whether multi column view should be displayed.
     *
     * @param context Context to fetch a {@link WindowManager} from.
     * @return true for multi column view, false for single column
     */
    public static boolean shouldShowMultipleColumns(Context context) {
        if (context == null) {
            return false;
        }

        return shouldShowMultipleColumns((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    }

    /**
     * Calculates whether multi column view should be displayed.
     *
     * @param manager The WindowManager to extract screen size information from.
     * @return true for multi column view, false for single column
     */
    private static boolean shouldShowMultipleColumns(WindowManager manager) {
        // This uses raw pixels, not dp. For example, a 1440-px-wide phone shows multiple columns,
        // while a 1200-px width does not.
        final Point point = new Point(0, 0);
        manager.getDefaultDisplay().getSize(point);

        return point.x > 1200;
    }


    /**
     * Device Layout Type
     * Defines types for device layout
     */
    public enum DeviceLayoutType {
        SMALL,
        LARGE
    }
}
