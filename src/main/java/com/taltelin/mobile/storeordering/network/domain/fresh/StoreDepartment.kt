/*
 * Department record whose "_id" key, read under the EmptyStringToNull qualifier, fills an optional
 * id defaulting to null.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDepartment(
    @EmptyStringToNull @Json(name = "_id") var id: String? = null,
)
