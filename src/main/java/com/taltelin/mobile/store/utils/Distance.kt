package com.taltelin.mobile.store.utils

import com.taltelin.mobile.store.model.Location

private const val METERS_PER_MILE = 1609.344

/**
 * The distance in meters between [from] and [to] along the earth's surface.
 */
fun distanceTo(from: Location, to: Location): Double {
    val results = FloatArray(1)
    android.location.Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
    return results[0].toDouble()
}

/**
 * [miles] in meters.
 */
fun milesToMeters(miles: Double): Double = miles * METERS_PER_MILE
