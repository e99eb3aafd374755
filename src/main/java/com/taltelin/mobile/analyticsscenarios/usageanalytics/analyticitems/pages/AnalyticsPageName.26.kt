package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.StringUtil
import kotlinx.android.parcel.Parcelize

/**
 * Each subclass passes one page-name string to this constructor, and the nested sealed classes
 * mirror that string's leading prefix, such as "app:subs" for Substitutions.
 */
sealed class AnalyticsPageName(private val pageName: String) : KeyValue, Parcelable {
    sealed class TaltelinPay(private val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object TaltelinFuelEducationChoices : TaltelinPay("app:krogerpay:fuel:education:fuel-choices")

        @Parcelize
        object TaltelinFuelEducationReceipt : TaltelinPay("app:krogerpay:fuel:education:receipt")
    }

    sealed class Substitutions(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object LandingPage : Substitutions("app:subs:overview")
        @Parcelize
        object LinkExpiredPage : Substitutions("app:subs:link-expired")
        @Parcelize
        object ReviewingSpecificItem : Substitutions("app:subs:accept-or-reject")
        @Parcelize
        object ReviewingAllSubPreferences : Substitutions("app:subs:review-preferences")
        @Parcelize
        object Confirmation : Substitutions("app:subs:complete")
    }

    sealed class Departments(val pageName: String) : AnalyticsPageName(pageName) {
        @Parcelize
        object ViewAllDepartments : Departments("app:departments")

        /**
         * The department name goes into the page name only after
         * StringUtil.lowerCaseHyphenizeAndRemoveSpecialCharacters, so differently written names
         * that normalize alike report as the same page.
         */
        @Parcelize
        data class CategoryPages(val department: String) : Departments(
            "app:departments:${
            StringUtil.lowerCaseHyphenizeAndRemoveSpecialCharacters(
                department
            )
            }"
        )
    }

}
