/*
 * Turns each upstream value, read as a nullable list of wallet cards, into its first card wrapped
 * as selectable for the UI, and forwards that to the wrapped collector.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import com.taltelin.mobile.wallet.ui.UiPaymentCard
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.mobile.walletservice.domain.Selectable
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipEnrollmentViewModelCardCollector (
    private val collector: FlowCollector<UiPaymentCard?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null list or an empty list forwards null, so downstream sees no card.
        collector.emit(
            (value as List<PaymentMethod.WalletCard>?)?.firstOrNull()?.let {
                // Emit the first card that was pulled from the wallet cards
                UiPaymentCard(
                    it,
                    Selectable.CanBeSelected
                )
            }
        )
    }
}
