package com.taltelin.mobile.arrivals.datamodel

/**
 * An enum representation of a vehicle type. This is to present the
 * enum values with the proper string resource and is a utility function to find out if a vehicle type
 * is unspecified.
 *
 * @param label : String Resource of the vehicle type present to the user.
 */
enum class VehicleType(val label: Int) {
    /**
     * TYPE_UNSPECIFIED still carries a real string resource, the select prompt, so it can be shown
     * as a placeholder, while isValid() reports it as not set.
     */
    TYPE_UNSPECIFIED(R.string.select_vehicle_type),
    /**
     * Each set type maps only to a string resource label.
     */
    SEDAN(R.string.sedan),
    SUV(R.string.suv),
    WAGON(R.string.station_wagon),
    CONVERTIBLE(R.string.convertible),
    HATCHBACK(R.string.hatchback),
    COUPE(R.string.coupe),
    VAN(R.string.van),
    TRUCK(R.string.truck);

    /**
     * Utility function to check if a [VehicleType] is set, i.e. not TYPE_UNSPECIFIED
     */
    fun isValid(): Boolean = this != TYPE_UNSPECIFIED
}
