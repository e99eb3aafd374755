/*
 * Parcelable wrapper around one optional MembershipBenefitData, which defaults to null when
 * absent.
 */
package com.taltelin.mobile.membership.network.model.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipBenefitObject(
    val data: MembershipBenefitData? = null
) : Parcelable
