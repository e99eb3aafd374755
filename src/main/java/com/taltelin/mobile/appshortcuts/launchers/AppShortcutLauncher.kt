/*
 * Turns a tapped app shortcut into an activity start. A pending disclosure takes priority over
 * every shortcut; otherwise the shortcut id picks a dedicated intent builder, and unknown ids fall
 * back to the item's own launch class. Every intent is started from the application context, so
 * each one gets the new-task flag first.
 */
package com.taltelin.mobile.appshortcuts.launchers

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.appshortcuts.domain.ShortcutItem
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.customer.profile.util.CustomerProfileUtil
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.krogerpay.TaltelinPayActivity
import com.taltelin.mobile.loading.CCPAUtil
import com.taltelin.mobile.loading.DisclosureActivity
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.scan.SplitWindowCaptureActivity
import com.taltelin.mobile.welcome.ui.WelcomeActivity

class AppShortcutLauncher : ShortcutLaunchStrategy {
    override fun launch(
        taltelinContext: TaltelinContext,
        shortcutItem: ShortcutItem,
        ccpaUtil: CCPAUtil
    ) {
        val intent = when {
            // The disclosure check runs before the id match, so while shouldCCPABeDisplayed
            // returns true no shortcut reaches its own target screen.
            ccpaUtil.shouldCCPABeDisplayed() -> DisclosureActivity.buildLaunchIntent(taltelinContext.applicationContext)
            else -> when (shortcutItem.id) {
                "myCard" -> getCardIntent(taltelinContext)
                "signIn" -> getWelcomeIntent(taltelinContext.applicationContext)
                "scanItem" -> getScanningIntent(taltelinContext)
                "taltelinPay" -> getTaltelinPayIntent(taltelinContext)
                else -> Intent().setClass(
                    taltelinContext.applicationContext,
                    shortcutItem.launchClass
                )
            }
        }
        // An activity started from a non-activity context such as the application context needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        taltelinContext.applicationContext.startActivity(intent)
    }

    private fun getCardIntent(taltelinContext: TaltelinContext): Intent {
        val profile = CustomerProfileUtil.getCustomerProfile(taltelinContext)
        val cardNumber = profile?.loyaltyCardNumber
        // A null profile or a null loyaltyCardNumber both fall through to the home screen instead
        // of the card screen.
        return cardNumber?.let {
            BannerLoyaltyCardActivity.buildIntent(taltelinContext.applicationContext, it)
        } ?: HomeActivity.buildHomeActivityIntent(taltelinContext.applicationContext)
    }

    private fun getScanningIntent(taltelinContext: TaltelinContext): Intent {
        return SplitWindowCaptureActivity.buildReadBarcodeIntent(taltelinContext.applicationContext)
    }

    private fun getWelcomeIntent(context: Context): Intent {
        return Intent(context, WelcomeActivity::class.java)
    }

    private fun getTaltelinPayIntent(taltelinContext: TaltelinContext): Intent {
        return TaltelinPayActivity.buildIntent(
            taltelinContext.applicationContext,
            mapOf(),
            true
        )
    }
}
