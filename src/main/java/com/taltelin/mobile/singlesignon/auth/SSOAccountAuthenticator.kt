/*
 * Answers Android AccountManager requests for the SSO account type, reached through the bound
 * service. getAuthToken accepts only AccountManagerInteractor.ACCOUNT_MANAGER_TOKEN_TYPE,
 * refreshes tokens through OAuthServiceManagerInteractor while blocking, then builds a result
 * bundle from the stored credentials. Each failure maps to an error-code bundle. addAccount always
 * refuses, and shows a toast through the handler when an error message resource exists. The
 * remaining overrides return null.
 */
package com.taltelin.mobile.singlesignon.auth

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.AbstractAccountAuthenticator
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import com.taltelin.mobile.R
import javax.inject.Inject

/**
 * Taltelin's implementation of the [AbstractAccountAuthenticator]
 * used to set up Android's Account Manager
 */
class SSOAccountAuthenticator(
    private val context: Context,
    private val tokenManagerInteractor: OAuthServiceManagerInteractor,
    private val handler: Handler? = Handler()
) : AbstractAccountAuthenticator(context) {

    /**
     * Dagger uses this constructor; the no-argument Handler is tied to the Looper of the thread
     * that builds the authenticator, so the addAccount toast runs there.
     */
    @Inject
    constructor(
        context: Context,
        tokenManagerInteractor: OAuthServiceManagerInteractor
    ) : this(context, tokenManagerInteractor, Handler())

    /**
     * Each of these getters builds a new Bundle on every access, so a returned error bundle is
     * never shared between calls.
     */
    private val badArgumentBundle: Bundle
        get() = Bundle().apply {
            putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_ARGUMENTS)
            putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType")
        }

    private val networkErrorBundle: Bundle
        get() = Bundle().apply {
            putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_NETWORK_ERROR)
        }

    private val badRequestBundle: Bundle
        get() = Bundle().apply {
            putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_REQUEST)
        }

    // Label for the auth token type, falling back to the given type when no label is found
    override fun getAuthTokenLabel(authTokenType: String?): String {
        val tokenLabel = context.resources.getString(R.string.sso_account_manager_token_label)
        return if (tokenLabel != null) {
            tokenLabel
        } else {
            authTokenType ?: ""
        }
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?
    ): Bundle? {
        // generate a message which uses the Account Manager KEY_ERROR_MESSAGE key
        val errorMessage = try {
            // A missing resource becomes null instead of an exception, so no toast is shown and
            // KEY_ERROR_MESSAGE is stored as null.
            context.resources.getString(R.string.sso_account_manager_create_error_label)
        } catch(e: Resources.NotFoundException) {
            null
        }

        errorMessage?.let {
            // With a null handler nothing is posted; otherwise the Toast runs on the handler's
            // thread, not the caller's.
            handler?.post {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
        // Adding accounts here is unsupported; the user is shown an error message and a toast
        return Bundle().apply {
            // KEY_ERROR_MESSAGE can accept a null message
            putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
            putString(AccountManager.KEY_ERROR_MESSAGE, errorMessage)
        }
    }

    // Refreshes the tokens and returns the current access token for the account
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        // we only have a single supported authToken type. Our own.
        if (AccountManagerInteractor.ACCOUNT_MANAGER_TOKEN_TYPE != authTokenType) {
            // Any other token type, including null, is rejected before any refresh is attempted.
            return badArgumentBundle
        }
        // A null account skips the refresh and falls through the elvis to the
        // ERROR_CODE_BAD_REQUEST bundle.
        account?.let {
            // This call blocks the calling thread until the refresh finishes; false is reported as
            // ERROR_CODE_NETWORK_ERROR.
            val isRefreshSuccessful = tokenManagerInteractor.blockingRefreshTokens()
            if(isRefreshSuccessful) {
                // If the refresh succeeds but getCredentials returns null, the !! below throws
                // NullPointerException.
                return tokenManagerInteractor.getCredentials()?.let { credentials ->
                    Bundle().apply {
                        putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                        putString(AccountManager.KEY_ACCOUNT_TYPE, AccountManagerInteractor.ACCOUNT_MANAGER_TYPE)
                        putString(AccountManager.KEY_AUTHTOKEN, credentials.accessToken)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Expiry is timestamp plus ttl in the credentials' own units, for
                            // example 1000 + 3600 = 4600. It is written only on API 23 and above.
                            putLong("android.accounts.expiry", credentials.timestamp.plus(credentials.ttl))
                        }
                    }
                }!!
            } else {
                return networkErrorBundle
            }
        } ?: return badRequestBundle
    }

    /**
     * This override and the three that follow return null rather than a result bundle.
     */
    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle?
    ) = null

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?) = null

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String>?
    ) = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ) = null
}
