/*
 * Starts the screens reached from the nutrition insight feature: purchase history, favorites,
 * customer service, deep links and sign-in. Each fragment-based route first reads the host
 * activity. When the fragment is not yet attached, it only logs a warning and starts nothing.
 * Otherwise it starts the target for a result, with its own request code so the caller can tell
 * the replies apart. The sign-in route builds and returns the Intent without starting it, leaving
 * the launch to the caller.
 */
package com.taltelin.mobile.optup.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity
import com.taltelin.mobile.customerfeedback.view.CustomerServiceActivity
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.favorites.view.controller.FavoritesActivity
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.util.OptUPNavigationHelper
import com.taltelin.mobile.util.log.Log
import javax.inject.Inject

/**
 * Has no dependencies, so injection needs only the empty constructor.
 */
class OptUPNavigationHelperImpl
@Inject
constructor() :
    OptUPNavigationHelper {

    companion object {
        private val TAG = OptUPNavigationHelperImpl::class.java.name
    }

    // The route is started through the fragment rather than the activity, so the result comes back
    // to that fragment's onActivityResult.
    override fun goToMyPurchasesFromNutritionInsight(fragment: Fragment) {
        val activity = fragment.activity
        if (activity == null) {
            Log.w(TAG, "goToMyPurchases called before Activity has been initialised")
        } else {
            fragment.startActivityForResult(
                PurchaseHistoryActivity.buildIntent(activity),
                3224
            )
        }
    }

    override fun goToShopAllItemsFromNutritionInsight(fragment: Fragment) {
        val activity = fragment.activity
        if (activity == null) {
            Log.w(TAG, "goToShopAllItems called before Activity has been initialised")
        } else {
            fragment.startActivityForResult(
                FavoritesActivity.buildIntentWithBackNavigation(activity, false),
                3225
            )
        }
    }

    override fun launchDeepLink(context: Context, url: String) =
        DeepLinkLauncher.launch(context, url)

    override fun goToCustomerServiceFromNutritionInsight(fragment: Fragment) {
        val activity = fragment.activity
        if (activity == null) {
            Log.w(TAG, "goToCustomerService called before Activity has been initialised")
        }
        else {
            fragment.startActivityForResult(
                CustomerServiceActivity.buildCustomerServiceFragmentActivityIntent(activity),
                3226
            )
        }
    }

    // Returns an Intent only. The sign-in start component and analytics page are fixed to the
    // nutrition insights entry point.
    override fun navigateToLoginActivity(
        context: Context,
        instructionsResId: Int,
        actionBarDescription: Int,
        applicationNavigationItemId: String,
        breadCrumb: Class<*>
    ): Intent {
        return UnauthenticatedFragmentActivity.buildUnauthenticatedFragmentActivity(
            context,
            instructionsResId,
            actionBarDescription,
            applicationNavigationItemId,
            breadCrumb,
            SignInStartComponent.MyNutritionInsights,
            AnalyticsPageName.Products.NutritionScorecardOptUp
        )
    }
}
