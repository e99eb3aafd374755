/*
 * Maps each upstream value to true only when it is the fetching-cards result, and to false for
 * anything else, including null.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class MembershipEnrollmentViewModelFetchingCollector (
private val collector: FlowCollector<Boolean>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(
            value is MembershipEnrollmentViewModel.WalletCardsResults.FetchingCards
        )
    }
}
