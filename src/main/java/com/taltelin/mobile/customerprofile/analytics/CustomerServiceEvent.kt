package com.taltelin.mobile.customerprofile.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.getAnalyticsPageName
import com.taltelin.mobile.analytics.extension.getAnalyticsCategory
import com.taltelin.mobile.analytics.extension.getLegacyCategory
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class CustomerServiceEvent : Event {
    /**
     * errorCategory defaults to Account when the caller gives none.
     */
    data class UserConstraintErrorEvent(
        val errorMessage: String,
        val endpoint: String,
        val responseCode: Int,
        val errorCategory: ErrorCategory = ErrorCategory.Account
    ) : CustomerServiceEvent() {
        /**
         * Each event carries two facets describing the same failure, one per analytics format, so
         * a change to the error fields should be made in both.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // errorCode takes the analytics form of errorCategory and apiErrorCode stays an
                // Int here, while the scenario below uses the legacy category and a string code.
                UserConstraintError(
                    componentName = ComponentName.CreateAccount.value,
                    errors = listOf(
                        UserConstraintErrorError(
                            errorMessage = errorMessage,
                            errorCode = errorCategory.getAnalyticsCategory(),
                            apiName = endpoint,
                            apiErrorCode = responseCode
                        )
                    ),
                    pageName = AppPageName.AccountCreate,
                    dataClassification = UserConstraintError.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // Component and page match the facet above, both fixed to account creation
                // whatever endpoint failed.
                UserConstraintErrorScenario(
                    componentName = ComponentName.CreateAccount,
                    pageName = AppPageName.AccountCreate.getAnalyticsPageName(),
                    errorList = listOf(
                        ErrorObject.UserConstraint(
                            errorCode = errorCategory.getLegacyCategory(),
                            errorReason = errorMessage,
                            apiName = endpoint,
                            responseCode = responseCode.toString()
                        )
                    )
                )
            }
        )
    }
}
