/*
 * Implements the account-screen navigation contract by building each target screen's intent,
 * mostly from applicationContext, and starting it. Screens whose result matters use
 * startActivityForResult with fixed request codes or a caller's ActivityResultLauncher. Both
 * sign-out exits run one sequence: start Home, start the bootstrap service with a Handler on the
 * calling thread, then finish the account activity. Only performPostSignOutActions records
 * analytics, and only signOutUser signs out first; sign-out itself goes through SignOutManager.
 */
package com.taltelin.mobile.myaccount.action

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity
import com.taltelin.mobile.bootstrap.BootstrapIntentService
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyActivity
import com.taltelin.mobile.firebase.FirebaseProvider
import com.taltelin.mobile.fragments.common.FragmentHelper
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.home.logout.SignOutManager
import com.taltelin.mobile.loyalty.ui.BannerLoyaltyCardActivity
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.myaccount.ui.MyNewAccountActivity
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import com.taltelin.mobile.savings.landing.view.SavingsCenterActivity
import com.taltelin.mobile.verifyphone.ui.VerifyPhoneNumberActivity
import com.taltelin.mobile.wallet.ui.CardManagementActivity
import com.taltelin.mobile.wallet.ui.WalletActivity
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

/**
 * Class-wide suppression covers deprecated calls used below, such as startActivityForResult and
 * the no-argument Handler constructor.
 */
@Suppress("DEPRECATION")
internal class MyAccountNavigationActionExecutor @Inject constructor(
    private val telemeter: Telemeter,
    private val firebaseProvider: FirebaseProvider,
    private val signOutManager: SignOutManager
) : MyAccountNavigationAction {
    override fun loadVerifyPhoneActivity(activity: MyAccountActivity) {
        // The result returns to the activity's onActivityResult with request code 11, so that
        // handler must check the same number.
        activity.startActivityForResult(
            VerifyPhoneNumberActivity.buildIntent(
                activity.applicationContext,
                VerifyPhoneNumberActivity.Companion.LaunchedFrom.MY_ACCOUNT
            ),
            11
        )
    }

    override fun loadChooseYourDestinyActivity(activity: FragmentActivity) {
        activity.startActivity(
            ChooseDestinyActivity.buildChooseDestinyActivity(
                activity.applicationContext
            )
        )
    }

    override fun loadLoyaltyCardActivity(activity: FragmentActivity, loyaltyCardNumber: String) {
        activity.startActivity(
            BannerLoyaltyCardActivity.buildIntent(
                activity.applicationContext,
                loyaltyCardNumber
            )
        )
    }

    override fun navigateToLoginActivity(activity: MyAccountActivity, instructionsResId: Int, actionBarDescription: Int) {
        // Removes fragments tagged "Primary" before sign-in starts; this tag must match the one
        // the activity adds them under.
        FragmentHelper.removeFragmentsByTag(activity, "Primary")
        // The reply reaches MyAccountActivity.onActivityResult with request code 171.
        activity.startActivityForResult(
            UnauthenticatedFragmentActivity.buildUnauthenticatedFragmentActivity(
                activity.applicationContext,
                instructionsResId,
                actionBarDescription,
                "MY_ACCOUNT",
                MyAccountActivity::class.java,
                SignInStartComponent.MyAccount,
                AnalyticsPageName.Account.MyAccount
            ),
            171
        )
    }

    override fun navigateToLoginActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>,
        instructionsResId: Int,
        actionBarDescription: Int
    ) {
        // The reply goes to this launcher's callback, not onActivityResult, and the launcher must
        // already be registered by its owner.
        resultLauncher.launch(
            UnauthenticatedFragmentActivity.buildUnauthenticatedFragmentActivity(
                context,
                instructionsResId,
                actionBarDescription,
                "MY_ACCOUNT",
                MyNewAccountActivity::class.java,
                SignInStartComponent.MyAccount,
                AnalyticsPageName.Account.MyAccount
            )
        )
    }

    override fun loadWalletActivity(activity: FragmentActivity) {
        activity.startActivity(WalletActivity.toListCard(activity.applicationContext))
    }

    override fun loadCardManagementActivity(activity: FragmentActivity) {
        // Both named flags are set, marking the launch as coming from the coupon screen and asking
        // for a coupon update on return.
        activity.startActivity(
            CardManagementActivity.Args.toListCards(
                true,
                null,
                isFromCouponScreen = true,
                shouldUpdateCouponAfterReturn = true
            ).intent(activity.applicationContext)
        )
    }

    override fun getFirebaseProviderWebClientId(): String? {
        return firebaseProvider.webClientId()
    }

    /**
     * Records a navigation scenario tagged with eventName and then runs the exit sequence; it
     * makes no sign-out call itself.
     */
    override fun performPostSignOutActions(eventName: String, activity: MyAccountActivity) {
        telemeter.recordScenario(
            StartNavigateScenario(
                AnalyticsPageName.Account.MyAccount,
                ComponentName.MyAccount,
                UsageContext.Custom(eventName),
                StartNavigateExitApp.IsNotLeavingApp
            )
        )
        // Home starts before finish so the task still has a screen when this activity closes.
        activity.startActivity(HomeActivity.buildHomeActivityIntent(activity.applicationContext))
        // Handler() binds to the calling thread's Looper and throws on a thread without one, so
        // this must run on the main thread or another looper thread.
        activity.startService(BootstrapIntentService.buildGetBootstrapWithCacheIntent(activity, Handler()))
        activity.finish()
    }

    override fun signOutUser(eventName: String, activity: MyNewAccountActivity) {
        // Sign-out runs before Home starts; this path records no analytics scenario and has the
        // same Looper requirement.
        signOutManager.signOutSynchronously()
        activity.startActivity(
            HomeActivity.buildHomeActivityIntent(activity.applicationContext)
        )
        activity.startService(BootstrapIntentService.buildGetBootstrapWithCacheIntent(activity, Handler()))
        activity.finish()
    }

    override fun signOutSynchronously() {
        signOutManager.signOutSynchronously()
    }

    override fun openFuelPointsDetailPage(context: Context?) {
        // A null context makes this method and the three below do nothing.
        context?.startActivity(
            Intent(context, LoyaltyRewardsActivity::class.java)
        )
    }

    override fun openSavingCenterActivity(context: Context?) {
        context?.startActivity(
            Intent(context, SavingsCenterActivity::class.java)
        )
    }

    override fun loadPurchaseHistory(context: Context?) {
        context?.startActivity(
            PurchaseHistoryActivity.buildIntent(context)
        )
    }

    override fun loadHomePage(context: Context?) {
        context?.startActivity(
            HomeActivity.buildHomeActivityIntent(context)
        )
    }
}
