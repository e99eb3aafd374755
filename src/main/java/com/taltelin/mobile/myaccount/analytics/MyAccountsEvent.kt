package com.taltelin.mobile.myaccount.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.FormFieldAbandonment
import com.taltelin.analytics.scenarios.UpdatePreferences
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FormFieldAbandonmentComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FormFieldAbandonmentScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferencesScenario
import com.taltelin.mobile.communications.domain.TriggerType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Event wrapper for my account
 */
sealed class MyAccountsEvent : Event {

    /**
     * Wrapper class for facet, for form field abandonment
     */
    data class FormFieldAbandonmentEvent(
        val formValue: MyAccountFormValues
    ) : MyAccountsEvent() {
        /**
         * The same abandonment is reported twice, once as a behavioral event and once as a legacy
         * scenario, and both derive their names from the same form value.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                FormFieldAbandonment(
                    componentName = FormFieldAbandonment.ComponentName.AccountSummary,
                    fieldName = getAccountsFormFieldName(formValue),
                    formName = ACCOUNT_INFORMATION,
                    pageName = getPageName(formValue),
                    dataClassification = FormFieldAbandonment.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                FormFieldAbandonmentScenario(
                    pageName = getPageName(formValue).analyticsPageName,
                    component = FormFieldAbandonmentComponent.AccountSummary,
                    formFieldName = getAccountsLegacyFormFieldName(formValue),
                    formName = AnalyticsObject.FormName.AccountInformation
                )
            },
        )
    }

    /**
     * Wrapper class for facet, for setting preferences for different categories
     */
    data class UpdatePreferencesEvent(
        val section: MyAccountSection,
        val optedIn: Boolean = false,
        val triggerType: TriggerType? = null,
        val emailPreferences: Map<SubscriptionType, Boolean>? = null
    ) : MyAccountsEvent() {
        /**
         * The list is built once when the event is constructed, so the facets reflect the
         * constructor values and optedIn defaults to false when omitted.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                UpdatePreferences(
                    component = getPreferenceComponent(section),
                    page = getPageName(section),
                    accountSection = getAccountSection(section),
                    adPreferenceOrigin = if (section == MyAccountSection.ADVERTISEMENT_PREFERENCE) optedIn else null,
                    emailPreference = emailPreferences?.let { getEmailPreferenceList(it) },
                    isPushOptIn = if (section == MyAccountSection.PUSH_PREFERENCE) optedIn else null,
                    preferencesType = triggerType?.let { getSmsPreferenceType(it) },
                    isTextOptIn = if (section == MyAccountSection.TEXT_PREFERENCE) optedIn else null,
                    dataClassification = UpdatePreferences.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // The legacy scenario uses its own component and section mappings alongside the
                // behavioral event built from the same section.
                UpdatePreferencesScenario(
                    analyticsPageName = getPageName(section).analyticsPageName,
                    componentNameToUse = getLegacyPreferenceComponent(section),
                    section = when {
                        // A trigger type takes precedence, so the event is reported as SMS
                        // preferences even when email preferences are also set.
                        triggerType != null -> AnalyticsObject.AccountSection.SmsPreferences(
                            optedIn = optedIn,
                            types = getLegacySmsPreferenceType(triggerType)
                        )

                        // Email preferences are used only when no trigger type is given; otherwise
                        // the section maps its own opt-in state.
                        emailPreferences  != null -> AnalyticsObject.AccountSection.EmailPreferences(
                            emailPreferences = getAnalyticsEmailPreferenceList(emailPreferences)
                        )

                        else -> section.analyticsAccountSection(optedIn)
                    },
                )
            },
        )
    }

    companion object {
        /**
         * This text is the form name sent with every form field abandonment event.
         */
        const val ACCOUNT_INFORMATION = "account information"
    }
}
