package com.taltelin.mobile.registration.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Registration account information step data model */
@Parcelize
data class AccountInformation(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val password: String = "",
    val validated: Boolean = false
) : Parcelable
