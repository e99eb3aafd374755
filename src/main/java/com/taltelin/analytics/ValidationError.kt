package com.taltelin.analytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Representation of an Analytics SDK validation error.
 *
 * @property path The location of the failure point within the event.
 * @property error Description of the failure point.
 */
@Parcelize
@Serializable
data class ValidationError(val path: String, val error: String) : Parcelable
