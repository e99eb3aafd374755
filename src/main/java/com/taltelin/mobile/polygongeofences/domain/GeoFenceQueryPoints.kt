/*
 * Holds a single latitude and longitude pair as doubles.
 */
package com.taltelin.mobile.polygongeofences.domain

data class GeoFenceQueryPoints(val lat: Double, val lng: Double)
