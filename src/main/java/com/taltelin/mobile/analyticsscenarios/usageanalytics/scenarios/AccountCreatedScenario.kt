package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Scenario for a newly created account.
 *
 * @param pageName Name of the page being tracked for this scenario
 * @param emailOptIn boolean/toggle for "do you want to receive email"
 * @param advertisingOptIn boolean/toggle for "would you like personalized avertising"
 * @param cardType which type of card is being used
 * @param accountSource which log in method will the new user authorize
 */
data class AccountCreatedScenario(
    @JvmField val pageName: AnalyticsPageName,
    val emailOptIn: Boolean,
    val advertisingOptIn: Boolean,
    @JvmField val cardType: AnalyticsObject.CreateAccountCardType,
    @JvmField val accountSource: AnalyticsObject.AccountSource
) : Scenario {
    /** Version of the event */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.3")

    /** Event of AccountCreated */
    @JvmField
    val event = EventName.AccountCreated

    /** Component of this flow: CreateAccount */
    @JvmField
    val component = ComponentName.CreateAccount

    /** Usage context for this flow: AccountCreated */
    @JvmField
    val usage = UsageContext.AccountCreated

    /** Do we want to get emails?  */
    @JvmField
    val emailOptInFlag = AnalyticsKey.EmailOptInFlag(emailOptIn)

    /** Do we want to get personalized ads? */
    @JvmField
    val advertisingOptInFlag = AnalyticsKey.AdvertisingOptInFlag(advertisingOptIn)

    /** Whether an Apple relay email is used; null for non-Apple account sources */
    @JvmField
    val appleRelayEmail = (accountSource as? AnalyticsObject.AccountSource.Apple)?.let {
        // Built only when accountSource is the Apple variant; the safe cast yields null for every
        // other source, so appleRelayEmail stays null and no AppleRelayEmail key is created.
        // Because it is computed once at construction from a val, it always matches accountSource,
        // and data-class copy() with a different source recomputes it. The emailOptInFlag and
        // advertisingOptInFlag keys follow the same rule, wrapping the constructor booleans, while
        // version, event, component and usage are fixed for every instance and are not part of
        // equals or hashCode.
        AnalyticsKey.AppleRelayEmail(it.appleRelayEmail)
    }
}
