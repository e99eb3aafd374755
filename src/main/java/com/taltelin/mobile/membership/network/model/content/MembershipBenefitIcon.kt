/*
 * Parcelable holder of optional web, Android and iOS icon strings, each defaulting to null.
 */
package com.taltelin.mobile.membership.network.model.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipBenefitIcon(
    val web: String? = null,
    val android: String? = null,
    val ios: String? = null
) : Parcelable
