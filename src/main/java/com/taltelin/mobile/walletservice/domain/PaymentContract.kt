/*
 * Wraps a WalletAccountsContract under one payment property, adding a single level of nesting.
 */
package com.taltelin.mobile.walletservice.domain

data class PaymentContract(val payment: WalletAccountsContract)
