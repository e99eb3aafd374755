/*
 * Maps each memberships result from upstream to its membership list, or to null while fetching or
 * after a failure. It posts the loading flag and the failure message to the view model before
 * forwarding the value downstream.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import com.taltelin.mobile.membership.network.model.memberships.Membership
import com.taltelin.mobile.membership.network.model.results.MembershipsResults

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class MembershipsListCollector(
    private val collector: FlowCollector<List<Membership>?>,
    private val viewModel: MembershipEnrollmentViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for any upstream value that is not
        // MembershipsResults.
        val members: List<Membership>? = when (val value = value as MembershipsResults) {
            is MembershipsResults.FetchingMemberships -> {
                viewModel._loadingMemberships.postValue(true)
                viewModel._membershipDetailsLoadingFailedMessage.postValue(null)
                null
            }
            is MembershipsResults.Success -> {
                viewModel._loadingMemberships.postValue(false)
                viewModel._membershipDetailsLoadingFailedMessage.postValue(null)
                value.memberships
            }
            is MembershipsResults.Failure -> {
                viewModel._loadingMemberships.postValue(false)
                // Only a failure sets a message; fetching and success reset it to null.
                viewModel._membershipDetailsLoadingFailedMessage.postValue(value.reason)
                null
            }
        }
        collector.emit(members)
    }
}
