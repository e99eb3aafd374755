/*
 * Converts a SubstitutionChoice to and from a JSON object with the keys orderedUpc, subUpc and
 * isAccepted, using Moshi. fromJson matches each key against a prebuilt options table and passes
 * the value to a shared string or boolean adapter. Unknown keys are skipped, and all three fields
 * must be present once the object closes. toJson writes the three keys in a fixed order and
 * rejects a null value.
 */
package com.taltelin.mobile.substitutions.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class SubstitutionChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<SubstitutionChoice>() {
    /**
     * The position of each name is the index returned by selectName, so the when branches in
     * fromJson depend on this order: 0 is orderedUpc, 1 is subUpc and 2 is isAccepted.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("orderedUpc",
                    "subUpc",
                    "isAccepted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "orderedUpc")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
            "isAccepted")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SubstitutionChoice").append(')')
    }

    override fun fromJson(reader: JsonReader): SubstitutionChoice {
        var orderedUpc: String? = null
        var subUpc: String? = null
        var isAccepted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key present with a JSON null fails here with unexpectedNull, which is separate
                // from the missingProperty error raised later when a key never appears.
                0 -> orderedUpc = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderedUpc", "orderedUpc", reader)
                1 -> subUpc = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subUpc", "subUpc", reader)
                2 -> isAccepted = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isAccepted", "isAccepted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so
                    // {"orderedUpc":"a","x":1,"subUpc":"b","isAccepted":true} parses as if x were
                    // absent.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value wins because each branch reassigns its variable.
        return SubstitutionChoice(
                orderedUpc = orderedUpc ?: throw Util.missingProperty("orderedUpc",
                        "orderedUpc", reader),
                subUpc = subUpc ?: throw Util.missingProperty("subUpc", "subUpc", reader),
                isAccepted = isAccepted ?: throw Util.missingProperty("isAccepted", "isAccepted",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubstitutionChoice?) {
        // A null input throws a NullPointerException with this message instead of writing JSON
        // null.
        val value = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("orderedUpc")
        this.stringAdapter.toJson(writer, value.orderedUpc)
        writer.name("subUpc")
        this.stringAdapter.toJson(writer, value.subUpc)
        writer.name("isAccepted")
        this.booleanAdapter.toJson(writer, value.isAccepted)
        writer.endObject()
    }
}
