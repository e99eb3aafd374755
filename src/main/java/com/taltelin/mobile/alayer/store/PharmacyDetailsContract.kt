/*
 * Parcelable bundle of a phone number, hours rows and open-status texts.
 */
package com.taltelin.mobile.alayer.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers may omit any of them.
 */
@Parcelize
data class PharmacyDetailsContract(
    val phoneNumber: String? = null,
    val formattedHours: List<FormattedHoursContract>? = null,
    val openStatus: String? = null,
    val openText: String? = null,
) : Parcelable
