package com.taltelin.mobile.alayer.address

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A Location.
 *
 * @property lat The latitude
 * @property lng The longitude
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Location(
    @Expose
    val lat: Double,
    @Expose
    val lng: Double
) : Parcelable
