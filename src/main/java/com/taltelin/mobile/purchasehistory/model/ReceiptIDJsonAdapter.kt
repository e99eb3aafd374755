/*
 * Converts ReceiptID to and from a JSON object with five string properties, all required and
 * non-null. fromJson matches each name against the options table by index, reads every value
 * through one shared String adapter and skips unknown names; it checks for absent fields only
 * after the object closes. toJson writes the same five names in the same order.
 */
package com.taltelin.mobile.purchasehistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceiptIDJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptID>() {
    /**
     * Indices 0 to 4 of this table are the branch numbers in fromJson, so reordering these names
     * requires reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "divisionNumber",
        "storeNumber",
        "transactionDate",
        "terminalNumber",
        "transactionId"
    )

    /**
     * Shared by all five properties.
     */
    private val stringAdapter = moshi.adapter<String>(
        kotlin.String::class.java,
        emptySet(),
        "divisionNumber"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ReceiptID)"

    override fun fromJson(reader: JsonReader): ReceiptID {
        reader.beginObject()
        var divisionNumber: String? = null
        var storeNumber: String? = null
        var transactionDate: String? = null
        var terminalNumber: String? = null
        var transactionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, while a key that never appears is
                // caught later by missingProperty.
                0 -> divisionNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divisionNumber", "divisionNumber", reader)
                1 -> storeNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeNumber", "storeNumber", reader)
                2 -> transactionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionDate", "transactionDate", reader)
                3 -> terminalNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalNumber", "terminalNumber", reader)
                4 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)
            }
        }
        reader.endObject()
        // A key that appears twice keeps its last value. Any field still null here was never
        // present, so construction throws and names that field.
        return ReceiptID(
            divisionNumber = divisionNumber
                ?: throw Util.missingProperty("divisionNumber", "divisionNumber", reader),
            storeNumber = storeNumber
                ?: throw Util.missingProperty("storeNumber", "storeNumber", reader),
            transactionDate = transactionDate
                ?: throw Util.missingProperty("transactionDate", "transactionDate", reader),
            terminalNumber = terminalNumber
                ?: throw Util.missingProperty("terminalNumber", "terminalNumber", reader),
            transactionId = transactionId
                ?: throw Util.missingProperty("transactionId", "transactionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptID?) {
        // A null input is rejected rather than written as JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("divisionNumber")
        stringAdapter.toJson(writer, value.divisionNumber)
        writer.name("storeNumber")
        stringAdapter.toJson(writer, value.storeNumber)
        writer.name("transactionDate")
        stringAdapter.toJson(writer, value.transactionDate)
        writer.name("terminalNumber")
        stringAdapter.toJson(writer, value.terminalNumber)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }
}
