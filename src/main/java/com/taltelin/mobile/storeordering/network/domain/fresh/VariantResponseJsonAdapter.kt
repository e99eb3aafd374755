/*
 * Converts between JSON objects and VariantResponse values with Moshi, mapping the keys _id, Name,
 * Price, SalePrice, SortOrder and IsDefault to the matching constructor parameters. fromJson reads
 * each known key through a delegate adapter for its type and records in a bit mask which defaulted
 * keys appeared. It then either calls the constructor directly or calls the defaults constructor
 * through reflection. toJson writes the same six keys back in a fixed order through the same
 * delegates.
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

internal class VariantResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VariantResponse>() {
    /**
     * Order matters: selectName returns the position of the matched key in this list, and the when
     * branches in fromJson are keyed by those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "Name", "Price",
            "SalePrice", "SortOrder", "IsDefault")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "id")
    /**
     * The qualifier set for this delegate is read from this field's own annotation, so the
     * EmptyStringToNull adapter handles SalePrice for both reading and writing.
     */
    @field:EmptyStringToNull
    private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(this::class.java,
            "nullableStringAtEmptyStringToNullAdapter"), "specialPrice")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            kotlin.collections.emptySet(), "sortOrder")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            kotlin.collections.emptySet(), "isDefault")

    /**
     * Holds the reflective constructor after its first lookup so later decodes skip
     * getDeclaredConstructor; volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<VariantResponse>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VariantResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VariantResponse {
        var id: String? = null
        var name: String? = null
        var price: String? = null
        var specialPrice: String? = null
        var sortOrder: Int? = null
        var isDefault: Boolean? = false
        // Each set bit marks a parameter left to its declared default. Bit 3 stands for
        // specialPrice and bit 5 for isDefault, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys reject an explicit JSON null at once. A repeated key overwrites
                // the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "Name", reader)
                2 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "Price", reader)
                3 -> {
                    // SalePrice may be null, so there is no null check. Reading it clears bit 3
                    // even when the value is null, so an explicit null replaces the default.
                    specialPrice = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and (0.inv() xor 8)
                }
                4 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
                        "SortOrder", reader)
                5 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                            "IsDefault", reader)
                    mask0 = mask0 and (0.inv() xor 32)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffd7 is -1 with the bits for 8 and 32 cleared, which is reached only when both
        // SalePrice and IsDefault appeared. Example: when only SalePrice is present the mask is
        // 0xfffffff7, so the reflective branch runs and isDefault takes its declared default.
        if (mask0 == 0xffffffd7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VariantResponse(
                    id = id ?: throw Util.missingProperty("id", "_id", reader),
                    name = name ?: throw Util.missingProperty("name", "Name", reader),
                    price = price ?: throw Util.missingProperty("price", "Price", reader),
                    specialPrice = specialPrice,
                    sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "SortOrder",
                            reader),
                    isDefault = isDefault!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VariantResponse> = this.constructorRef ?:
                    VariantResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Required keys that never appeared throw missingProperty here, after the whole object
            // has been read. The mask and a null marker follow the six values, matching the
            // parameter list looked up above.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "_id", reader),
                    name ?: throw Util.missingProperty("name", "Name", reader),
                    price ?: throw Util.missingProperty("price", "Price", reader),
                    specialPrice,
                    sortOrder ?: throw Util.missingProperty("sortOrder", "SortOrder", reader),
                    isDefault,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VariantResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, SalePrice included when specialPrice is null, in the
        // same order as the options list.
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("Price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("SalePrice")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.specialPrice)
        writer.name("SortOrder")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("IsDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }
}
