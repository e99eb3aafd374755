/*
 * Reads and writes a DepartmentSuccessResponse as a JSON object whose one key "Data" holds a list
 * of DepartmentGroupResponse. The list adapter is built once from the Moshi instance, and fromJson
 * and toJson share it, so both directions convert elements the same way. Reading requires "Data"
 * to be present and non-null, and writing rejects a null response.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DepartmentSuccessResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DepartmentSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Data")

  private val listOfDepartmentGroupResponseAdapter:
      JsonAdapter<List<DepartmentGroupResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      DepartmentGroupResponse::class.java), emptySet(), "departmentGroups")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DepartmentSuccessResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DepartmentSuccessResponse {
    var departmentGroups: List<DepartmentGroupResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // options holds only "Data", so selectName yields 0 for that key or -1 for any other; a
      // repeated "Data" key overwrites the earlier list.
      when (reader.selectName(this.options)) {
        0 -> {
          departmentGroups = this.listOfDepartmentGroupResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("departmentGroups", "Data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // departmentGroups is still null here only if "Data" never appeared, so input {} fails with
    // missingProperty.
    return DepartmentSuccessResponse(
        departmentGroups = departmentGroups ?: throw Util.missingProperty("departmentGroups",
            "Data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: DepartmentSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Data")
    this.listOfDepartmentGroupResponseAdapter.toJson(writer, value_.departmentGroups)
    writer.endObject()
  }
}
