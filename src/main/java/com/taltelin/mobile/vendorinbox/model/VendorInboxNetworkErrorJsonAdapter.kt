/*
 * Converts VendorInboxNetworkError objects to and from JSON for Moshi. fromJson reads code, reason
 * and datetime into nullable locals, skipping unknown keys. Because none of the three is optional,
 * it builds the error directly, with no default mask or reflective constructor. code and reason
 * share one String adapter, and datetime uses the @V3Date-qualified ZonedDateTime adapter; toJson
 * writes the three fields back in that order.
 */
package com.taltelin.mobile.vendorinbox.model

import com.taltelin.mobile.typeadapters.V3Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

@Suppress("unused")
/**
 * Adapter to inform [Moshi] how to parse and serialize [VendorInboxNetworkError] class models.
 */
class VendorInboxNetworkErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<VendorInboxNetworkError>() {
    /**
     * selectName returns 0, 1 and 2 for code, reason and datetime, and the when branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "reason", "datetime")

    /**
     * This one adapter serves both code and reason.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "code"
        )

    @V3Date
    private val zonedDateTimeAtV3DateAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(
            ZonedDateTime::class.java,
            Types.getFieldJsonQualifierAnnotations(
                VendorInboxNetworkErrorJsonAdapter::
                    class.java, "zonedDateTimeAtV3DateAdapter"
            ),
            "datetime"
        )

    override fun toString(): String =
        buildString(45) {
            // The capacity of 45 is the exact length: 21 for the prefix, 23 for the class name and
            // 1 for the parenthesis.
            append("GeneratedJsonAdapter(").append("VendorInboxNetworkError")
                .append(')')
        }

    override fun fromJson(reader_: JsonReader): VendorInboxNetworkError {
        var code: String? = null
        var reason: String? = null
        var datetime: ZonedDateTime? = null

        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, and a repeated key keeps
                // the last value read.
                0 -> code =
                    stringAdapter.fromJson(reader_)
                    ?: throw Util.unexpectedNull("code", "code", reader_)
                1 -> reason =
                    stringAdapter.fromJson(reader_)
                    ?: throw Util.unexpectedNull("reason", "reason", reader_)
                2 -> datetime =
                    zonedDateTimeAtV3DateAdapter.fromJson(reader_)
                    ?: throw Util.unexpectedNull(
                        "datetime",
                        "datetime",
                        reader_
                    )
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

        // A key absent from the object leaves its local null, and missingProperty reports the
        // first such one in the order code, reason, datetime.
        return VendorInboxNetworkError(
            code =
            code ?: throw Util.missingProperty("code", "code", reader_),
            reason =
            reason ?: throw Util.missingProperty("reason", "reason", reader_),
            datetime =
            datetime ?: throw Util.missingProperty("datetime", "datetime", reader_)
        )
    }

    override fun toJson(writer_: JsonWriter, value_: VendorInboxNetworkError?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // No field checks are needed here, because the model's properties are non-null Kotlin
        // types.
        writer_.beginObject()
        writer_.name("code")
        stringAdapter.toJson(writer_, value_.code)

        writer_.name("reason")
        stringAdapter.toJson(writer_, value_.reason)

        writer_.name("datetime")
        zonedDateTimeAtV3DateAdapter.toJson(writer_, value_.datetime)

        writer_.endObject()
    }
}
