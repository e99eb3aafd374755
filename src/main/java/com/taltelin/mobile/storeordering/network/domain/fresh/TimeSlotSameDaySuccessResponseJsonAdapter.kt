/*
 * Converts a same-day time-slot response between JSON and TimeSlotSameDaySuccessResponse, reading
 * "Data" as a list of strings and "ASAP" as an optional string. fromJson marks in a bit mask
 * whether "ASAP" was read, then calls the constructor directly or a cached reflected defaults
 * constructor. toJson writes both keys in a fixed order.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.taltelin.mobile.typeadapters.EmptyStringToNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSlotSameDaySuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlotSameDaySuccessResponse>() {
    /**
     * selectName returns 0 for "Data" and 1 for "ASAP", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Data", "ASAP")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "timeSlots")

    /**
     * The qualifier annotations are read from this field itself, so Moshi returns the adapter
     * registered for EmptyStringToNull.
     */
    @EmptyStringToNull
    private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java,
            Types.getFieldJsonQualifierAnnotations(TimeSlotSameDaySuccessResponseJsonAdapter::class.java,
            "nullableStringAtEmptyStringToNullAdapter"),
            "asapTimeSlot")

    /**
     * Looked up on the first read that lacks "ASAP"; racing threads each store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TimeSlotSameDaySuccessResponse>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("TimeSlotSameDaySuccessResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TimeSlotSameDaySuccessResponse {
        var __timeSlots: List<String>? = null
        // Starts with every bit set; a cleared bit marks a defaulted parameter that came from
        // JSON.
        var mask0 = -1
        var __asapTimeSlot: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A "Data" holding null fails here; a missing one fails later in
                    // missingProperty.
                    __timeSlots = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("timeSlots", "Data", reader)
                }
                1 -> {
                    __asapTimeSlot = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading "ASAP" turns -1 into 0xFFFFFFFD, so the constructor is called directly.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return TimeSlotSameDaySuccessResponse(
                timeSlots = __timeSlots ?: throw Util.missingProperty("timeSlots", "Data", reader),
                asapTimeSlot = __asapTimeSlot
            )
        } else {
            val localConstructor: Constructor<TimeSlotSameDaySuccessResponse> =
                this.constructorRef ?:
                        TimeSlotSameDaySuccessResponse::class.java.getDeclaredConstructor(List::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the defaults constructor to apply asapTimeSlot's default; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                __timeSlots ?: throw Util.missingProperty("timeSlots", "Data", reader),
                __asapTimeSlot,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimeSlotSameDaySuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Data")
        listOfStringAdapter.toJson(writer, value_.timeSlots)
        writer.name("ASAP")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.asapTimeSlot)
        writer.endObject()
    }
}
