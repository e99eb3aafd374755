package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Private constructor means only nested subclasses declared here can extend it, so every page name
 * is one of the objects listed inside.
 */
abstract class AnalyticsPageName private constructor(val level: String) : KeyValue, Parcelable {

    /**
     * Ocado page names
     * */
    abstract class Ocado private constructor(pageName: String) : AnalyticsPageName(pageName) {
        val pageName = pageName

        @Parcelize
        object FlFreshOnBoarding : Ocado("app:ocado:ocado-fl-fresh")
    }

}
