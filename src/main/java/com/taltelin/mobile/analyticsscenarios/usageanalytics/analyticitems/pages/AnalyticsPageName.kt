package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Every page name reports under the fixed key "pageName"; subclasses differ only in the value they
 * pass up.
 */
sealed class AnalyticsPageName(override val value: String) : KeyValue, Parcelable {
    override val key: String
        get() = "pageName"

    // Page names compare by their value alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsPageName) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Hashes the value alone so it stays consistent with equals, letting equal page names collide
     * in sets and maps.
     */
    override fun hashCode(): Int = value.hashCode()
  
    sealed class Onboarding(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize
        object OnboardingPage : Onboarding(pageName = "app:onboarding")

        @Parcelize
        object ProfileCompletionWidget : Onboarding(pageName = "app:onboarding:profile-completion")
    }

    sealed class CampaignOver(val pageName: String):AnalyticsPageName(pageName) {

        @Parcelize
        object CampaignOver_2 : CampaignOver(pageName = "app:campaign:over")
    }

    sealed class ARCircularScanningPage(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize // a single object used as a constant
        object ARScanHomePage : ARCircularScanningPage(pageName = "app:ar-scan:home")

        @Parcelize //a class meant to hold data
        data class ARTutorialPages(private val pageTitle: String) : ARCircularScanningPage(pageName = "app:ar-scan:tutorial:" + pageTitle.toLowerCase())

        @Parcelize
        data class ConsecutiveARPages(private val pageTitle: String) : ARCircularScanningPage(pageName = "app:ar-scan:" + pageTitle.toLowerCase())
    }

    sealed class Dashboard(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize // a single object used as a constant
        object Home : Dashboard(pageName = "app:dashboard:home")
        @Parcelize
        data class ConsecutiveDashboardPages(private val pageTitle: String) : Dashboard(pageName = "app:dashboard:" + pageTitle.toLowerCase())
    }

    sealed class HomePages(val pageName: String) : AnalyticsPageName(pageName) {

        @Parcelize // a single object used as a constant
        object Home : HomePages(pageName = "app:home")
    }
}
