/*
 * Wraps the RepathMock list read from a JSON object's single repathMocks key.
 */
package com.taltelin.cuckoo.repathmock

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepathMockGroup(
  val repathMocks: List<RepathMock>
)
