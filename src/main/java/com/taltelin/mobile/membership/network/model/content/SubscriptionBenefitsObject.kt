/*
 * Parcelable wrapper for one subscription entry whose accessors read into an optional
 * BenefitsDataObject.
 */
package com.taltelin.mobile.membership.network.model.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionBenefitsObject(
    val data: BenefitsDataObject? = null
) : Parcelable {
    /**
     * Returns null, not an empty list, when data is absent.
     */
    fun getBenefits(): List<MembershipBenefitObject>? {
        return data?.benefits
    }
    fun getSubscriptionId(): String? {
        return data?.subscriptionId
    }
}
