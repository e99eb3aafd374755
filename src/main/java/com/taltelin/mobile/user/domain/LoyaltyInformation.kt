/*
 * Parcelable loyalty card details, whose defaults give an empty, untyped, unvalidated entry.
 */
package com.taltelin.mobile.user.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoyaltyInformation(
    val value: String = "",
    val type: LoyaltyType? = null,
    val validated: Boolean = false
) : Parcelable
