package com.taltelin.mobile.search.model

import android.os.Parcelable
import com.taltelin.mobile.commons.domains.SearchFilter
import kotlinx.parcelize.Parcelize

/**
 * Data class denoting the request parameters for a deep search.
 */
@Parcelize
data class DeepSearchRequest @JvmOverloads constructor(
    var searchTerm: String = "",
    var startingIndex: Int = 0,
    var searchType: Int = 1,
    val searchSource: String? = null,
    var sortTypeQuery: String? = null,
    var taxNumber: String? = null,
    var sortItem: SortItem? = null,
    var finalFilterHierarchy: List<ItemHierarchy>? = null,
    var searchFilter: SearchFilter? = null,
    val eventSource: String? = "",
    var divisionNumber: String = "",
    var storeNumber: String = "",
    var bannerKey: String = "",
    val fulfillment: String? = null,
    val eSpotParameters: Map<String, String> = emptyMap(),
    val resultsCount: Int = 50,
    var broaderCategorySearchStatus: String? = null,
    val isCuratedSearch: Boolean = false,
    val monet: Boolean? = null,
    val isCuratedSearchFromHome: Boolean = false,
    val groupBy: String? = null,
    val keyword: String? = null,
    val isEspotSearch: Boolean = false
) : Parcelable
