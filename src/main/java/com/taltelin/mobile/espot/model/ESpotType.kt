package com.taltelin.mobile.espot.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Enum for ESpot types
 */

@Parcelize
enum class ESpotType : Parcelable {
    /**
     * Parcelable so the type can be parcelled along with an Espot.
     */
    CARD,
    BANNER
}
