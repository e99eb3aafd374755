/*
 * Converts a SubstitutionChoicesContainer to and from a JSON object that holds a single "choices"
 * array. Each element is handled by whatever adapter Moshi supplies for List<SubstitutionChoice>.
 * Unknown keys are skipped, and a missing or null choices value throws.
 */
package com.taltelin.mobile.substitutions.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class SubstitutionChoicesContainerJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubstitutionChoicesContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("choices")

    /**
     * The parameterized type is built at runtime because List's type argument is erased, and
     * List::class alone would lose the element type.
     */
    private val listOfSubstitutionChoiceAdapter: JsonAdapter<List<SubstitutionChoice>> =
            moshi.adapter<List<SubstitutionChoice>>(Types.newParameterizedType(List::class.java,
                    SubstitutionChoice::class.java), emptySet(), "choices")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SubstitutionChoicesContainer").append(')')
    }

    override fun fromJson(reader: JsonReader): SubstitutionChoicesContainer {
        var choices: List<SubstitutionChoice>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An empty array such as "choices":[] is accepted as an empty list, while
                // "choices":null throws.
                0 -> choices = this.listOfSubstitutionChoiceAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("choices", "choices", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {} reaches this point with choices still null and throws missingProperty.
        return SubstitutionChoicesContainer(
                choices = choices ?: throw Util.missingProperty("choices", "choices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubstitutionChoicesContainer?) {
        // A null container throws here, so callers wanting JSON null must use nullSafe().
        val value = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("choices")
        this.listOfSubstitutionChoiceAdapter.toJson(writer, value.choices)
        writer.endObject()
    }
}
