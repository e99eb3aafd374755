/*
 * Converts OutageResponse objects to and from JSON objects with the keys AlertId, AlertType,
 * Message, Feature, Device, Version and ForceUpdate. fromJson reads the keys in any order into
 * local variables and records in a bitmask which of the four defaultable keys appeared. It then
 * calls either the constructor directly or the default-argument constructor reflectively, caching
 * the latter in constructorRef. toJson writes every key in a fixed order through the same three
 * adapters.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OutageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OutageResponse>() {
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OutageResponse").append(')')
  }

  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * when branches in fromJson; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AlertId", "AlertType",
      "Message", "Feature", "Device", "Version", "ForceUpdate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The qualifier set is read reflectively from this field's own annotations, found by field name,
   * so renaming the field or dropping the annotation changes which adapter Moshi returns for
   * Feature, Device and Version.
   */
  @field:EmptyStringToNull
  private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableStringAtEmptyStringToNullAdapter"), "feature")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isForceUpdate")

  /**
   * Holds the constructor after the first reflective lookup. It is volatile so other threads see
   * the stored reference, and a race only means two threads each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OutageResponse>? = null

  public override fun fromJson(reader: JsonReader): OutageResponse {
    var id: String? = null
    var type: String? = null
    var message: String? = null
    var feature: String? = null
    var platform: String? = null
    var version: String? = null
    var isForceUpdate: Boolean = false
    // Every bit starts set. Bits 3 to 6 are cleared when Feature, Device, Version or ForceUpdate
    // is read, and a bit still set tells the default-argument constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key throws at once, while a repeated key just
          // overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "AlertId", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "AlertType",
              reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "Message",
              reader)
        }
        3 -> {
          feature = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          platform = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          version = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isForceUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isForceUpdate", "ForceUpdate", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with bits 3 to 6 cleared, meaning all four defaultable keys were present.
    // For example, if only Feature and Device arrive, the mask is 0xffffffe7, so the reflective
    // path runs and Version and ForceUpdate take their defaults.
    return if (mask0 == 0xffffff87.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OutageResponse(
        id = id ?: throw Util.missingProperty("id", "AlertId", reader),
        type = type ?: throw Util.missingProperty("type", "AlertType", reader),
        message = message ?: throw Util.missingProperty("message", "Message", reader),
        feature = feature,
        platform = platform,
        version = version,
        isForceUpdate = isForceUpdate
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      var localConstructor: Constructor<OutageResponse>? = this.constructorRef
      if (localConstructor == null) {
        // The parameter types are the seven properties, then the int mask, then the marker type.
        // They must line up with the newInstance arguments below, where the trailing null fills
        // the marker slot.
        localConstructor = OutageResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "AlertId", reader),
          type ?: throw Util.missingProperty("type", "AlertType", reader),
          message ?: throw Util.missingProperty("message", "Message", reader),
          feature,
          platform,
          version,
          isForceUpdate,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OutageResponse?) {
    // A null value is rejected here, so callers that need null output must wrap this adapter with
    // nullSafe.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("AlertId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("AlertType")
    stringAdapter.toJson(writer, value_.type)
    writer.name("Message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("Feature")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.feature)
    writer.name("Device")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.platform)
    writer.name("Version")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.version)
    writer.name("ForceUpdate")
    booleanAdapter.toJson(writer, value_.isForceUpdate)
    writer.endObject()
  }
}
