/*
 * Parcelable pair of a nullable Date and a timezone string, both null by default.
 */
package com.taltelin.mobile.membership.network.model.memberships

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipTimezoneDate(
    val value: Date? = null,
    val timezone: String? = null
) : Parcelable
