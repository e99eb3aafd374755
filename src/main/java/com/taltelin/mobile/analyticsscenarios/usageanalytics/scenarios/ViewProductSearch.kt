package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Wrapper object to track ProductSearchId
 */
@Parcelize
data class ViewProductSearch(
    val productSearchId: String?,
    val searchType: ViewProductSearchType
) : Parcelable
