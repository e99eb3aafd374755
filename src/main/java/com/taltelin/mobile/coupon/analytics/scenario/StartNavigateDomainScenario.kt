package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.coupon.common.model.AnalyticsAction
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.coupon.common.util.analytics.Position

/**
 * [DomainScenario] wrapper around [StartNavigateScenario] to hide the analytics implementation detail
 * responsible for tracking a start navigate event.
 *
 * Default values exist for the optional properties.
 */
data class StartNavigateDomainScenario(
    val fromPage: AnalyticsPageScope,
    val action: AnalyticsAction,
    val position: Position? = null,
    val externalDestination: String? = null
) : DomainScenario {

    /**
     * Translates this domain scenario into a [StartNavigateScenario] within the analytics implementation.
     */
    override fun createScenario() = fromPage.run {
        // pageName and componentName come from fromPage through run; action and position still
        // resolve to this scenario's own properties, so a same-named member on the page scope
        // would shadow them.
        StartNavigateScenario(
            pageName = pageName,
            componentName = componentName,
            usageContext = action.usageContext,
            exitAppType = externalDestination?.let {
                // A non-null externalDestination marks the navigation as leaving the app and
                // carries that destination; null means the user stays in the app.
                StartNavigateExitApp.IsLeavingApp(it)
            } ?: StartNavigateExitApp.IsNotLeavingApp,
            itemIndex = position?.oneBasedPosition
        )
    }
}
