package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Each subclass fixes one analytics page name string, returned as the key by getKey(); value is
 * always Unit, so only the key carries data.
 */
sealed class AnalyticsPageName(private val pageName: String) : KeyValue, Parcelable {
    /**
     * Recipes page names
     */
    sealed class Recipes(val pageName: String) : AnalyticsPageName(pageName) {
        /**
         * Suggested Recipes page name
         */
        @Parcelize
        object SuggestedRecipes : Recipes("app:recipes:suggested-recipes")
        /**
         * Seasonal Recipes page name
         */
        @Parcelize
        data class SeasonalRecipes(private val promoName: String, private val pageTitle: String) : Recipes(
            "app:seasonal-recipes:${promoName.toLowerCase()}:${pageTitle.toLowerCase()}"
        )
        /**
         * My Recipes page name
         */
        @Parcelize
        object MyRecipes : Recipes("app:recipes:my-recipes")
        /**
         * Recipe Info page name
         */
        @Parcelize
        object RecipeDetailsInformation : Recipes("app:recipes:detail:ingredients")
        /**
         * Recipe Direction page name
         */
        @Parcelize
        object RecipeDetailsDirection : Recipes("app:recipes:detail:directions")
    }

    /*Settings page names*/
    sealed class Settings(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * Nested object shares its enclosing class's name, so the supertype is written as
         * AnalyticsPageName.Settings to refer to the sealed class rather than to itself.
         */
        @Parcelize
        object Settings : AnalyticsPageName.Settings("app:settings")
        @Parcelize
        object About : AnalyticsPageName.Settings("app:settings:about")
        @Parcelize
        object SupportLog : AnalyticsPageName.Settings("app:settings:support-log")
        /**
         * Customer comments pages are grouped under Settings here, though their strings start with
         * "app:customer-comments" rather than "app:settings".
         */
        @Parcelize
        object CustomerCommentsDeviceInfo : AnalyticsPageName.Settings("app:customer-comments:device-info")
        @Parcelize
        object CustomerCommentsReasonForInquiry : AnalyticsPageName.Settings("app:customer-comments:reason-for-inquiry")
        /**
         * Credits sits under About in the name path, giving "app:settings:about:credits".
         */
        @Parcelize
        object Credits : AnalyticsPageName.Settings("app:settings:about:credits")
    }

    /**
     * Account page names
     */
    sealed class Account(val pageName: String) : AnalyticsPageName(pageName) {
        /**
         * MyAccount's name "app:account" is the prefix of every other Account page name, such as
         * Name's "app:account:name".
         */
        @Parcelize
        object MyAccount : Account("app:account")
        @Parcelize
        object Name : Account("app:account:name")
    }
    /**
     * Get the page name of the object
     */
    override fun getKey() = pageName

    /**
     * Get the value of the object
     */
    override val value: Any = Unit
}
