/*
 * Converts ProductDetailSuccessResponse to and from a JSON object whose Data key holds a single
 * product, which is handled by the adapter Moshi returns for ProductResponse. Because
 * productResponse has no default, no bitmask or reflective constructor is needed, and the result
 * is built directly once the object ends.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductDetailSuccessResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailSuccessResponse>() {
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ProductDetailSuccessResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("Data")

  private val productResponseAdapter: JsonAdapter<ProductResponse> = moshi.adapter(
      ProductResponse::class.java, emptySet(), "productResponse")

  public override fun fromJson(reader: JsonReader): ProductDetailSuccessResponse {
    var productResponse: ProductResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for Data throws unexpectedNull here, while an absent Data key throws
          // missingProperty when the result is built below.
          productResponse = productResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "productResponse", "Data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the next
          // hasNext call lands on the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDetailSuccessResponse(
      productResponse = productResponse ?: throw Util.missingProperty("productResponse", "Data",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDetailSuccessResponse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("Data")
    productResponseAdapter.toJson(writer, value_.productResponse)
    writer.endObject()
  }
}
