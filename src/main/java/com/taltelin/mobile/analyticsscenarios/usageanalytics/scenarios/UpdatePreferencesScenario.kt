/*
 * Builds the analytics payload for a preference update: the version, event name and usage context
 * are fixed, the page comes from the caller, and the component field is read from the given
 * component. The account section decides which optional keys get filled. Each section-specific
 * field checks the section's concrete type once, at construction, and wraps that section's data in
 * the matching AnalyticsKey, leaving the field null otherwise. So only the keys that belong to the
 * section passed in are non-null. Fields marked @JvmField are read directly as public fields from
 * Java.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.AddressBook
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.AdvertisingPreferences
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.AltId
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.BiometricAuthentication
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.CommunityRewards
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.EmailPreferences
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.ItemCouponReminder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.PersonalInformation
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.PharmacyAndWellness
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.PlusCard
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.PushPreferences
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AccountSection.SmsPreferences
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Update Preferences Scenario
 */
data class UpdatePreferencesScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: UpdatePreferencesComponent,
    @JvmField val accountSection: AccountSection
) : Scenario {

    /**
     * This version is the same for every instance and is not taken from the constructor.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion(value = "0.1.2")
    @JvmField val event = EventName.UpdatePreferences
    @JvmField val usage = UsageContext.UpdatePreferences
    @JvmField val component = componentName.value

    /**
     * The is check smart-casts accountSection, so the section's own property can be read. Any
     * other section gives null. The fields below follow the same pattern.
     */
    @JvmField val addressPrefs = if (accountSection is AddressBook) AnalyticsKey.NumberOfAddresses(accountSection.numberOfAddresses) else null
    @JvmField val advertisingPrefs = if (accountSection is AdvertisingPreferences) AnalyticsKey.AdvertisingPreferences(accountSection.advertisingPreferences) else null
    @JvmField val biometricPrefs = if (accountSection is BiometricAuthentication) AnalyticsKey.BiometricAuthentication(accountSection.biometricAuthentication) else null
    /**
     * The status is reduced to its value before wrapping, so the key holds that value and not the
     * status object.
     */
    @JvmField val communityRewardsPrefs = if (accountSection is CommunityRewards) AnalyticsKey.CommunityRewardsStatus(accountSection.status.value) else null
    /**
     * Each preference is mapped to its value in list order. An empty preferences list still yields
     * a key, holding an empty list rather than null.
     */
    @JvmField val emailPrefs = if (accountSection is EmailPreferences) AnalyticsKey.EmailPreferences(accountSection.preferences.map { it.value }) else null
    @JvmField val couponPrefs = if (accountSection is ItemCouponReminder) AnalyticsKey.ItemCouponReminder(accountSection.itemCouponReminder) else null
    /**
     * A PersonalInformation section fills two keys, this one and the update type below, both read
     * from the same section.
     */
    @JvmField val personalInfoFieldName = if (accountSection is PersonalInformation) AnalyticsKey.FormFieldName(accountSection.formFieldName.value) else null
    @JvmField val personalInfoUpdateType = if (accountSection is PersonalInformation) AnalyticsKey.UpdateType(accountSection.updateType.value) else null
    @JvmField val numberOfRx = if (accountSection is PharmacyAndWellness) AnalyticsKey.NumberOfRx(accountSection.numberOfRx) else null
    @JvmField val pushPrefs = if (accountSection is PushPreferences) AnalyticsKey.PushPreferences(accountSection.pushPreferences) else null
    /**
     * An SmsPreferences section likewise fills two keys: the preferences here and their type on
     * the next line.
     */
    @JvmField val smsPrefs = if (accountSection is SmsPreferences) AnalyticsKey.SmsPreferences(accountSection.smsPreferences) else null
    @JvmField val smsPrefsType = if (accountSection is SmsPreferences) AnalyticsKey.SmsPreferencesType(accountSection.smsPreferencesType.value) else null
    /**
     * Two section types share this one key. For example, a PlusCard section sets addingNewInfo
     * from its own flag, while every section-specific key above is null.
     */
    @JvmField val addingNewInfo: AnalyticsKey.AddingNewInfo? = when (accountSection) {
        is AltId -> AnalyticsKey.AddingNewInfo(addingNewInfo = accountSection.addingNewInfo)
        is PlusCard -> AnalyticsKey.AddingNewInfo(addingNewInfo = accountSection.addingNewInfo)
        else -> null
    }
}
