package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Uses to parse response from department API
 * @param departmentGroups  [List]
 */
@JsonClass(generateAdapter = true)
data class DepartmentSuccessResponse(

  @Json(name = "Data")
  var departmentGroups: List<DepartmentGroupResponse>
)
