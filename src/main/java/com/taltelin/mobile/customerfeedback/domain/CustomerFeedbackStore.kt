package com.taltelin.mobile.customerfeedback.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Store address details.
 *
 * @property addressLine1 String
 * @property city String
 * @property state String
 */
@Parcelize
class CustomerFeedbackStore(
    val addressLine1: String?,
    val city: String?,
    val state: String?
) : Parcelable
