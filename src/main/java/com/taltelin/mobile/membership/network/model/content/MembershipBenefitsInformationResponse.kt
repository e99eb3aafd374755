/*
 * Top-level Parcelable response wrapping an optional SubscriptionDataObject.
 */
package com.taltelin.mobile.membership.network.model.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipBenefitsInformationResponse(
    val data: SubscriptionDataObject? = null
) : Parcelable {
    /**
     * Returns null when data is absent, not an empty list.
     */
    fun getSubscriptions(): List<SubscriptionBenefitsObject>? {
        return data?.subscriptions
    }
}
