package com.taltelin.analytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Representation of an Analytics SDK validation error.
 *
 * @property path The location of the failure point within the event.
 * @property message Description of the failure point, serialized as "error".
 */
@Parcelize
@Serializable
data class ValidationError(val path: String, @SerialName("error") val message: String) : Parcelable
