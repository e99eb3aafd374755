/*
 * Wraps an API payload under a "data" field, with a Moshi-generated JSON adapter.
 */
package com.taltelin.mobile.util

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class V3Response<T>(
    val data: T
)
