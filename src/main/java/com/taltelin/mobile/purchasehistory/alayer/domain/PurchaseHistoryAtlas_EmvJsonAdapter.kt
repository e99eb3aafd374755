/*
 * Reads and writes an Emv as a JSON object with three optional string keys and one optional
 * boolean, verifiedByPin. No key is required. fromJson keeps null for any absent or JSON-null key,
 * skips unknown keys along with their values, and constructs the Emv after endObject. toJson emits
 * the four keys in the options order.
 */
package com.taltelin.mobile.purchasehistory.alayer.domain

import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas.Emv
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class PurchaseHistoryAtlas_EmvJsonAdapter(moshi: Moshi) : JsonAdapter<Emv>() {
  private val options: JsonReader.Options = JsonReader.Options.of("applicationLabel",
      "applicationId", "authorizationCode", "verifiedByPin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applicationLabel")

  /**
   * The boxed Boolean type lets a JSON null read as null, keeping an unknown verifiedByPin
   * distinct from false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verifiedByPin")

  /**
   * Capacity 46 is 21 for the prefix, 24 for PurchaseHistoryAtlas.Emv and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PurchaseHistoryAtlas.Emv").append(')') }

  public override fun fromJson(reader: JsonReader): Emv = reader.run {
    var applicationLabel: String? = null
    var applicationId: String? = null
    var authorizationCode: String? = null
    var verifiedByPin: Boolean? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> applicationLabel = nullableStringAdapter.fromJson(this)
        1 -> applicationId = nullableStringAdapter.fromJson(this)
        2 -> authorizationCode = nullableStringAdapter.fromJson(this)
        3 -> verifiedByPin = nullableBooleanAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    Emv(
        applicationLabel = applicationLabel,
        applicationId = applicationId,
        authorizationCode = authorizationCode,
        verifiedByPin = verifiedByPin
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Emv?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("applicationLabel")
      nullableStringAdapter.toJson(this, value_.applicationLabel)
      name("applicationId")
      nullableStringAdapter.toJson(this, value_.applicationId)
      name("authorizationCode")
      nullableStringAdapter.toJson(this, value_.authorizationCode)
      name("verifiedByPin")
      nullableBooleanAdapter.toJson(this, value_.verifiedByPin)
      endObject()
    }
  }
}
