package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

// Page-name types for reservations, app pages, tests, custom pages and wayfinder features.
sealed class AnalyticsPageName(
    pageName: String
) : KeyValue, Parcelable {
    /**
     * Each subtype keeps pageName public and hands it to the base constructor, which does not
     * store it.
     */
    sealed class Reservation(
        val pageName: String
    ) : AnalyticsPageName(pageName) {

        @Parcelize
        object ShoppingReservationDetails : Reservation("app:reservation-details")
    }

    sealed class AppPageName(
        val pageName: String
    ) : AnalyticsPageName(pageName) {

        /**
         * AlertDetails extends AnalyticsPageName directly rather than AppPageName, so it is not an
         * AppPageName and has no pageName property of its own.
         */
        @Parcelize
        object AlertDetails : AnalyticsPageName("app:alert-details")
    }

    sealed class Test(
        val pageName: String
    ) : AnalyticsPageName(pageName) {
        @Parcelize
        object TestScreen : Test("app:test:testpage")
    }

    sealed class Custom(
        val pageName: String
    ) : AnalyticsPageName(pageName) {

        /**
         * The nested Custom shares its parent's name, so inside this scope the parent must be
         * written AnalyticsPageName.Custom; the name is lowercased, so "Home" and "home" give
         * equal page names.
         */
        @Parcelize
        data class Custom(val name: String) : AnalyticsPageName.Custom(
            pageName = name.toLowerCase()
        )
    }

    sealed class WayfinderFeature(
        val pageName: String
    ) : AnalyticsPageName(pageName) {

        @Parcelize
        object HomepageToOrderAheadThroughWayfinderInStore : WayfinderFeature("app:wayfinder:order-ahead:departments")

        @Parcelize
        object ProductViewRequestOfFeedback :
            WayfinderFeature("app:products:detail:wayfinder-feedback-request")

        @Parcelize
        object StarbucksWayfinder :
            WayfinderFeature("app:home:wayfinder:starbucks:welcome")

        @Parcelize
        object StarbucksProductsPage : WayfinderFeature("app:products:detail:starbucks")

        /**
         * Only the category is stored; the page name is rebuilt from it on creation, lowercased,
         * so "Drinks" becomes "app:products:list:starbucks:drinks".
         */
        @Parcelize
        data class StarbucksProductsListCategoryPage(
            private val category: String
        ) : WayfinderFeature("app:products:list:starbucks:${category.toLowerCase()}")

        @Parcelize
        object StarbucksMainMenuPage : WayfinderFeature("app:products:main-menu:starbucks")

        @Parcelize
        object ProductViewSubmissionOfFeedback :
            WayfinderFeature("app:products:detail:wayfinder-feedback-complete")
    }

}
