package com.taltelin.mobile.membership.enrollment.viewmodel

import com.taltelin.mobile.membership.enrollment.model.ui.BoostPerkItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms successes into a map where the key is the subscriptionId,
 * and the value is a list of the benefits as BoostPerkItems. Other results become an empty map.
 */
@Suppress("UNCHECKED_CAST")
internal class MembershipDetailsPerksFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: MembershipEnrollmentViewModel
) : Flow<Map<String, List<BoostPerkItem>>> {
    /**
     * Each collection wraps the collector in a fresh MembershipDetailsPerksCollector, so every
     * collector gets its own mapping and its own loading and error updates on the view model.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, List<BoostPerkItem>>>) {
        upstream.collect(MembershipDetailsPerksCollector(collector, viewModel))
    }
}
