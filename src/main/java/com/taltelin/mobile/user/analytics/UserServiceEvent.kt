/*
 * Defines telemetry events for the user service, each exposing its analytics data as a list of
 * facets. AccountCreatedEvent reports a traditional account creation from the email opt-in flag,
 * the advertising opt-in flag and the loyalty type. It turns the same inputs into two facets: one
 * for the current behavioral analytics schema and one for the legacy scenario schema. Each facet
 * maps the loyalty type through its own converter.
 */
package com.taltelin.mobile.user.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AccountCreated
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AccountCreatedScenario
import com.taltelin.mobile.user.domain.LoyaltyType
import com.taltelin.mobile.user.util.getAnalyticsLoyaltyCardType
import com.taltelin.mobile.user.util.getLegacyAnalyticsLoyaltyCardType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class UserServiceEvent : Event {
    data class AccountCreatedEvent(
        val emailOptIn: Boolean,
        val adOptIn: Boolean,
        val loyaltyType: LoyaltyType
    ) : UserServiceEvent() {
        /**
         * Both facets describe the same creation on AccountCreateStep1, so any new or changed
         * input must be mapped into both.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                AccountCreated(
                    accountSource = AccountCreated.AccountSource.Traditional,
                    advertisingOptInFlag = adOptIn,
                    cardType = loyaltyType.getAnalyticsLoyaltyCardType,
                    componentName = AccountCreated.ComponentName.CreateAccount,
                    emailOptInFlag = emailOptIn,
                    pageName = AppPageName.AccountCreateStep1,
                    dataClassification = AccountCreated.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // This is the legacy counterpart: pageName is derived through analyticsPageName,
                // and cardType comes from the legacy converter, not from
                // getAnalyticsLoyaltyCardType.
                AccountCreatedScenario(
                    pageName = AppPageName.AccountCreateStep1.analyticsPageName,
                    emailOptIn = emailOptIn,
                    advertisingOptIn = adOptIn,
                    cardType = loyaltyType.getLegacyAnalyticsLoyaltyCardType,
                    accountSource = AnalyticsObject.AccountSource.Traditional
                )
            }
        )
    }
}
