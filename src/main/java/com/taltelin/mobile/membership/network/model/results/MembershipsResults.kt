/*
 * Models fetching memberships as a loading marker, a success with the list, or a failure.
 */
package com.taltelin.mobile.membership.network.model.results

import com.taltelin.mobile.membership.network.model.memberships.Membership

sealed class MembershipsResults {

    object FetchingMemberships : MembershipsResults()

    data class Success(
        val memberships: List<Membership>
    ) : MembershipsResults()

    /**
     * The cause is carried only as plain text.
     */
    data class Failure(
        val reason: String
    ) : MembershipsResults()
}
