/*
 * Parcelable vendor record; @Expose flags each field for Gson, and name and reservationId stay
 * mutable.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vendor(
    @Expose val id: String,
    @Expose var name: String,
    @Expose var reservationId: String? = null
): Parcelable
