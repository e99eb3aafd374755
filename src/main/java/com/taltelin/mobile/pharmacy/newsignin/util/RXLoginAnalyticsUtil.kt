/*
 * Sends one analytics scenario recording that sign-in was started from the My Prescriptions page,
 * using the AnalyticsManager the caller passes in.
 */
package com.taltelin.mobile.pharmacy.newsignin.util

import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartScenario
import kotlin.jvm.JvmStatic

/**
 *  to add analytics points
 */
class RXLoginAnalyticsUtil {
    companion object {

        /**
         * rxLoginAnalyticsForSignInPharmacy method to track sign in start from my prescriptions
         */
        @JvmStatic
        fun rxLoginAnalyticsForSignInPharmacy(analyticsManager: AnalyticsManager) {
            analyticsManager.sendScenarioAnalytics(
                SignInStartScenario(
                    AnalyticsPageName.Rx.MyPrescriptions,
                    SignInStartComponent.MyPrescriptions
                )
            )
        }
    }
}
