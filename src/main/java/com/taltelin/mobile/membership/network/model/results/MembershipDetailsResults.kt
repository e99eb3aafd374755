/*
 * Models fetching membership details as loading, success with a benefits list, or failure with a
 * reason string.
 */
package com.taltelin.mobile.membership.network.model.results

import com.taltelin.mobile.membership.network.model.content.SubscriptionBenefitsObject

sealed class MembershipDetailsResults {
    /**
     * Stateless singleton for the loading state.
     */
    object FetchingMembershipDetails : MembershipDetailsResults()
    data class Success(val subscriptionDetails: List<SubscriptionBenefitsObject>) : MembershipDetailsResults()
    data class Failure(val reason: String) : MembershipDetailsResults()
}
