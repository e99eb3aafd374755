/*
 * Parcelable pair of a required phone number and trigger type, each marked @Expose for Gson
 * serialization.
 */
package com.taltelin.mobile.communications.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OptInStatusRequest(
    @Expose
    var phoneNumber: String,
    @Expose
    var triggerType: String
) : Parcelable
