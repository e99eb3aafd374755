package com.taltelin.mobile.polygongeofences.location

import com.google.android.gms.location.LocationRequest

/**
 * Location refresh rates for when the device is finished finding its initial geofence and must
 * continue to detect when entering/exiting that geofence
 *
 * Note that priority here dictate the desired range for a location request and is not guaranteed
 *
 * @property range - range in meters that will be used to determine which enumeration to use based
 *                 on a device's distance to nearest geofence
 * @property accuracy - location request accuracy as defined by LocationRequest priorities. Priority
 *                    can be between balanced power accuracy, low Power, or high accuracy.
 * @property interval - location request interval as defined in LocationRequest.
 *                    setInterval(long millisecond). Used to determine the rate of location
 *                    requests.
 */
public enum class LocationRequestRange(
    public val range: IntRange,
    public val accuracy: Int,
    public val interval: Long
) {
    /**
     * Location is inside geofence meaning the range is between 0m and 25m. We refresh at 15
     * seconds with high accuracy.
     */
    INSIDE(range = 0..25, accuracy = LocationRequest.PRIORITY_HIGH_ACCURACY, interval = 15L * 1000L),

    /**
     * Location is very close to the geofence meaning the range is between 26m and 100m. We refresh
     * every 10 seconds with high accuracy.
     */
    VERY_CLOSE(range = 26..100, accuracy = LocationRequest.PRIORITY_HIGH_ACCURACY, interval = 10L * 1000L),

    /**
     * Location is close to the geofence meaning the range is between 101m and 750m. We refresh
     * every 10 seconds with balanced power accuracy.
     */
    CLOSE(
        range = 101..750,
        accuracy = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
        interval = 10L * 1000L
    ),

    /**
     * Location is not close but still needed to be known meaning the range is between 751m and
     * 1,250m. We refresh every 30 seconds with balanced power accuracy.
     */
    MEDIUM(
        range = 751..1250,
        accuracy = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
        interval = 30L * 1000L,
    ),

    /**
     * Location is far from the geofence meaning the range is between 1,251m and 5,000m. We refresh
     * every 60 seconds with balanced power accuracy.
     */
    MEDIUM_FAR(
        range = 1251..5000,
        accuracy = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
        interval = 60L * 1000L,
    ),

    /**
     * Location is very far from the geofence meaning the range is between 5,001m and 10,000m. We
     * refresh every 120 seconds with balanced power accuracy.
     */
    FAR(
        range = 5001..10000,
        accuracy = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
        interval = 120L * 1000L,
    ),

    /**
     * Location is very far from the geofence meaning the range is between 10,001m and whatever the
     * maximum int is. We refresh every 120 seconds and with low power accuracy.
     */
    VERY_FAR(
        range = 10001..Int.MAX_VALUE,
        accuracy = LocationRequest.PRIORITY_LOW_POWER,
        interval = 120L * 1000L,
    );

    /**
     * The ranges are contiguous and non-overlapping from 0 up to Int.MAX_VALUE, so any
     * non-negative distance matches exactly one entry; only negative distances fall through to the
     * default.
     */
    public companion object {
        /**
         * Finds the enum range based on a given distance.
         *
         * @param distance - distance in meters to use to identify the LocationRequestRange
         * @return a LocationRequestRange based on the given distance, VERY_CLOSE if none matches
         */
        public fun fromDistance(distance: Int): LocationRequestRange {
            // values() returns entries in declaration order and find stops at the first match,
            // e.g. 100 gives VERY_CLOSE and 101 gives CLOSE. A negative distance matches nothing
            // and returns VERY_CLOSE, which polls every 10 seconds at high accuracy.
            return values().find { locationRequestRange ->
                distance in locationRequestRange.range
            } ?: VERY_CLOSE
        }
    }
}
