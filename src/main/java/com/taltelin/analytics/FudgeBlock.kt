/*
 * Parcelable, serializable holder of optional validation errors and stack trace lines, both null
 * unless given.
 */
package com.taltelin.analytics

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class FudgeBlock(
    val validationErrors: List<ValidationError>? = null,
    val stackTrace: List<String>? = null
) : Parcelable
