/*
 * Sends nutrition-related usage analytics through BehavioralAnalytics, each public method passing
 * sendScenario a lambda that builds one scenario object. One method reports an init scenario for
 * the nutrition ratings FAQ page, and two report navigation starts from product details, differing
 * in source page, custom usage label and whether the user leaves the app.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import javax.inject.Inject

public class NutritionalAnalyticsManager @Inject constructor(
    private val bannerAnalytics: BehavioralAnalytics
) {

    public fun nutritionInitApp() {
        bannerAnalytics.sendScenario {
            InitAppScenario(
                AnalyticsPageName.FAQs.NutritionRatings
            )
        }
    }
    /**
     * Navigation from item details with the Learn More label that stays inside the app; both
     * trailing scenario arguments are left null.
     */
    public fun nutritionalStartNavigateScenario() {
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                AnalyticsPageName.Products.ItemDetails,
                ComponentName.ProductDetails,
                UsageContext.Custom(LEARN_MORE),
                StartNavigateExitApp.IsNotLeavingApp,
                null,
                null
            )
        }
    }

    /**
     * Navigation from the nutrition ratings modal with the Get More Info label, carrying url in
     * the leaving-app marker.
     */
    public fun sendStartNavigationAnalyticsUrl(url: String) {
        bannerAnalytics.sendScenario {
            StartNavigateScenario(
                AnalyticsPageName.Products.NutritionRatingsModal,
                ComponentName.ProductDetails,
                UsageContext.Custom(GET_MORE_INFO),
                StartNavigateExitApp.IsLeavingApp(url),
                null,
                null
            )
        }
    }

    public companion object {
        private const val GET_MORE_INFO: String = "Get More Info"
        private const val LEARN_MORE: String = "Learn More"
    }
}
