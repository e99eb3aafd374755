/*
 * Turns an untyped flow of wallet card results into a flag flow by collecting the upstream through
 * the fetching collector for each collection.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipEnrollmentViewModelFetchingFlow (
    private val upstream: Flow<Any?>
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            MembershipEnrollmentViewModelFetchingCollector(
                collector = collector
            )
        )
    }
}
