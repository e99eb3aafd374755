/*
 * Parcelable quote expiry holding a value and timezone, both exposed to Gson serialization.
 */
package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuoteExpiration(
    @Expose val value: String,
    @Expose val timezone: String
) : Parcelable
