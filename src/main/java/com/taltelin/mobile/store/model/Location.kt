package com.taltelin.mobile.store.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A store's coordinates in degrees.
 */
@Parcelize
data class Location(val latitude: Double, val longitude: Double) : Parcelable {
    companion object {
        /** Parses service coordinates; a missing or malformed value throws [NumberFormatException]. */
        @JvmStatic
        fun fromLatLong(latitude: String?, longitude: String?): Location =
            Location((latitude ?: "").trim().toDouble(), (longitude ?: "").trim().toDouble())
    }
}
