package com.taltelin.mobile.walletservice.domain

/**
 * Class used to map the walletAccount response from the walletService.  Contains the walletAccount.
 */
data class WalletAccountsContract(val walletAccounts: WalletAccountContract)
