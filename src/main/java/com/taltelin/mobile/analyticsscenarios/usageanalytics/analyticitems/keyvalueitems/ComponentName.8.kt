package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

import kotlinx.android.parcel.Parcelize

/**
 * Component Name value options for key [com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Key.ComponentName]
 *
 */
public sealed class ComponentName(override val value: String) : KeyValue, Parcelable {

    @Parcelize
    public object MyRX : ComponentName("my rx")

    @Parcelize
    public object MySaleItems : ComponentName("my sale items")

    @Parcelize
    public object MyStore : ComponentName("my store")

    @Parcelize
    public object MyWallet : ComponentName("my wallet")

    /**
     * Values are lowercase words separated by single spaces, matching the other entries.
     */
    @Parcelize
    public object NetworkConnectionError: ComponentName("network connection error")

    @Parcelize
    public object NewDealsEveryWeek : ComponentName("new deals every week")

    @Parcelize
    public object NotAnItemIssue: ComponentName("not an item issue")

    @Parcelize
    public object Notifications: ComponentName("notifications")

    @Parcelize
    public object NotificationsSettings: ComponentName("notifications settings")

    @Parcelize
    public object NutritionOptions : ComponentName("nutrition options")

    /**
     * The string keeps the "optup" spelling; analytics matching relies on the exact text, not the
     * object name.
     */
    @Parcelize
    public object OptupInsights: ComponentName("optup insights")

    @Parcelize
    public object OptupInsightsScoreRetrieval: ComponentName("optup insights score retrieval")

    @Parcelize
    public object Onboarding: ComponentName("onboarding")

    @Parcelize
    public object OnboardingStoreMode: ComponentName("onboarding store mode")

    @Parcelize
    public object OrderAhead: ComponentName("order ahead")

    @Parcelize
    public object OrderAheadAllFreshDeals: ComponentName("order ahead all fresh deals")

    @Parcelize
    public object OrderAheadCart: ComponentName("order ahead cart")

}
