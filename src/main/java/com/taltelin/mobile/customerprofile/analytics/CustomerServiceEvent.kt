/*
 * Defines customer-profile telemetry events. Its one event turns a failed request's message,
 * endpoint and status code into two analytics facets that carry the same error, one in the
 * UserConstraintError shape and one in the UserConstraintErrorScenario shape. Both facets are tied
 * to the account-creation component and page.
 */
package com.taltelin.mobile.customerprofile.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.UserConstraintErrorError
import com.taltelin.analytics.scenarios.UserConstraintError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analytics.extension.analyticsCategory
import com.taltelin.mobile.analytics.extension.legacyCategory
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.ErrorObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UserConstraintErrorScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class CustomerServiceEvent : Event {
    /**
     * The category defaults to Account. The component and page stay fixed to account creation
     * whatever category is passed, so any use of this event reports CreateAccount.
     */
    data class UserConstraintErrorEvent(
        val errorMessage: String,
        val endpoint: String,
        val responseCode: Int,
        val errorCategory: ErrorCategory = ErrorCategory.Account
    ) : CustomerServiceEvent() {
        /**
         * The list is built once, when the event is constructed. Each facet holds a lambda that
         * reads this instance's properties.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                // In this form the response code is sent as a Long and the category is mapped
                // through analyticsCategory. The payload is tagged
                // HighlyPrivateLinkedPersonalInformation.
                UserConstraintError(
                    componentName = ComponentName.CreateAccount.value,
                    errors = listOf(
                        UserConstraintErrorError(
                            errorDescription = errorMessage,
                            errorCategory = errorCategory.analyticsCategory,
                            errorEndpoint = endpoint,
                            errorResponseCode = responseCode.toLong()
                        )
                    ),
                    pageName = AppPageName.AccountCreate,
                    dataClassification = UserConstraintError.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // Carries the same error in scenario form: the page goes in as its
                // analyticsPageName, the category through legacyCategory, and the code as a
                // decimal string (409 becomes "409").
                UserConstraintErrorScenario(
                    componentName = ComponentName.CreateAccount,
                    pageName = AppPageName.AccountCreate.analyticsPageName,
                    errors = listOf(
                        ErrorObject.UserConstraint(
                            category = errorCategory.legacyCategory,
                            description = errorMessage,
                            endpoint = endpoint,
                            responseCode = responseCode.toString()
                        )
                    )
                )
            }
        )
    }
}
