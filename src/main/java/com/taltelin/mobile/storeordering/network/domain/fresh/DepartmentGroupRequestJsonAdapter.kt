/*
 * Converts DepartmentGroupRequest to and from JSON with Moshi, mapping the keys OrderDate, ASAP,
 * TimeSlot and OrderItems onto date, asapTimeSlot, timeSlot and cartProducts. fromJson reads each
 * known key into a local variable and records in a bit mask whether ASAP appeared. It then builds
 * the object through the plain constructor, or through the default-arguments constructor, which it
 * looks up by reflection and caches. toJson writes the same four keys in a fixed order.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class DepartmentGroupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DepartmentGroupRequest>() {
    /**
     * The position of each name here sets the branch number in fromJson's when: 0 OrderDate, 1
     * ASAP, 2 TimeSlot, 3 OrderItems, so reordering this list changes which field each key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("OrderDate", "ASAP", "TimeSlot", "OrderItems")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "asapTimeSlot")

    private val listOfCartProductRequestAdapter: JsonAdapter<List<CartProductRequest>> =
        moshi.adapter<List<CartProductRequest>>(
            Types.newParameterizedType(
                List::class.java,
                CartProductRequest::class.java
            ), emptySet(), "cartProducts"
        )

    @Volatile
    private var constructorRef: Constructor<DepartmentGroupRequest>? = null

    override fun fromJson(reader: JsonReader): DepartmentGroupRequest {
        var date: String? = null
        var asapTimeSlot: String? = null
        var timeSlot: String? = null
        var cartProducts: List<CartProductRequest>? = null

        reader.beginObject()
        // Starts with every bit set, meaning each defaultable parameter takes its default; only
        // bit 1 (value 2, for asapTimeSlot) is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // while an absent key is only caught after endObject by missingProperty.
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "OrderDate",
                    reader
                )
                1 -> {
                    asapTimeSlot = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv() // value was given, so its default is not used
                }
                2 -> timeSlot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timeSlot",
                    "TimeSlot",
                    reader
                )
                3 -> cartProducts = listOfCartProductRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cartProducts", "OrderItems", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When ASAP was read, -1 and 2.inv() gives -3, so every argument is known and the primary
        // constructor is called directly; otherwise the mask stays -1 and the constructor supplies
        // asapTimeSlot's default.
        if (mask0 == -3) {
            return DepartmentGroupRequest(
                date ?: throw Util.missingProperty("date", "OrderDate", reader),
                asapTimeSlot,
                timeSlot ?: throw Util.missingProperty("timeSlot", "TimeSlot", reader),
                cartProducts
                    ?: throw Util.missingProperty("cartProducts", "OrderItems", reader)
            )
        } else {
            // some defaults apply, so call the synthetic default-arguments constructor
            val constructorReference = constructorRef ?: DepartmentGroupRequest::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            val constructorArgument: Array<Any?>
            constructorArgument = arrayOf(
                date ?: throw Util.missingProperty("date", "OrderDate", reader),
                asapTimeSlot,
                timeSlot ?: throw Util.missingProperty("timeSlot", "TimeSlot", reader),
                cartProducts
                    ?: throw Util.missingProperty("cartProducts", "OrderItems", reader),
                mask0, // bit mask of the parameters that take their default
                null, // DefaultConstructorMarker
            )
            // The required-field checks in the argument array run before this call, so a missing
            // key surfaces as missingProperty rather than as a reflection failure.
            return constructorReference.newInstance(*constructorArgument)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DepartmentGroupRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("OrderDate")
        stringAdapter.toJson(writer, value_.date)
        writer.name("ASAP")
        // ASAP is written even when asapTimeSlot is null; whether that null reaches the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.asapTimeSlot)
        writer.name("TimeSlot")
        stringAdapter.toJson(writer, value_.timeSlot)
        writer.name("OrderItems")
        listOfCartProductRequestAdapter.toJson(writer, value_.cartProducts)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 matches the result exactly: 21 characters for the prefix, 22 for the
        // class name and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("DepartmentGroupRequest").append(')')
        }
    }
}
