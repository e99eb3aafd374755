/*
 * Converts VendorInboxMessage objects to and from JSON for Moshi. The constructor asks Moshi once
 * for a child adapter per field type, and fromJson and toJson then hand each property to those
 * adapters. fromJson collects the six properties into locals and records in a bit mask which of
 * id, sendState and attachments appeared. It then calls the primary constructor if all three
 * appeared, and otherwise a reflectively found constructor that takes the mask, cached in
 * constructorRef. toJson writes all six names back in a fixed order.
 */
package com.taltelin.mobile.vendorinbox.model

import com.taltelin.mobile.typeadapters.V3Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

@Suppress("unused")
/** Adapter to inform [Moshi] how to parse and serialize [VendorInboxMessage] models. */
class VendorInboxMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<VendorInboxMessage>() {
    /**
     * The position in this list is the index selectName returns, so the order must match the when
     * branches in fromJson: 0 is dateCreated and 5 is attachments.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dateCreated", "body", "from", "id", "sendState", "attachments"
        )

    @V3Date
    private val zonedDateTimeAtV3DateAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(
            ZonedDateTime::class.java,
            Types.getFieldJsonQualifierAnnotations(
                VendorInboxMessageJsonAdapter::
                    class.java, "zonedDateTimeAtV3DateAdapter"
            ),
            "dateCreated"
        )

    /**
     * This one adapter serves both body and id; the last argument only names the field for error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "body"
        )

    private val fromAdapter: JsonAdapter<From> =
        moshi.adapter(
            From::class.java,
            emptySet(), "from"
        )

    private val sendMessageStateAdapter: JsonAdapter<SendMessageState> =
        moshi.adapter(
            SendMessageState::class.java,
            emptySet(), "sendState"
        )

    /**
     * Typed as nullable because an explicit JSON null for attachments is accepted, unlike the
     * other five fields.
     */
    private val nullableListOfVendorInboxAttachmentAdapter:
        JsonAdapter<List<VendorInboxAttachment>?> =
            moshi.adapter(
                Types.newParameterizedType(
                        List::class.java, VendorInboxAttachment::class.java
                ),
                emptySet(),
                "attachments"
            )

    @Volatile private var constructorRef: Constructor<VendorInboxMessage>? =
        null

    override fun toString(): String =
        buildString(40) {
            // The capacity of 40 is the exact output length: 21 characters of prefix, 18 of the
            // class name and 1 for the closing parenthesis.
            append("GeneratedJsonAdapter(").append("VendorInboxMessage").append(')')
        }

    override fun fromJson(reader_: JsonReader): VendorInboxMessage {
        var dateCreated: ZonedDateTime? = null
        var body: String? = null
        var from: From? = null
        var id: String? = null
        var sendState: SendMessageState? = null
        var attachments: List<VendorInboxAttachment>? = null
        // Every bit starts set, and each optional field that is read clears its bit, so a bit
        // still set means the key was absent and that parameter needs its default.
        var mask0 = -1
        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit null throws
                // unexpectedNull here, whereas an absent key throws missingProperty after the
                // loop.
                0 -> dateCreated =
                    zonedDateTimeAtV3DateAdapter.fromJson(reader_)
                    ?: throw Util.unexpectedNull(
                        "dateCreated",
                        "dateCreated",
                        reader_
                    )
                1 -> body =
                    stringAdapter.fromJson(reader_)
                    ?: throw Util.unexpectedNull("body", "body", reader_)
                2 -> from =
                    fromAdapter.fromJson(reader_)
                    ?: throw Util.unexpectedNull("from", "from", reader_)
                3 -> {
                    // The bit is cleared only after a non-null value is stored, which is why the
                    // fast path can cast id without a null check.
                    id =
                        stringAdapter.fromJson(reader_)
                        ?: throw Util.unexpectedNull("id", "id", reader_)
                    // Clear the default bit for "id".
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    sendState =
                        sendMessageStateAdapter.fromJson(reader_)
                        ?: throw Util.unexpectedNull("sendState", "sendState", reader_)
                    // Clear the default bit for "sendState".
                    mask0 = mask0 and 0x00000010.inv()
                }
                // There is no null check here, so a JSON null still counts as present and clears
                // the bit.
                5 -> {
                    attachments = nullableListOfVendorInboxAttachmentAdapter.fromJson(reader_)
                    // Clear the default bit for "attachments".
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    reader_.skipValue()
                }
                else -> {
                }
            }
        }
        reader_.endObject()
        // -57 is -1 with bits 3, 4 and 5 cleared (8 + 16 + 32 = 56), meaning id, sendState and
        // attachments were all read. If only attachments is missing, mask0 is -25 and the else
        // branch runs.
        if (mask0 == -57) {
            // All parameters with default values were present.
            @Suppress("UNCHECKED_CAST")
            return VendorInboxMessage(
                dateCreated =
                    dateCreated ?: throw Util.missingProperty("dateCreated", "dateCreated", reader_),
                body = body ?: throw Util.missingProperty("body", "body", reader_),
                from = from ?: throw Util.missingProperty("from", "from", reader_),
                id = id as String,
                sendState = sendState as SendMessageState,
                attachments = attachments
            )
        } else {
            // The trailing Int and marker parameter types follow Kotlin's signature for
            // constructors with default arguments. The parameter list must track
            // VendorInboxMessage's property order.
            val localConstructor: Constructor<VendorInboxMessage> =
                constructorRef
                    ?: VendorInboxMessage::class.java.getDeclaredConstructor(
                        ZonedDateTime::class.java,
                        String::class.java,
                        From::class.java,
                        String::class.java,
                        SendMessageState::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this.constructorRef = it }
            // id and sendState may be null here; their bits are still set in mask0, so the
            // constructor substitutes defaults for them.
            return localConstructor.newInstance(
                dateCreated ?: throw Util.missingProperty("dateCreated", "dateCreated", reader_),
                body ?: throw Util.missingProperty("body", "body", reader_),
                from ?: throw Util.missingProperty("from", "from", reader_),
                id,
                sendState,
                attachments,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * attachments is handed to the nullable adapter even when it is null, and the names are
     * written in the same order as options.
     */
    override fun toJson(writer_: JsonWriter, value_: VendorInboxMessage?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer_.beginObject()
        writer_.name("dateCreated")
        zonedDateTimeAtV3DateAdapter.toJson(writer_, value_.dateCreated)
        writer_.name("body")
        stringAdapter.toJson(writer_, value_.body)
        writer_.name("from")
        fromAdapter.toJson(writer_, value_.from)
        writer_.name("id")
        stringAdapter.toJson(writer_, value_.id)
        writer_.name("sendState")
        sendMessageStateAdapter.toJson(writer_, value_.sendState)
        writer_.name("attachments")
        nullableListOfVendorInboxAttachmentAdapter.toJson(writer_, value_.attachments)
        writer_.endObject()
    }
}
