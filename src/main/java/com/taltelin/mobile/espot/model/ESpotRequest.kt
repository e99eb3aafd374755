package com.taltelin.mobile.espot.model

import android.os.Parcelable
import com.taltelin.mobile.espot.network.ESpotLocations
import com.taltelin.mobile.espot.network.EspotConstants
import kotlinx.android.parcel.Parcelize

/**
 * POJO for ESpot request parameters
 */

@Parcelize
data class ESpotRequest(
    val division: String,
    val store: String,
    val upcs: List<String>,
    val source: ESpotSource,
    val target: ESpotTarget,
    val displayLocation: ESpotLocations = ESpotLocations.Top,
    val types: EspotConstants.Type? = null,
    val gtin13: List<String>? = null,
    val taxonomies: List<String>? = null,
    val brand: List<String>? = null,
    val query: String? = null
) : Parcelable
