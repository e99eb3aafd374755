/*
 * Converts a variant group between JSON and VariantGroupResponse, mapping "GroupName" to name and
 * "Variants" to a list of VariantResponse. fromJson clears one mask bit per key it reads; when
 * both were read it builds the object directly, otherwise a cached reflected constructor applies
 * the class defaults of null and an empty list for the missing keys.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariantGroupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantGroupResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("GroupName", "Variants")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val listOfVariantResponseAdapter: JsonAdapter<List<VariantResponse>> =
        moshi.adapter<List<VariantResponse>>(Types.newParameterizedType(List::class.java,
            VariantResponse::class.java), emptySet(), "variantsResponse")

    @Volatile
    private var constructorRef: Constructor<VariantGroupResponse>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("VariantGroupResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): VariantGroupResponse {
        var __name: String? = null
        var __variantsResponse: List<VariantResponse>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    __name = nullableStringAdapter.fromJson(reader)
                    // Bit 0x1 tracks name and bit 0x2 tracks variantsResponse; a repeated key
                    // overwrites the earlier value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit null list is rejected, so variantsResponse is never null once
                    // its bit is cleared.
                    __variantsResponse = listOfVariantResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("variantsResponse", "Variants", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 with ~3 applied, that is 0xFFFFFFFC, which is why the
        // unchecked cast below receives a real list.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return VariantGroupResponse(
                name = __name,
                variantsResponse = __variantsResponse as List<VariantResponse>
            )
        } else {
            // Example: JSON with only "GroupName" leaves mask0 at 0xFFFFFFFE, so this path passes
            // null for the list and the constructor substitutes emptyList.
            val localConstructor: Constructor<VariantGroupResponse> =
                this.constructorRef ?:
                        VariantGroupResponse::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                __name,
                __variantsResponse,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VariantGroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written; name may be null.
        writer.beginObject()
        writer.name("GroupName")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("Variants")
        listOfVariantResponseAdapter.toJson(writer, value_.variantsResponse)
        writer.endObject()
    }
}
