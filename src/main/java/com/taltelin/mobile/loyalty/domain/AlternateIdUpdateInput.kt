package com.taltelin.mobile.loyalty.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * This model class is to set the Alternate Loyalty Id Data Model
 */

@Parcelize
data class AlternateIdUpdateInput(
    @Expose
    var currentAlternateId: String? = null,
    @Expose
    var newAlternateId: String? = null
): Parcelable
