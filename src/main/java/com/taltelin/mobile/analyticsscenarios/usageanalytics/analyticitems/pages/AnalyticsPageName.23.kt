package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Each subclass supplies a fixed page-name string. The base keeps it private, so callers reach it
 * only through the KeyValue contract this class implements.
 */
sealed class AnalyticsPageName(private val pageName: String) : KeyValue, Parcelable {

    /**
     * Every FAQ topic is an object, so one instance stands for its page and values compare by
     * identity. The sealed hierarchy lets a when-expression cover every topic without an else
     * branch.
     */
    sealed class FAQs(val pageName: String) : AnalyticsPageName(pageName) {
        /**
         * Parcelize on an object lets a topic travel in an Intent or Bundle as a Parcelable.
         */
        @Parcelize
        object FAQ : FAQs("app:topic:digital-faq")

        @Parcelize
        object General : FAQs("app:topic:general")

        @Parcelize
        object Registration : FAQs("app:topic:digital-account")

        @Parcelize
        object ClicklistPickup : FAQs("app:topic:clicklist-pickup")

        @Parcelize
        object ClicklistDelivery : FAQs("app:topic:clicklist-delivery")

        @Parcelize
        object ClicklistShip : FAQs("app:topic:clicklist-ship")


        @Parcelize
        object WeeklyAds : FAQs("app:topic:advertisment")


        @Parcelize
        object SaleItems : FAQs("app:topic:sale-items")


        @Parcelize
        object Coupons : FAQs("app:topic:digital-coupons")


        @Parcelize
        object Search : FAQs("app:topic:search")


        @Parcelize
        object Rewards : FAQs("app:topic:rewards")


        @Parcelize
        object Lists : FAQs("app:topic:shopping-list")


        @Parcelize
        object MyPrescriptions : FAQs("app:topic:prescriptions")


        @Parcelize
        object Stores : FAQs("app:topic:stores")


        @Parcelize
        object TaltelinPay : FAQs("app:topic:taltelin-pay")

        @Parcelize
        object NutritionRatings : FAQs("app:topic:nutrition-ratings")
    }
}
