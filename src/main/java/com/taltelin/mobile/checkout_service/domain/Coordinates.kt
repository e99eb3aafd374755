/*
 * Holds a latitude and longitude pair as non-null Double values.
 */
package com.taltelin.mobile.checkout_service.domain

data class Coordinates(
    val lat: Double,
    val lng: Double
)
