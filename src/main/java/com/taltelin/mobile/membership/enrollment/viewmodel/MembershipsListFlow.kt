/*
 * Every collect call subscribes to upstream again through a new MembershipsListCollector, so the
 * view model updates repeat for each collector.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import com.taltelin.mobile.membership.network.model.memberships.Membership

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps successes into List<Membership>, other results into null */
@Suppress("UNCHECKED_CAST")
internal class MembershipsListFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: MembershipEnrollmentViewModel
) : Flow<List<Membership>?> {
    override suspend fun collect(collector: FlowCollector<List<Membership>?>) {
        upstream.collect(MembershipsListCollector(collector, viewModel))
    }
}
