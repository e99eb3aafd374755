/*
 * Constructor defaults leave the phone number null and customerOptedIn false; both fields are
 * Gson-exposed and the class is Parcelable.
 */
package com.taltelin.mobile.communications.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OptInStatusResponse(
    @Expose
    val phoneNumber: String? = null,
    @Expose
    val customerOptedIn: Boolean = false
) : Parcelable
