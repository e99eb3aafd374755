/*
 * Reads and writes StoreDepartment as a JSON object with an "_id" key, passing the value through a
 * String adapter that Moshi resolves with the EmptyStringToNull qualifier. fromJson records
 * whether "_id" was seen, then builds the object directly or through the Kotlin defaults
 * constructor cached in constructorRef.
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

class StoreDepartmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreDepartment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_id")

    // The qualifier is read back from this field's own annotation
    @field:EmptyStringToNull
    private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableStringAtEmptyStringToNullAdapter"), "id"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "StoreDepartment" + ")"

    override fun fromJson(reader: JsonReader): StoreDepartment {
        var id: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the group adapter, a JSON null here is accepted and still clears bit
                    // 0, because id is nullable.
                    id = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"_id": null} gives mask -2 and StoreDepartment(null); {} keeps mask -1, so bit
        // 0 tells the defaults constructor to apply id's default.
        return if (mask0 == 0x00000001.inv()) {
            StoreDepartment(id)
        } else {
            val localConstructor: Constructor<StoreDepartment> =
                this.constructorRef ?:
                StoreDepartment::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(id, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreDepartment?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("_id")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each perform the lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<StoreDepartment>? = null
}
