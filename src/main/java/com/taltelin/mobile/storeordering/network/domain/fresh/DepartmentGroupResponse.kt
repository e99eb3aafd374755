/*
 * Holds a department group as received from the network, with Moshi generating its adapter and
 * mapping the PascalCase keys to properties. Every property except id and name has a default, so
 * those keys may be missing, and EmptyStringToNull qualifies both descriptions.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentGroupResponse(
    @Json(name = "DepartmentGroupId") var id: String,
    @Json(name = "DepartmentGroupName") var name: String,
    @Json(name = "ShortDesc") @EmptyStringToNull var shortDesc: String? = null,
    @Json(name = "LongDesc") @EmptyStringToNull var longDesc: String? = null,
    @Json(name = "Active") var active: Boolean = false,
    @Json(name = "LeadDays") var leadDays: Int = 0,
    @Json(name = "SortOrder") var sortOrder: Int = 0,
    @Json(name = "Departments") var departmentList: List<DepartmentResponse> = emptyList(),
)
