/*
 * Fulfils the verify-phone navigation contract by starting the account activity with its SMS
 * preferences intent; it holds no state, so Dagger can create it on demand.
 */
package com.taltelin.mobile.verify.phone.navigation

import android.content.Context
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.verifyphone.config.VerifyPhoneNavigationAction
import javax.inject.Inject

/**
 * Executes navigation actions in the verify phone feature
 */
class VerifyPhoneNavigationActionExecutor @Inject constructor() : VerifyPhoneNavigationAction {

    override fun launchMyAccountActivity(context: Context) {
        context.startActivity(MyAccountActivity.buildSmsPreferencesIntent(context))
    }
}
