/*
 * Parcelable form of one benefit (title, description, icon and call-to-action), with every field
 * nullable and defaulting to null.
 */
package com.taltelin.mobile.membership.network.model.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipBenefitData(
    val title: String? = null,
    val description: String? = null,
    val icon: MembershipBenefitIcon? = null,
    val cta: MembershipBenefitCallToAction? = null
) : Parcelable
