/*
 * Converts ActionableItem to and from a JSON object through Moshi. Each field goes through a
 * per-type adapter that is fetched once, when this adapter is built. Reading collects keys in any
 * order into nullable locals, then builds the item. Absent subItems, fulfilled and isAccepted take
 * their defaults, while a missing orderedUpc or orderedQuantity throws. Writing emits all six
 * fields in a fixed order.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActionableItemJsonAdapter(moshi: Moshi) : JsonAdapter<ActionableItem>() {
    /**
     * Key order sets the index selectName returns, which the when branches in fromJson match by
     * position, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "orderedUpc",
            "orderedQuantity",
            "orderedItemDescription",
            "subItems",
            "fulfilled",
            "isAccepted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "orderedUpc")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "orderedQuantity")

    /**
     * orderedItemDescription is the only field whose JSON null is kept, because the other branches
     * in fromJson reject a null result.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "orderedItemDescription")

    /**
     * Reads List<SubItem> as a parameterized type, so each element is decoded by whatever adapter
     * Moshi supplies for SubItem.
     */
    private val listOfSubItemAdapter: JsonAdapter<List<SubItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubItem::class.java),
                    emptySet(), "subItems")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isAccepted")

    override fun toString(): String = "GeneratedJsonAdapter(${"ActionableItem"})"

    override fun fromJson(reader: JsonReader): ActionableItem {
        // Locals start as null, so after the loop a null means the key never appeared, which picks
        // between a default and a missing-property error.
        var orderedUpc: String? = null
        var orderedQuantity: Int? = null
        var orderedItemDescription: String? = null
        var subItems: List<SubItem>? = null
        var fulfilled: Int? = null
        var isAccepted: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-null field throws here instead of falling back
                // to the constructor default.
                0 -> orderedUpc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderedUpc", "orderedUpc", reader)
                1 -> orderedQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderedQuantity", "orderedQuantity", reader)
                2 -> orderedItemDescription = nullableStringAdapter.fromJson(reader)
                3 -> subItems = listOfSubItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subItems", "subItems", reader)
                4 -> fulfilled = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fulfilled", "fulfilled", reader)
                5 -> isAccepted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAccepted", "isAccepted", reader)
                -1 -> {
                    // selectName returned -1 for a key outside options, so the key and its whole
                    // value are skipped rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"orderedUpc":"1","orderedQuantity":2} yields no subItems, fulfilled 0,
        // isAccepted true and a null description.
        return ActionableItem(
                orderedUpc = orderedUpc ?: throw Util.missingProperty("orderedUpc",
                        "orderedUpc", reader),
                orderedQuantity = orderedQuantity ?: throw Util.missingProperty(
                        "orderedQuantity", "orderedQuantity", reader),
                orderedItemDescription = orderedItemDescription,
                subItems = subItems ?: emptyList(),
                fulfilled = fulfilled ?: 0,
                isAccepted = isAccepted ?: true)
    }

    override fun toJson(writer: JsonWriter, value: ActionableItem?) {
        // Writing a null item needs a nullSafe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.apply {
            name("orderedUpc")
            stringAdapter.toJson(writer, value.orderedUpc)
            name("orderedQuantity")
            intAdapter.toJson(writer, value.orderedQuantity)
            name("orderedItemDescription")
            nullableStringAdapter.toJson(writer, value.orderedItemDescription)
            name("subItems")
            listOfSubItemAdapter.toJson(writer, value.subItems)
            name("fulfilled")
            intAdapter.toJson(writer, value.fulfilled)
            name("isAccepted")
            booleanAdapter.toJson(writer, value.isAccepted)
        }
        writer.endObject()
    }

}
