/*
 * Reads and writes AmpExperiments as a JSON object whose one known key, data, is handed to the
 * Moshi adapter for ExperimentsResponseData. Reading walks the object's names, decodes data and
 * skips every other key along with its value, then requires that data was present and non-null.
 * Writing emits an object holding only the data field.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class AmpExperimentsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AmpExperiments>() {
    /**
     * Index 0 of these options is the data key, and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val experimentsResponseDataAdapter: JsonAdapter<ExperimentsResponseData> =
        moshi.adapter<ExperimentsResponseData>(ExperimentsResponseData::class.java, emptySet(),
            "data")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AmpExperiments").append(')') }

    override fun fromJson(reader: JsonReader): AmpExperiments {
        var data_: ExperimentsResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = experimentsResponseDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no data key fails here with a missing-property error, while an explicit
        // null value was already rejected when it was read.
        return AmpExperiments(data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AmpExperiments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        experimentsResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
