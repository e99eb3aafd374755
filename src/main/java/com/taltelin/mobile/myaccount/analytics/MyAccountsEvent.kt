/*
 * Turns My Account form and preference interactions into telemetry events, each carrying two
 * facets built from the same input. FormFieldAbandonmentEvent reads a MyAccountFormValues;
 * UpdatePreferencesEvent reads a MyAccountSection plus an optional opt-in flag, SMS trigger and
 * email subscription map. The extension properties and functions below map these app-side enums
 * onto two parallel vocabularies: FormFieldAbandonment and UpdatePreferences types for
 * BehavioralAnalyticsFacet, and AnalyticsObject and scenario types for
 * BehavioralAnalyticsFacet.Scenario. Most mappings come in pairs, one per vocabulary, so changing
 * one usually calls for the matching change in its twin to keep both facets in agreement.
 */
package com.taltelin.mobile.myaccount.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.definitions.EmailPreferences
import com.taltelin.analytics.scenarios.FormFieldAbandonment
import com.taltelin.analytics.scenarios.UpdatePreferences
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.analyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FormFieldAbandonmentComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FormFieldAbandonmentScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdatePreferencesComponent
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
         * The list is built once per event instance, and both facets read the same formValue, so
         * one abandoned field is reported through both schemas.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                FormFieldAbandonment(
                    componentName = FormFieldAbandonment.ComponentName.AccountSummary,
                    formFieldName = formValue.accountsFormFieldName,
                    formName = ACCOUNT_INFORMATION,
                    pageName = formValue.pageName,
                    dataClassification = FormFieldAbandonment.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // This facet describes the same abandonment, with the page converted through
                // analyticsPageName and the field name taken from accountsLegacyFormFieldName.
                FormFieldAbandonmentScenario(
                    pageName = formValue.pageName.analyticsPageName,
                    component = FormFieldAbandonmentComponent.AccountSummary,
                    formFieldName = formValue.accountsLegacyFormFieldName,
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
         * optedIn is written only into the preference flag that matches section, and the other
         * flags stay null. For example, PUSH_PREFERENCE with optedIn true gives pushPreferences =
         * true with null advertising and SMS flags. emailPreferences and smsPreferencesType are
         * filled whenever their inputs are non-null, whatever the section.
         */
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet {
                UpdatePreferences(
                    componentName = section.preferenceComponent,
                    pageName = section.pageName,
                    accountSection = section.accountSection,
                    advertisingPreferences = if (section == MyAccountSection.ADVERTISEMENT_PREFERENCE) optedIn else null,
                    emailPreferences = emailPreferences?.let { getEmailPreferenceList(it) },
                    pushPreferences = if (section == MyAccountSection.PUSH_PREFERENCE) optedIn else null,
                    smsPreferencesType = triggerType?.let { it.smsPreferenceType },
                    smsPreferences = if (section == MyAccountSection.TEXT_PREFERENCE) optedIn else null,
                    dataClassification = UpdatePreferences.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            },
            BehavioralAnalyticsFacet.Scenario {
                // componentName comes from legacyPreferenceComponent, which splits sections the
                // same way preferenceComponent does for the first facet.
                UpdatePreferencesScenario(
                    pageName = section.pageName.analyticsPageName,
                    componentName = section.legacyPreferenceComponent,
                    accountSection = when {
                        // Branch order decides the reported account section: a non-null
                        // triggerType wins even if emailPreferences is also set, then a non-null
                        // email map, then the section itself. For example, TEXT_PREFERENCE with
                        // optedIn true and PROMOTIONAL gives SmsPreferences(true,
                        // SpecialsAndPromotions). Reading triggerType here relies on the smart
                        // cast from this branch's null check.
                        triggerType != null -> AnalyticsObject.AccountSection.SmsPreferences(
                            optedIn = optedIn,
                            types = triggerType.legacySmsPreferenceType
                        )

                        // A non-null but empty map still takes this branch and reports
                        // EmailPreferences with an empty list.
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
         * Form name sent with the FormFieldAbandonment facet; the scenario facet uses
         * AnalyticsObject.FormName.AccountInformation instead.
         */
        const val ACCOUNT_INFORMATION = "account information"
    }
}

/**
 * FIELD_EMAIL maps to the email address page, while FIELD_NEW, FIELD_CONFIRM and FIELD_CURRENT all
 * fall through else to the change password page.
 */
val MyAccountFormValues.pageName: AppPageName
    get() = when (this) {
        MyAccountFormValues.FIELD_EMAIL -> AppPageName.AccountEmailAddress
        else -> AppPageName.AccountChangePassword
    }

/**
 * Analytics name of a field on the email or password form.
 */
val MyAccountFormValues.accountsFormFieldName: String
    get() = when (this) {
        MyAccountFormValues.FIELD_EMAIL -> "new email address"
        MyAccountFormValues.FIELD_NEW -> "new password"
        MyAccountFormValues.FIELD_CONFIRM -> "confirm password"
        else -> "current password"
    }

/**
 * Scenario-schema twin of accountsFormFieldName; here too the else branch covers FIELD_CURRENT.
 */
val MyAccountFormValues.accountsLegacyFormFieldName: AnalyticsObject.FormFieldName
    get() = when (this) {
        MyAccountFormValues.FIELD_EMAIL -> AnalyticsObject.FormFieldName.NewEmailAddress
        MyAccountFormValues.FIELD_NEW -> AnalyticsObject.FormFieldName.NewPassword
        MyAccountFormValues.FIELD_CONFIRM -> AnalyticsObject.FormFieldName.ConfirmPassword
        else -> AnalyticsObject.FormFieldName.CurrentPassword
    }

/**
 * NAME, EMAIL and PASSWORD share AccountInformation. The when has no else, so a new
 * MyAccountSection constant will not compile until it is mapped here; the same holds for pageName
 * below.
 */
val MyAccountSection.accountSection: UpdatePreferences.AccountSection
    get() = when (this) {
        MyAccountSection.NAME,
        MyAccountSection.EMAIL,
        MyAccountSection.PASSWORD -> UpdatePreferences.AccountSection.AccountInformation
        MyAccountSection.EMAIL_PREFERENCE -> UpdatePreferences.AccountSection.EmailPreferences
        MyAccountSection.TEXT_PREFERENCE -> UpdatePreferences.AccountSection.SmsPreferences
        MyAccountSection.PUSH_PREFERENCE -> UpdatePreferences.AccountSection.PushPreferences
        MyAccountSection.ADVERTISEMENT_PREFERENCE -> UpdatePreferences.AccountSection.AdvertisingPreferences
    }

/**
 * Fallback used by the scenario facet when neither triggerType nor emailPreferences is given. Only
 * the advertisement and push sections carry optedIn; every other section, TEXT_PREFERENCE and
 * EMAIL_PREFERENCE included, becomes AccountInformation and optedIn is dropped.
 */
fun MyAccountSection.analyticsAccountSection(optedIn: Boolean): AnalyticsObject.AccountSection = when (this) {
    MyAccountSection.ADVERTISEMENT_PREFERENCE -> AnalyticsObject.AccountSection.AdvertisingPreferences(optedIn)
    MyAccountSection.PUSH_PREFERENCE -> AnalyticsObject.AccountSection.PushPreferences(optedIn)
    else -> AnalyticsObject.AccountSection.AccountInformation
}

val MyAccountSection.pageName: AppPageName
    get() = when (this) {
        MyAccountSection.NAME -> AppPageName.AccountName
        MyAccountSection.EMAIL -> AppPageName.AccountEmailAddress
        MyAccountSection.PASSWORD -> AppPageName.AccountChangePassword
        MyAccountSection.EMAIL_PREFERENCE -> AppPageName.AccountEmailPreferences
        MyAccountSection.TEXT_PREFERENCE -> AppPageName.AccountTextPreferences
        MyAccountSection.PUSH_PREFERENCE -> AppPageName.AccountPushNotificationPreferences
        MyAccountSection.ADVERTISEMENT_PREFERENCE -> AppPageName.SettingsAdvertisingPreferences
    }

/**
 * Splits sections into the account summary group (NAME, EMAIL, PASSWORD) and the communications
 * group (every preference section); preferenceComponent below applies the same split for the other
 * schema.
 */
val MyAccountSection.legacyPreferenceComponent: UpdatePreferencesComponent
    get() = when (this) {
        MyAccountSection.NAME,
        MyAccountSection.EMAIL,
        MyAccountSection.PASSWORD -> UpdatePreferencesComponent.AccountSummary
        else -> UpdatePreferencesComponent.AccountCommunications
    }

val MyAccountSection.preferenceComponent: UpdatePreferences.ComponentName
    get() = when (this) {
        MyAccountSection.NAME,
        MyAccountSection.EMAIL,
        MyAccountSection.PASSWORD -> UpdatePreferences.ComponentName.AccountSummary
        else -> UpdatePreferences.ComponentName.AccountCommunications
    }

/**
 * Builds one entry per map key in the map's iteration order, pairing each opt-in value with its
 * category. For example, {AD=true, SPECIAL=false} gives [(true, WeeklyAd), (false,
 * SpecialsAndPromotions)]. The ?: false only satisfies the nullable map lookup, since every key
 * read comes from the map itself. An empty map yields an empty list.
 */
fun getAnalyticsEmailPreferenceList(prefMap: Map<SubscriptionType, Boolean>): List<AnalyticsObject.EmailPreference> = mutableListOf<AnalyticsObject.EmailPreference>().also { list ->
    prefMap.keys.forEach { category ->
        list.add(
            AnalyticsObject.EmailPreference(
                prefMap[category] ?: false,
                category.analyticsPreferenceCategory
            )
        )
    }
}

/**
 * Same construction as getAnalyticsEmailPreferenceList, but it produces EmailPreferences for the
 * UpdatePreferences facet.
 */
fun getEmailPreferenceList(prefMap: Map<SubscriptionType, Boolean>): List<EmailPreferences> = mutableListOf<EmailPreferences>().also { list ->
    prefMap.keys.forEach { category ->
        list.add(
            EmailPreferences(
                prefMap[category] ?: false,
                category.preferenceCategory
            )
        )
    }
}

/**
 * This when has no else, so it must list every SubscriptionType constant; preferenceCategory below
 * gives the same three categories in the other schema.
 */
val SubscriptionType.analyticsPreferenceCategory: AnalyticsObject.EmailPreferencesCategory
    get() = when (this) {
        SubscriptionType.AD -> AnalyticsObject.EmailPreferencesCategory.WeeklyAd
        SubscriptionType.NEWSLETTER -> AnalyticsObject.EmailPreferencesCategory.MonthlyNewsletter
        SubscriptionType.SPECIAL -> AnalyticsObject.EmailPreferencesCategory.SpecialsAndPromotions
    }
val SubscriptionType.preferenceCategory: EmailPreferences.EmailPreferencesCategory
    get() = when (this) {
        SubscriptionType.AD -> EmailPreferences.EmailPreferencesCategory.WeeklyAd
        SubscriptionType.NEWSLETTER -> EmailPreferences.EmailPreferencesCategory.MonthlyNewsletter
        SubscriptionType.SPECIAL -> EmailPreferences.EmailPreferencesCategory.SpecialsAndPromotions
    }

/**
 * Maps TriggerType for the scenario facet's SmsPreferences; smsPreferenceType below is its
 * UpdatePreferences twin. Neither has an else, so both must list every constant.
 */
val TriggerType.legacySmsPreferenceType: AnalyticsObject.SmsPreferencesType
    get() = when (this) {
        TriggerType.CLICKLIST -> AnalyticsObject.SmsPreferencesType.OrderUpdates
        TriggerType.PROMOTIONAL -> AnalyticsObject.SmsPreferencesType.SpecialsAndPromotions
    }
val TriggerType.smsPreferenceType: UpdatePreferences.SmsPreferencesType
    get() = when (this) {
        TriggerType.CLICKLIST -> UpdatePreferences.SmsPreferencesType.OrderUpdates
        TriggerType.PROMOTIONAL -> UpdatePreferences.SmsPreferencesType.SpecialsAndPromotions
    }
