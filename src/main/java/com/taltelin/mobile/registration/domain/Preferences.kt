package com.taltelin.mobile.registration.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Registration preferences step data model */
@Parcelize
data class Preferences(
    val sendEmailPreference: Boolean = true,
    val seeAdvertisingPreference: Boolean = true
) : Parcelable
