/*
 * Parcelable benefit call-to-action with separate web and mobile URLs plus label text, all
 * nullable.
 */
package com.taltelin.mobile.membership.network.model.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipBenefitCallToAction(
    val webUrl: String? = null,
    val mobileUrl: String? = null,
    val text: String? = null
) : Parcelable
