package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * The pageName constructor argument is not a property here, so only subclasses that declare it as
 * val, as Search does, expose the value; KeyValue members come from unshown code.
 */
sealed class AnalyticsPageName(
    pageName: String
) : KeyValue, Parcelable {

    // Search page names, each a parcelable singleton that carries a fixed analytics page name.
    sealed class Search(
        val pageName: String
    ) : AnalyticsPageName(pageName) {
        @Parcelize
        object ProductSearchResults : Search("app:search:products")
        @Parcelize
        object CouponSearchResults : Search("app:search:coupons")

        @Parcelize
        object SearchFilter : Search("app:search:products:filter")

        @Parcelize
        object Scanner : Search("app:search:scan")

        @Parcelize
        object RegularsSearch : Search("app:search:regulars")

        @Parcelize
        object WeeklyAdSearch : Search("app:search:weeklyads")

        @Parcelize
        object SubstituteProductSearch : Search("app:search:products:substitute")

        /**
         * Each nested object is a Parcelize singleton, so a new page needs its own object and a
         * unique "app:search:" string.
         */
        @Parcelize
        object SearchOrderAheadFresh :
            Search("app:search:order-ahead-fresh")
    }
}
