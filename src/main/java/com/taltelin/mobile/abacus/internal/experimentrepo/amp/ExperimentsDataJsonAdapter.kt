/*
 * Moshi adapter for ExperimentsData. fromJson reads only the components key, skips every other
 * key, and uses one mask bit to record whether components appeared. With it present the
 * constructor is called directly; without it the cached reflective defaults constructor fills in
 * the empty-list default. toJson writes the single components key.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExperimentsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExperimentsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components")

    private val listOfAmpExperimentAdapter: JsonAdapter<List<AmpExperiment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AmpExperiment::class.java),
                    emptySet(), "components")

    /**
     * Looked up on the first input that lacks components and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<ExperimentsData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExperimentsData)"

    override fun fromJson(reader: JsonReader): ExperimentsData {
        var components: List<AmpExperiment>? = null
        // Bit 0 stands for components; a set bit means use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here instead of falling back to the empty list.
                    components = listOfAmpExperimentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("components", "components", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so components was read non-null and the !! holds.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are still present.
            return ExperimentsData(
                    components = components!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up).
            val localConstructor: Constructor<ExperimentsData> = this.constructorRef ?:
                    ExperimentsData::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Reached only when components was absent: mask0 is still -1 with bit 0 set, so the
            // null passed is ignored and emptyList() is used; for example, {} decodes to no
            // components.
            return localConstructor.newInstance(
                    components,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExperimentsData?) {
        // Rejects null values; wrap with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        listOfAmpExperimentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
