/*
 * Parcelable search context: the search term and type are required, while the product search id
 * and filter result may be null.
 */
package com.taltelin.mobile.analytics.domain.list

import android.os.Parcelable
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.commons.service.FilterDataResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchInfo(
    val productSearchId: String?,
    val searchTerm: String,
    val searchType: SearchType,
    val filterDataResult: FilterDataResult?,
) : Parcelable
