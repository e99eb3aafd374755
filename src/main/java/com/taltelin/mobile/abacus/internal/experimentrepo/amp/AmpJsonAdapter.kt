/*
 * Reads and writes Amp as a JSON object holding a single data key, which is decoded and encoded by
 * Moshi's adapter for ExperimentsData. Unknown keys are skipped together with their values when
 * reading. A null or absent data value raises a Moshi data exception instead of building an Amp. A
 * null Amp cannot be written.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class AmpJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Amp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val experimentsDataAdapter: JsonAdapter<ExperimentsData> =
        moshi.adapter<ExperimentsData>(ExperimentsData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Amp").append(')')
    }

    override fun fromJson(reader: JsonReader): Amp {
        var data_: ExperimentsData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears more than once in the object, the later value overwrites the
                // earlier one.
                0 -> data_ = experimentsDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the closing brace has been consumed, so a missing data key is
        // reported at the end of the object.
        return Amp(data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Amp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        experimentsDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
