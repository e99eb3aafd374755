package com.taltelin.mobile.communications.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * Represents a change in a user's opt-in status.
 */
@Parcelize
data class OptInRequest(
    @Expose
    var phoneNumber: String? = null,
    @Expose
    var optIn: Boolean,
    @Expose
    var triggerType: String
) : Parcelable
