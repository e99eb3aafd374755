package com.taltelin.mobile.store.model

import com.google.gson.annotations.Expose

/**
 * Data class to wrap GPS coordinates
 */
data class GpsCoordinates(@Expose val latitude: String?, @Expose val longitude: String?)
