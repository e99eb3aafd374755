/*
 * Parcelable value pairing a display name and hours string with a today flag.
 */
package com.taltelin.mobile.alayer.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormattedHoursContract(
    val displayName: String,
    val displayHours: String,
    val isToday: Boolean,
) : Parcelable
