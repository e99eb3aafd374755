/*
 * Turns each membership-details result from upstream into a map from subscription id to that
 * subscription's benefits as BoostPerkItems, and forwards the map downstream. Before forwarding,
 * it posts the matching loading flag and failure message to the view model's LiveData. Fetching
 * and failure both forward an empty map, so downstream receives exactly one map for every upstream
 * value.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import com.taltelin.mobile.membership.enrollment.model.ui.BoostPerkItem
import com.taltelin.mobile.membership.network.model.results.MembershipDetailsResults

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class MembershipDetailsPerksCollector(
    private val collector: FlowCollector<Map<String, List<BoostPerkItem>>>,
    private val viewModel: MembershipEnrollmentViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if upstream emits anything other than
        // MembershipDetailsResults.
        val membershipDetails: Map<String, List<BoostPerkItem>> =
            when (val value = value as MembershipDetailsResults) {
                is MembershipDetailsResults.FetchingMembershipDetails -> {
                    viewModel._loadingMembershipDetails.postValue(true)
                    viewModel._membershipLoadingFailedMessage.postValue(null)
                    emptyMap()
                }
                is MembershipDetailsResults.Success -> {
                    viewModel._loadingMembershipDetails.postValue(false)
                    viewModel._membershipLoadingFailedMessage.postValue(null)
                    if (value.subscriptionDetails.isNotEmpty()) {
                        // Entries without a subscription id or without benefits are dropped, while
                        // an empty benefits list still maps to its id, and a repeated id keeps the
                        // last entry. For example, ids "a" and null give a one-entry map for "a".
                        value.subscriptionDetails.mapNotNull {
                            val subscriptionId = it.getSubscriptionId()
                            subscriptionId?.let { id ->
                                it.data?.benefits?.map { data -> BoostPerkItem(data) }?.let {
                                        perkData ->
                                    id to perkData
                                }
                            }
                        }.toMap()
                    } else emptyMap()
                }
                is MembershipDetailsResults.Failure -> {
                    viewModel._loadingMembershipDetails.postValue(false)
                    // Only a failure sets a message; the next fetch or success clears it back to
                    // null.
                    viewModel._membershipLoadingFailedMessage.postValue(value.reason)
                    emptyMap()
                }
            }

        collector.emit(membershipDetails)
    }
}
