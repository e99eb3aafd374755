/*
 * Converts Conversation to and from JSON for Moshi, delegating each field to an adapter obtained
 * from the Moshi instance. Reading walks the object once, routes each known key to its delegate
 * and skips unknown keys. It then builds the Conversation, failing if any of the three fields is
 * absent or null. Writing emits the same three keys in fixed order.
 */
package com.taltelin.mobile.vendorinbox.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConversationJsonAdapter(moshi: Moshi) : JsonAdapter<Conversation>() {

    /**
     * Positions here are the indices selectName returns, so the 0, 1 and 2 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "logisticOrderNumber",
        "seller",
        "messages"
    )

    /**
     * The field name argument only labels the adapter in Moshi's diagnostics; an empty annotation
     * set means no qualifiers apply.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "logisticOrderNumber"
    )

    private val sellerAdapter: JsonAdapter<Seller> = moshi.adapter(
        Seller::class.java,
        emptySet(),
        "seller"
    )

    /**
     * Requesting the parameterized List type makes Moshi supply its collection adapter, which
     * delegates each element to the VendorInboxMessage adapter.
     */
    private val listOfVendorInboxMessageAdapter: JsonAdapter<List<VendorInboxMessage>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VendorInboxMessage::class.java
            ),
            emptySet(),
            "messages"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Conversation)"

    override fun fromJson(reader: JsonReader): Conversation {
        var logisticOrderNumber: String? = null
        var seller: Seller? = null
        var messages: List<VendorInboxMessage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options. If a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once with unexpectedNull, whereas a missing
                // key is only caught after the loop.
                0 -> logisticOrderNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "logisticOrderNumber", "logisticOrderNumber", reader
                    )
                1 -> seller = sellerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "seller",
                    "seller",
                    reader
                )
                2 -> messages = listOfVendorInboxMessageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "messages",
                        "messages",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here never appeared in the object, and missingProperty reports it by
        // its JSON name.
        return Conversation(
            logisticOrderNumber = logisticOrderNumber
                ?: throw Util.missingProperty(
                    "logisticOrderNumber", "logisticOrderNumber", reader
                ),
            seller = seller ?: throw Util.missingProperty("seller", "seller", reader),
            messages = messages ?: throw Util.missingProperty(
                "messages",
                "messages",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Conversation?) {
        // Only non-null values are written; wrapping this adapter with nullSafe makes Moshi write
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("logisticOrderNumber")
        stringAdapter.toJson(writer, value_.logisticOrderNumber)
        writer.name("seller")
        sellerAdapter.toJson(writer, value_.seller)
        writer.name("messages")
        listOfVendorInboxMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
