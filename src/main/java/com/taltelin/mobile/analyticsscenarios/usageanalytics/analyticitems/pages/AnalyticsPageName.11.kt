package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Sealed so every page name is declared here; the constructor parameter is not stored, so the
 * string is reachable only through subclasses such as WeeklyAd.pageName.
 */
sealed class AnalyticsPageName(pageName: String) : KeyValue, Parcelable {

    // Weekly ad pages, each a parcelable object carrying a fixed analytics page name.
    sealed class WeeklyAd(val pageName: String) : AnalyticsPageName(pageName) {

        /**
         * Parcelize on an object keeps a single instance across parcelling, so identity checks
         * against these pages still hold after unparcelling.
         */
        @Parcelize
        object WeeklyAdsList : WeeklyAd("app:weeklyads")

        @Parcelize
        object WeeklyAdsDetails : WeeklyAd("app:weeklyads:detail")

        @Parcelize
        object MarketplaceListView : WeeklyAd("app:weeklyads:marketplace-listview")

        @Parcelize
        object MarketplacePrintView : WeeklyAd("app:weeklyads:marketplace-printview")

        @Parcelize
        object WeeklyAdListView : WeeklyAd("app:weeklyads:weeklyad-listview")

        @Parcelize
        object WeeklyAdPrintView : WeeklyAd("app:weeklyads:weeklyad-printview")

        @Parcelize
        object PreviewAd : WeeklyAd("app:weeklyads:preview:print")
    }

}
