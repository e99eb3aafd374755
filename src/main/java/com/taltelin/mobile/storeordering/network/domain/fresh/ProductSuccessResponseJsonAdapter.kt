package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ProductSuccessResponse].
 */
class ProductSuccessResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<ProductSuccessResponse>() {

    /**
     * Map the raw JSON keys to the fields used in the POJOs.
     */
    private val options = JsonReader.Options.of("Data")

    /**
     * Reference to the adapter to transform the raw JSON data into a list of categories.
     */
    private val listOfCategoryResponseAdapter = moshi.adapter<List<CategoryResponse>>(
        Types.newParameterizedType(List::class.java, CategoryResponse::class.java),
        emptySet(),
        "categories"
    )

    override fun toString() = "GeneratedJsonAdapter(ProductSuccessResponse)"

    /**
     * Transform JSON into associated POJOs.
     *
     * @param reader Reader used to consume the raw JSON.
     *
     * @return POJO representing the transformed [reader] data.
     */
    override fun fromJson(reader: JsonReader): ProductSuccessResponse {
        // Set variables used to construct the POJOs.
        var categories: List<CategoryResponse>? = null

        // Begin reading JSON.
        reader.beginObject()

        // Iterate over the raw JSON fields until they've all been read.
        while (reader.hasNext()) {
            // Try to map the upcoming JSON field to a POJO field.
            val selectName = reader.selectName(options)
            // Index 0 is the position of "Data" in options; unknown keys return -1 and leave
            // categories untouched.
            when (selectName) {
                // If the field does not have an associated POJO, then skip over the field.
                -1 -> {
                    // The unmatched name must be consumed before its value can be skipped, or the
                    // reader would stay positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
                // Attempt to read the categories from the raw JSON into the appropriate POJO field.
                0 -> {
                    categories = listOfCategoryResponseAdapter.fromJson(reader)
                    // Throw an exception if the categories are null in the raw JSON.
                    if (categories == null) {
                        // An explicit JSON null for "Data" fails here, so the constructor never
                        // receives a null list even though the local is nullable.
                        throw Util.unexpectedNull("categories", "Data", reader)
                    }
                }
            }
        }

        // End reading JSON.
        reader.endObject()

        // Throw an exception if no categories exist in the raw JSON.
        if (categories == null) {
            // Reached only when the "Data" key never appeared; an empty object fails here instead
            // of yielding an empty category list.
            throw Util.missingProperty("categories", "Data", reader)
        }
        // Return the parsed data.
        return ProductSuccessResponse(categories)
    }

    /**
     * @param writer [nonnull] The JSON writer to which data should be written
     * @param value  [nullable] The Java object to serialize
     */
    override fun toJson(writer: JsonWriter, value: ProductSuccessResponse?) {
        // Null values are rejected because the "Data" wrapper has no null form; callers that need
        // null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the same key read by options, so output from toJson can be read back by fromJson.
        writer.name("Data")
        listOfCategoryResponseAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
