/*
 * Converts each wallet-cards result into its card list, forwarding null for non-success results or
 * a missing response.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import com.taltelin.mobile.walletservice.domain.PaymentMethod

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class WalletCardsListCollector(
    private val collector: FlowCollector<List<PaymentMethod.WalletCard>?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val walletCards: List<PaymentMethod.WalletCard>? =
            when (val result = value as MembershipEnrollmentViewModel.WalletCardsResults) {
                is MembershipEnrollmentViewModel.WalletCardsResults.Success ->
                    result.cardsResponse?.cardsList
                else -> null
            }

        collector.emit(walletCards)
    }
}
