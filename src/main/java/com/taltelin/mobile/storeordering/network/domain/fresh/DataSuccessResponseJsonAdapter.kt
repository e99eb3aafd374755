/*
 * Reads and writes DataSuccessResponse as a JSON object with one "IngredientGroups" array, and
 * hands the array to a Moshi list adapter built for IngredientGroupResponse elements. fromJson
 * scans the keys, keeps the last non-null array, skips unknown keys with their values, then throws
 * if the key never appeared. toJson writes that single key from the stored list.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataSuccessResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DataSuccessResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "IngredientGroups")

    /**
     * Building the parameterized List<IngredientGroupResponse> type lets Moshi supply a collection
     * adapter that converts each array item with the element adapter.
     */
    private val listOfIngredientGroupResponseAdapter:
        JsonAdapter<List<IngredientGroupResponse>> = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IngredientGroupResponse::class.java
            ),
            emptySet(), "ingredientGroupResponse")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DataSuccessResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DataSuccessResponse {
        var ingredientGroupResponse: List<IngredientGroupResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null array throws here. An empty array [] is accepted and yields
                    // an empty list.
                    ingredientGroupResponse = listOfIngredientGroupResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ingredientGroupResponse",
                            "IngredientGroups", reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"Other":1} reaches this point with the list still null, so it throws a missing-property
        // error.
        return DataSuccessResponse(
            ingredientGroupResponse = ingredientGroupResponse ?: throw
                Util.missingProperty("ingredientGroupResponse", "IngredientGroups", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IngredientGroups")
        listOfIngredientGroupResponseAdapter.toJson(writer, value_.ingredientGroupResponse)
        writer.endObject()
    }
}
