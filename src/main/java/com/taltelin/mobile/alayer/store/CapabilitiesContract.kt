/*
 * Carries a type and start-date string pair between Android components as a Parcelable.
 */
package com.taltelin.mobile.alayer.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from both constructor properties.
 */
@Parcelize
data class CapabilitiesContract(val type: String, val startDate: String) : Parcelable
