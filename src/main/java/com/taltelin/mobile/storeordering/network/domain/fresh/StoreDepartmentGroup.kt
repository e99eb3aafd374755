/*
 * Groups departments read from the "Departments" JSON key, with the list defaulting to empty when
 * absent.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDepartmentGroup(
    @Json(name = "Departments") var departments: List<StoreDepartment> = listOf(),
)
