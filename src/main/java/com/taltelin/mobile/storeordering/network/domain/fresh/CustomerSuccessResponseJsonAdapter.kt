/*
 * Converts CustomerSuccessResponse to and from a JSON object whose "Data" key holds the customer,
 * and hands that nested value to Moshi's adapter for CustomerResponse. fromJson loops over the
 * object's keys, keeps the last non-null "Data" value, skips any other key along with its value,
 * and fails if "Data" never appeared. toJson writes exactly that one key.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerSuccessResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerSuccessResponse>() {

    /**
     * Position 0 in this table is the 0 branch in fromJson. selectName returns -1 for any key not
     * listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Data")

    private val customerResponseAdapter: JsonAdapter<CustomerResponse> =
        moshi.adapter(CustomerResponse::class.java, emptySet(), "customer")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CustomerSuccessResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerSuccessResponse {
        var customer: CustomerResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under "Data" throws here instead of being stored. A repeated
                    // "Data" key overwrites the earlier value.
                    customer = customerResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customer",
                        "Data", reader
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
        // If customer is still null here, "Data" was absent. For example, {} or {"Other":1} ends
        // with a missing-property error.
        return CustomerSuccessResponse(
            customer = customer ?: throw Util.missingProperty("customer", "Data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        customerResponseAdapter.toJson(writer, value_.customer)
        writer.endObject()
    }
}
