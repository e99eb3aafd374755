package com.taltelin.mobile.singlesignon.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Build
import android.os.Bundle
import com.taltelin.mobile.singlesignon.util.SSOUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Interactor for the AccountManager service.
 */
class AccountManagerInteractor @Inject constructor(
    private val accountManager: AccountManager,
    private val ssoUtil: SSOUtil
) {

    /**
     * Declaring the private package name below its use is fine because a const val is inlined at
     * compile time.
     */
    companion object {

        // Account type under which our accounts are stored
        const val ACCOUNT_MANAGER_TYPE = "com.taltelin.auth.sso"

        // Scopes the token to only valid access tokens
        const val ACCOUNT_MANAGER_TOKEN_TYPE = "OAuth_Access_Token_Only"

        // Temporary auth tokens until valid tokens are fetched
        private const val TEMPORARY_INVALID_AUTH_TOKEN = ""

        // True on SDK O and above, where addAccountExplicitly accepts a visibility map
        private val SDK_ABOVE_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        /**
         * Map of which packages can access the token. Only set on SDK O and above.
         */
        val ACCOUNT_MANAGER_PACKAGE_VISIBILITY = if(SDK_ABOVE_OREO) {
            // Gives only the service selector package visibility value 1 for our accounts; below O
            // the map is null and is never passed.
            mapOf(TALTELIN_MOBILE_SERVICE_SELECTOR_PACKAGE to 1)
        } else null

        private const val TALTELIN_MOBILE_SERVICE_SELECTOR_PACKAGE =
            "com.taltelin.mobile.mobileserviceselector"
    }

    /**
     * Retrieving the accounts by type filters returns known accounts at runtime.
     */
    private fun findAccountManagerAccount(email: String): Account? {
        return with(accountManager) {
            // Matches the account name exactly against the email and returns null when no account
            // of our type has that name.
            getAccountsByType(ACCOUNT_MANAGER_TYPE).find { account ->
                account.name == email
            }
        }
    }

    /**
     * Creates an Account with AccountManager
     *
     * On SDK O and above the account is added with a package visibility map,
     * below that without one.
     */
    private suspend fun createAccount(
        email: String
    ): Boolean {
        // Account is compared by name and type, so this object stands for the same entry that
        // getAccountsByType later returns.
        val account = Account(
            email,
            ACCOUNT_MANAGER_TYPE
        )

        // Only a single Account is kept: if an account exists for a different email,
        // it is removed before the new one is added.
        val accountManagerAccounts = accountManager.getAccountsByType(
            ACCOUNT_MANAGER_TYPE
        )

        // Only the first account of our type is checked, which relies on at most one account ever
        // being kept.
        if(accountManagerAccounts.isNotEmpty()) {
            if (accountManagerAccounts[0].name != email) {
                // This suspends while the removal runs on the IO dispatcher, so it finishes before
                // the add below.
                removeAccount()
            }
        }

        // The visibility map here comes from ssoUtil, not from the companion constant.
        return if(SDK_ABOVE_OREO) {
            accountManager.addAccountExplicitly(
                account,
                null,
                Bundle.EMPTY,
                ssoUtil.getAccountManagerPackageVisibilityMap()
            )
        }
        else {
            accountManager.addAccountExplicitly(account, null, Bundle.EMPTY)
        }
    }

    private fun explicitlyRemoveAccount(account: Account) {
        accountManager.removeAccountExplicitly(account)
    }

    suspend fun createOrRecreateAccount(email: String): Boolean {
        // Any existing account with this email is removed first, because addAccountExplicitly
        // returns false for an account that already exists.
        val preCreatedAccount = findAccountManagerAccount(email)
        if(preCreatedAccount != null) {
            explicitlyRemoveAccount(preCreatedAccount)
        }
        val created = createAccount(email)
        if (!created) {
            return false
        }
        // This is equal by name and type to the account just added, so the token lands on it.
        val account = Account(email, ACCOUNT_MANAGER_TYPE)
        // A placeholder token is stored so the account holds an entry for our token type until
        // real tokens are fetched.
        accountManager.setAuthToken(
            account,
            ACCOUNT_MANAGER_TOKEN_TYPE,
            TEMPORARY_INVALID_AUTH_TOKEN
        )

        // invalidate the temporary auth token so it is not served from the cache
        accountManager.invalidateAuthToken(
            ACCOUNT_MANAGER_TYPE,
            TEMPORARY_INVALID_AUTH_TOKEN
        )
        return true
    }

    /**
     * Removes the single Account from the AccountManager
     */
    suspend fun removeAccount() {
        return withContext(Dispatchers.IO) {
            // With no account of our type this does nothing.
            val account = accountManager.getAccountsByType(ACCOUNT_MANAGER_TYPE).firstOrNull()
            account?.let {
                explicitlyRemoveAccount(account)
            }
        }
    }

    /**
     * Blocking way of removing Account.
     */
    fun removeAccountBlocking() = runBlocking { removeAccount() }
}
