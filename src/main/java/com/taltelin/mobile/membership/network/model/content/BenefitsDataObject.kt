/*
 * Parcelable holder that pairs a subscription id with its benefit list; both fields default to
 * null.
 */
package com.taltelin.mobile.membership.network.model.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitsDataObject(
    val subscriptionId: String? = null,
    val benefits: List<MembershipBenefitObject>? = null
) : Parcelable
