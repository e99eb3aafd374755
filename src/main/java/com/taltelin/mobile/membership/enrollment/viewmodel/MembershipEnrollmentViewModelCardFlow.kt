/*
 * Wraps an untyped flow so that collecting it collects the upstream and passes every value through
 * the card collector, which turns each one into the first card or null.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import com.taltelin.mobile.wallet.ui.UiPaymentCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipEnrollmentViewModelCardFlow (
    private val upstream: Flow<Any?>
): Flow<UiPaymentCard?> {

    override suspend fun collect(collector: FlowCollector<UiPaymentCard?>) {
        upstream.collect(
            MembershipEnrollmentViewModelCardCollector(
                collector = collector
            )
        )
    }

}
