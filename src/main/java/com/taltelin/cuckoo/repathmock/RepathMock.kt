/*
 * Serializable Cuckoo.Mock holding a path-and-query string, a file path and a response code
 * defaulting to 200.
 */
package com.taltelin.cuckoo.repathmock

import com.taltelin.cuckoo.Cuckoo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepathMock(
  override val expectedPathAndQuery: String,
  override val filePath: String,
  override val responseCode: Int = 200
) : Cuckoo.Mock
