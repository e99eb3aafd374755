/*
 * Represents a lockout flag as a parcelable sealed type, where True carries nothing more and False
 * also records rememberMe.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class CustomerLockedOut(val value: Boolean) : Parcelable {
    @Parcelize
    object True : CustomerLockedOut(value = true)
    @Parcelize
    data class False(val rememberMe: Boolean) : CustomerLockedOut(value = false)
}
