package com.taltelin.mobile.customerfeedback.domain

import android.os.Build
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import com.taltelin.mobile.BuildConfig

/**
 * Data model for device information, which is sent along with customer feedback request.
 */
@Parcelize
data class CustomerFeedbackDeviceInformation(
    var platform: String = "Android",
    var osVersion: String = Build.VERSION.RELEASE,
    var model: String = Build.MODEL,
    var appVersion: String = BuildConfig.VERSION_NUMBER
) : Parcelable
