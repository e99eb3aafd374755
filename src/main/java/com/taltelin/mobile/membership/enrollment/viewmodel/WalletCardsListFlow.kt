/*
 * Each collect starts a new upstream collection wrapped in a fresh WalletCardsListCollector, so
 * wallet results arrive as card lists.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import com.taltelin.mobile.walletservice.domain.PaymentMethod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalletCardsListFlow(
    private val upstream: Flow<Any?>
) : Flow<List<PaymentMethod.WalletCard>?> {
    override suspend fun collect(collector: FlowCollector<List<PaymentMethod.WalletCard>?>) {
        upstream.collect(WalletCardsListCollector(collector))
    }
}
