/*
 * Parcelable loyalty registration result; by default it reports unavailable with no reason.
 */
package com.taltelin.mobile.loyalty.domain.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegistrationLoyaltyResponse(
    val availableToUse: Boolean = false,
    val reason: String? = null
) : Parcelable
