package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Sealed so every page name is a known subclass; pageName satisfies KeyValue, and Parcelable lets
 * a page name travel in a Bundle or Intent.
 */
sealed class AnalyticsPageName(override val pageName: String?) : KeyValue, Parcelable {

    /*
    Home Pages
     */
    sealed class HomePages(pageName: String?) : AnalyticsPageName(pageName) {

        /**
         * Parcelize objects need no fields written; each stays a singleton with a fixed
         * colon-separated page path.
         */
        @Parcelize
        object ProductDetailsOrderAhead : HomePages("app:products:detail:order-ahead")

        @Parcelize
        object OrderAheadCategory : HomePages("app:products:category:order-ahead")

        @Parcelize
        object OrderAheadSubCategory : HomePages("app:products:sub-category:order-ahead")
    }
}
