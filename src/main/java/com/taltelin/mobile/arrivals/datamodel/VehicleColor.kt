package com.taltelin.mobile.arrivals.datamodel

/**
 * An enum representation of a vehicle color. This is to present the
 * enum values with corresponding string resource and color resource.
 *
 * @param label : String Resource of the color present to the user.
 * @param hex : Color resource representation of the vehicle color.
 */
enum class VehicleColor(val label: Int, val hex: Int) {
    /**
     * COLOR_UNSPECIFIED uses 0 for both label and hex, which is not a real resource id, so callers
     * must check isValid() before resolving either value as a resource.
     */
    COLOR_UNSPECIFIED(0, 0),
    /**
     * Every set color pairs a string resource for its name with a color resource for its swatch.
     */
    WHITE(R.string.white, R.color.white),
    BLACK(R.string.black, R.color.black),
    GRAY(R.string.gray, R.color.gray),
    SILVER(R.string.silver, R.color.silver),
    BLUE(R.string.blue, R.color.blue),
    RED(R.string.red, R.color.red),
    GREEN(R.string.green, R.color.green),
    TAN(R.string.tan, R.color.tan),
    BROWN(R.string.brown, R.color.brown),
    ORANGE(R.string.orange, R.color.orange);

    /**
     * Utility function to check if a [VehicleColor] is set, i.e. not COLOR_UNSPECIFIED
     */
    fun isValid(): Boolean = this != COLOR_UNSPECIFIED
}
