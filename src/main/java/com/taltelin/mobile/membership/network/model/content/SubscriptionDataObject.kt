/*
 * Parcelable holder of the optional subscriptions list, read through
 * MembershipBenefitsInformationResponse.getSubscriptions.
 */
package com.taltelin.mobile.membership.network.model.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionDataObject(
    val subscriptions: List<SubscriptionBenefitsObject>? = null
) : Parcelable
