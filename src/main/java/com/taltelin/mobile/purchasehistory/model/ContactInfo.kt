/*
 * Parcelable contact and SMS opt-in details; every field defaults to empty text or false.
 */
package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactInfo(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val smsOptIn: Boolean = false,
    val smsPhoneNumber: String = ""
) : Parcelable
