/*
 * Holds a single Data value as an immutable data class.
 */
package com.taltelin.mobile.polygongeofences.domain

data class IndoorGeomap(val data: Data)
