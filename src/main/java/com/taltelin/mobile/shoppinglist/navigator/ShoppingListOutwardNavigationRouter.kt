/*
 * Builds intents for screens outside the shopping list module and starts them on the caller's
 * context. The router holds no state beyond the injected telemeter. Only the past-purchases flow
 * records a telemetry scenario. The weekly ad flow turns the list's projection back into a
 * WeeklyAdItem before handing it to the detail screen.
 */
package com.taltelin.mobile.shoppinglist.navigator

import android.content.Context
import androidx.annotation.StringRes
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.analytics.events.circular.WeeklyAdAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.authentication.ui.UnauthenticatedFragmentActivity
import com.taltelin.mobile.circular.view.WeeklyAdItemDetailsActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.shoppinglist.extensions.getWeeklyAdItem
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject

/**
 * Navigator class use to route outside the shopping list libray.
 */
class ShoppingListOutwardNavigationRouter @Inject constructor(
    private val telemeter: Telemeter,
) : ShoppingListOutwardNavigator {
    /**
     * The second argument is null and the scenario carries no monetization details; the product position
     * becomes the analytics item slot so the detail view is tied to the list row it came from.
     */
    override fun startProductDetailsFlow(context: Context, upc: String?, productPosition: Int) {
        // The upc is forwarded unchanged, including when it is null.
        ProductDetailFragmentActivity.launchForProduct(
            context,

            upc,

            null,

            ProductViewScenario(
                analyticPageName = AnalyticsPageName.CartAndList.List.pageName,
                position = productPosition,
                component = ViewProductComponent.ListDetails.toString(),
                monetizationAnalyticsDetails = null
            )
        )
    }

    override fun startPastPurchasesFlow(context: Context) {
        val intent = PurchaseHistoryActivity.buildIntent(context)
        // The activity is started before the scenario is recorded, so if startActivity throws, no
        // analytics event is sent.
        context.startActivity(intent)
        sendPastPurchasesScenarioAnalytics()
    }

    override fun startAuthenticationFlow(
        context: Context,
        breadCrumb: Class<*>,
        @StringRes titleRes: Int
    ) {
        // The prompt text is always the shopping-list login message, while the title and
        // breadcrumb come from the caller; the sign-in start is attributed to the list details
        // component on the list page.
        val intent = UnauthenticatedFragmentActivity.buildUnauthenticatedFragmentActivity(
            context,
            R.string.shopping_list_please_login_text,
            titleRes,
            "SHOPPING_LIST",
            breadCrumb,
            SignInStartComponent.ListDetails,
            AnalyticsPageName.CartAndList.List
        )
        context.startActivity(intent)
    }

    override fun startWeeklyAdItemDetailFlow(
        context: Context,
        shoppingListWeeklyAdProjection: ShoppingListWeeklyAdProjection
    ) {
        // The two leading nulls are positional. The item is rebuilt through getWeeklyAdItem, so
        // its three trailing fields are null, and each call creates a fresh WeeklyAdAnalytics.
        val intent = WeeklyAdItemDetailsActivity.build(
            context,
            null, null,
            shoppingListWeeklyAdProjection.getWeeklyAdItem(),
            analytics = WeeklyAdAnalytics()
        )

        context.startActivity(intent)
    }

    override fun startHomeActivity(context: Context) {
        // The home intent is started without any extra flags added here.
        context.startActivity(HomeActivity.buildHomeActivityIntent(context))
    }

    /**
     * The scenario is tagged with the list page, the list details component and a custom usage
     * context. It is marked as not leaving the app, with its last two arguments null.
     */
    private fun sendPastPurchasesScenarioAnalytics() {

        telemeter.recordScenario(
            StartNavigateScenario(
                pageName = AnalyticsPageName.CartAndList.List,
                componentName = ComponentName.ListDetails,
                usageContext = UsageContext.Custom("view past purchases"),
                StartNavigateExitApp.IsNotLeavingApp,
                null,
                null
            )
        )
    }
}
