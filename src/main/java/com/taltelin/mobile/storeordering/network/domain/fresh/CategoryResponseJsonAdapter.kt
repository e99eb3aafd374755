/*
 * Converts between JSON objects keyed CategoryId, CategoryName and products and CategoryResponse
 * instances using Moshi. fromJson scans the object once, sends each known key through the string
 * or product-list adapter and skips any other key, then builds the result. toJson writes the three
 * keys back in a fixed order. A bit mask records whether products was read, and the cached
 * reflective constructor is used only when it was not.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryResponse>() {
  /**
   * The key indexes match the when branches in fromJson: 0 is id, 1 is name and 2 is products.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CategoryId", "CategoryName",
      "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfProductResponseAdapter: JsonAdapter<List<ProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse::class.java),
      emptySet(), "products")

  @Volatile
  private var constructorRef: Constructor<CategoryResponse>? = null

  @ExperimentalStdlibApi
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CategoryResponse").append(')') }

  @ExperimentalStdlibApi
  override fun fromJson(reader: JsonReader): CategoryResponse {
    var id: String? = null
    var name: String? = null
    var products: List<ProductResponse>? = null
    // Starts with every bit set, and only bit 2 is ever cleared, when products is read. A value of
    // -1 after the loop therefore means products never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, while a repeated key simply overwrites the earlier value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "CategoryId",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "CategoryName", reader)
        }
        2 -> {
          products = listOfProductResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "products", "products", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if products was read, -1 and 0xfffffffb gives 0xfffffffb, so the plain constructor
    // runs. If products was absent, the mask stays -1 and control falls to the else branch.
    if (mask0 == 0xfffffffb.toInt()) {
      return CategoryResponse(
        id ?: throw Util.missingProperty("id", "CategoryId", reader),
        name ?: throw Util.missingProperty("name", "CategoryName", reader),
        products as List<ProductResponse>
      )
    } else {
      // Kotlin's default-argument constructor takes the mask and a marker and leaves products to
      // its declared default. It is looked up once and then cached in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoryResponse> = this.constructorRef ?:
          CategoryResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "CategoryId", reader),
        name ?: throw Util.missingProperty("name", "CategoryName", reader),
        products,
        mask0,
        null
      )
    }
  }

  @ExperimentalStdlibApi
  override fun toJson(writer: JsonWriter, @Suppress("REDUNDANT_NULLABLE") value_: CategoryResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CategoryId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("CategoryName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("products")
    listOfProductResponseAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
