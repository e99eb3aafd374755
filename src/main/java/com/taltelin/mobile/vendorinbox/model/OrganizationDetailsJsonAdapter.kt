/*
 * Reads and writes OrganizationDetails as a JSON object with the keys "displayName", "id" and
 * "type". A single String adapter serves both text fields, and the enum goes through an
 * OrganizationType adapter from Moshi. Parsing stores each field in a nullable local and skips
 * unknown keys. The object is constructed only after endObject, so any missing or null field
 * raises a JsonDataException that names it.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrganizationDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrganizationDetails>() {
  /**
   * The order matters: selectName returns 0, 1 or 2 for these keys, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val organizationTypeAdapter: JsonAdapter<OrganizationType> =
      moshi.adapter(OrganizationType::class.java, emptySet(), "type")

  /**
   * 41 = 21 characters of "GeneratedJsonAdapter(" + 19 for "OrganizationDetails" + 1 for ')'.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrganizationDetails").append(')') }

  override fun fromJson(reader: JsonReader): OrganizationDetails {
    var displayName: String? = null
    var id: String? = null
    var type: OrganizationType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Duplicate keys let the last value win, here and in the other branches.
            displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                "displayName", reader)
        }
        1 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
            type = organizationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                "type", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Validation of required fields waits until the whole object is consumed, so the error reports
    // the reader position after the object.
    reader.endObject()
    return OrganizationDetails(
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * Fields are always written in the fixed order displayName, id, type, whatever order they were
   * read in.
   */
  override fun toJson(writer: JsonWriter, value_: OrganizationDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    organizationTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
