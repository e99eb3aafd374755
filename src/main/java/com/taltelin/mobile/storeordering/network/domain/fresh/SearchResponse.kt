package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** POJO holding the anticipated shape of a product search response. */
@JsonClass(generateAdapter = true)
data class SearchResponse(
    @Json(name = "DepartmentGroup")
    var departmentGroups: List<DepartmentGroupResponse> = listOf(),
    @Json(name = "Products")
    var products: List<SearchProductResponse> = listOf()
)
