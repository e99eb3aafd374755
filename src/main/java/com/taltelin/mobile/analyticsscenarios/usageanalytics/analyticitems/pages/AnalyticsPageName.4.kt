package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

sealed class AnalyticsPageName(
    private val pageName: String
) : KeyValue, Parcelable {

    /**
     * The constructor is private, so the only Menubar pages are the objects nested here. Page
     * names are colon-separated paths, with a child page extending its parent's prefix, as in
     * "app:more" and "app:more:apps".
     */
    sealed class Menubar private constructor(val pageName: String) : AnalyticsPageName(pageName) {

        // Bottom navigation
        @Parcelize
        object BottomNavigation : Menubar(pageName = "app:menubar")

        // More
        @Parcelize
        object More : Menubar(pageName = "app:more")

        // More: More Apps
        @Parcelize
        object MoreApps : Menubar(pageName = "app:more:apps")

        // More: Rewards
        @Parcelize
        object RewardsMenu : Menubar(pageName = "app:more:rewards")

        // More: Gift Cards
        @Parcelize
        object GiftCardMall : Menubar(pageName = "app:giftcardmall")

        // More: Gift Card Balance
        @Parcelize
        object GiftCardBalance : Menubar(pageName = "app:giftcardmall:gift-card-balance")

        // More: Customer Service
        @Parcelize
        object CustomerService : Menubar(pageName = "app:customercomments")

        // More: App Feedback
        @Parcelize
        object AppFeedback : Menubar(pageName = "app:opinionlab")

        // More: Family of Stores
        @Parcelize
        object FamilyOfStores : Menubar(pageName = "app:family-of-stores")

        // Recipes
        @Parcelize
        object Recipes : Menubar(pageName = "app:recipes")

        // My Plus Card
        @Parcelize
        object MyPlusCard : Menubar(pageName = "app:my-plus-card")

        // Scan Plus Card
        @Parcelize
        object ScanPlusCard : Menubar(pageName = "app:my-plus-card:scan-card")

        /**
         * Bottom navigation for the fresh order-ahead flow. It reuses the "app:menubar" prefix of
         * BottomNavigation.
         */
        @Parcelize
        object BottomNavigationFresh : Menubar(pageName = "app:menubar:order-ahead-fresh")
    }

}
