/*
 * Reads and writes the JSON object behind IngredientResponse with Moshi, mapping nine wire keys to
 * constructor parameters. fromJson scans the object once and stores each recognised value. For
 * each defaulted parameter it sees, it clears one bit in a mask. It then builds the instance
 * either directly or through the Kotlin defaults constructor. toJson writes every property back
 * under its wire key, and all calls share the three delegate adapters and the cached constructor.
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

public class IngredientResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IngredientResponse>() {
  /**
   * The index in this list is what selectName returns, so the order must match the when branches
   * in fromJson (0 is IngredientId, 8 is HexColorValue).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IngredientId", "IngredientName",
      "Status", "OutOfStock", "IsDefault", "Calories", "Price", "HelpText", "HexColorValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * The qualifier is read back from this field's own annotation, so Moshi looks up the adapter for
   * String qualified by EmptyStringToNull rather than the plain String adapter. All four optional
   * strings go through it.
   */
  @EmptyStringToNull
  private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(IngredientResponseJsonAdapter::class.java,
      "nullableStringAtEmptyStringToNullAdapter"), "calories")

  @Volatile
  private var constructorRef: Constructor<IngredientResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("IngredientResponse").append(')') }

  public override fun fromJson(reader: JsonReader): IngredientResponse {
    var id: String? = null
    var name: String? = null
    var status: Boolean? = false
    var isOutOfStock: Boolean? = false
    var isDefault: Boolean? = false
    var calories: String? = null
    var price: String? = null
    var helpText: String? = null
    var colorCode: String? = null
    // Starts with every bit set. Bit n stands for constructor parameter n, and a set bit asks the
    // defaults constructor to use that parameter's default. Only bits 2 to 8, the seven parameters
    // with defaults, are ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required string fails at once. An absent key is caught
          // only after the object ends.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "IngredientId",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "IngredientName", reader)
        }
        2 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status",
              reader)
          // Clears bit 2 (status) because the value came from the payload.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          isOutOfStock = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isOutOfStock", "OutOfStock", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
              "IsDefault", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // Unlike the booleans, a JSON null is accepted here and still clears the bit, so the
          // null read is passed on rather than the default.
          calories = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          price = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          helpText = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          colorCode = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffe03 only when bits 2 through 8 are all cleared, that is, when every defaulted
    // key was present. For example, if Status alone is absent, bit 2 stays set and the mask is
    // 0xfffffe07. The reflective branch then runs, so status takes its default of false.
    if (mask == 0xfffffe03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IngredientResponse(id = id ?: throw Util.missingProperty("id", "IngredientId", reader),
          name = name ?: throw Util.missingProperty("name", "IngredientName", reader), status =
          status!!, isOutOfStock = isOutOfStock!!, isDefault = isDefault!!, calories = calories,
          price = price, helpText = helpText, colorCode = colorCode)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<IngredientResponse> = this.constructorRef ?:
          IngredientResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which defaults to apply, and the trailing null fills its
      // marker parameter. id and name are still checked, so a missing required key throws here
      // too.
      return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "IngredientId",
          reader), name ?: throw Util.missingProperty("name", "IngredientName", reader), status,
          isOutOfStock, isDefault, calories, price, helpText, colorCode, mask, null)
    }
  }

  /**
   * Writes all nine keys in a fixed order, whether or not they were present when read. A null
   * argument is rejected rather than written.
   */
  public override fun toJson(writer: JsonWriter, value_: IngredientResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IngredientId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("IngredientName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("Status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("OutOfStock")
    booleanAdapter.toJson(writer, value_.isOutOfStock)
    writer.name("IsDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("Calories")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.calories)
    writer.name("Price")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.price)
    writer.name("HelpText")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.helpText)
    writer.name("HexColorValue")
    nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.colorCode)
    writer.endObject()
  }
}
