package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize
import java.util.Locale

/**
 * Each page name becomes the value stored under AdobeKey.PAGE_NAME through the delegated KeyValue.
 */
sealed class AnalyticsPageName(
    pageName: String
) : KeyValue by KeyValue.of(AdobeKey.PAGE_NAME, pageName), Parcelable {

    sealed class Collections(
        val pageName: String
    ) : AnalyticsPageName(pageName) {

        @Parcelize
        object BlueCards : Collections("app:collections:blue-cards")

        @Parcelize
        data class ConsecutiveCollectionsPages(private val subSection: String, private val pageTitle: String) : Collections("app:collections:${subSection.lowercase(Locale.getDefault())}:${pageTitle.lowercase(Locale.getDefault())}")

        @Parcelize
        data class SubsectionCollectionsPages(private val subSection: String) : Collections("app:collections:" + subSection.lowercase(Locale.getDefault()))
    }
}
