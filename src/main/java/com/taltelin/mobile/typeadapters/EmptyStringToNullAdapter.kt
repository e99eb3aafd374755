package com.taltelin.mobile.typeadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/*
 * Some end points return an empty string as part of the object tree when a value is unavailable. This adapter ensures
 * any of those values are deserialized reliably as null.
 */
class EmptyStringToNullAdapter {

  @FromJson
  @EmptyStringToNull
  fun fromJson(input: String?): String? {
    // Whitespace-only strings are treated as absent too, not just empty ones.
    return if (input.isNullOrBlank()) null else input
  }

  /**
   * Writes the value unchanged, so a null read from "" is written back as null, not "".
   */
  @ToJson
  fun toJson(@EmptyStringToNull field: String?) = field
}
