/*
 * Reads and writes UpcDetail as a JSON object with nine keys, handing each value to a Moshi
 * adapter for its type. fromJson records in a bit mask which keys appeared. When all nine did, it
 * calls the primary constructor directly; otherwise it calls UpcDetail's defaults constructor
 * through reflection, so absent keys take their declared defaults. That reflective constructor is
 * looked up once and cached in constructorRef. toJson writes every property in declaration order.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpcDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UpcDetail>() {
    /**
     * The index of each name here is both the selectName result and the mask bit cleared for that
     * property, e.g. categoryCodes is index 3 and bit 8 (1 shl 3).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerFacingSize", "description", "imageUri", "categoryCodes",
        "deliveryEligible", "pickupEligible", "shipEligible", "promoPrice",
        "modalityType"
    )

    /**
     * One String adapter is shared by customerFacingSize, description, imageUri and modalityType,
     * all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "customerFacingSize"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "categoryCodes"
    )

    /**
     * Shared by the three eligibility flags, whose null results are rejected in fromJson rather
     * than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "deliveryEligible"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(),
        "promoPrice"
    )

    @Volatile
    private var constructorRef: Constructor<UpcDetail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"UpcDetail"})"

    override fun fromJson(reader: JsonReader): UpcDetail {
        var customerFacingSize: String? = null
        var description: String? = null
        var imageUri: String? = null
        var categoryCodes: List<String>? = null
        // These start at the declared defaults, but for a missing key the value passed is ignored
        // anyway because its mask bit stays set.
        var deliveryEligible: Boolean? = false
        var pickupEligible: Boolean? = false
        var shipEligible: Boolean? = false
        var promoPrice: Double? = 0.0
        var modalityType: String? = null
        reader.beginObject()
        // All bits start set; each key read clears its own bit, so a set bit among the low nine
        // marks a property the JSON left out.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerFacingSize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    imageUri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A JSON null list is an error here rather than a fall back to emptyList,
                    // because the property type is non-null.
                    categoryCodes = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "categoryCodes", "categoryCodes", reader
                        )
                    mask = mask and 8.inv()
                }
                4 -> {
                    deliveryEligible = booleanAdapter.fromJson(reader)
                    // A null result is rejected with an error naming the property instead of being
                    // stored into a non-null field.
                    if (deliveryEligible == null) {
                        throw Util.unexpectedNull(
                            "deliveryEligible", "deliveryEligible", reader
                        )
                    }
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    pickupEligible = booleanAdapter.fromJson(reader)
                    if (pickupEligible == null) {
                        throw Util.unexpectedNull(
                            "pickupEligible", "pickupEligible",
                            reader
                        )
                    }
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    shipEligible = booleanAdapter.fromJson(reader)
                    if (shipEligible == null) {
                        throw Util.unexpectedNull(
                            "shipEligible", "shipEligible", reader
                        )
                    }
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    promoPrice = doubleAdapter.fromJson(reader)
                    if (promoPrice == null) {
                        throw Util.unexpectedNull("promoPrice", "promoPrice", reader)
                    }
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    modalityType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine properties were present, so no defaults are needed.
        if (mask == 0xFFFFFE00.toInt()) {
            return UpcDetail(
                customerFacingSize = customerFacingSize,
                description = description,
                imageUri = imageUri,
                categoryCodes = categoryCodes!!,
                deliveryEligible = deliveryEligible!!,
                pickupEligible = pickupEligible!!,
                shipEligible = shipEligible!!,
                promoPrice = promoPrice!!,
                modalityType = modalityType
            )
        } else {
            // The parameter list is UpcDetail's nine properties followed by an Int mask and a
            // DefaultConstructorMarker, the shape Kotlin gives the constructor that fills in
            // default arguments.
            val localConstructor: Constructor<UpcDetail> = this.constructorRef ?: UpcDetail::class
                .java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // Kotlin substitutes the default for each property whose bit is set, e.g. if only
            // promoPrice is absent the mask is 0xFFFFFE80, bit 7 is set, and promoPrice becomes
            // 0.0 while the rest keep their parsed values; a missing categoryCodes is passed as
            // null and replaced with emptyList the same way.
            val instance = localConstructor.newInstance(
                customerFacingSize,
                description,
                imageUri,
                categoryCodes,
                deliveryEligible,
                pickupEligible,
                shipEligible,
                promoPrice,
                modalityType,
                mask,
                null
            )

            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpcDetail?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // All nine keys are written on every call; whether null strings appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("customerFacingSize")
        nullableStringAdapter.toJson(writer, value_.customerFacingSize)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("imageUri")
        nullableStringAdapter.toJson(writer, value_.imageUri)
        writer.name("categoryCodes")
        listOfStringAdapter.toJson(writer, value_.categoryCodes)
        writer.name("deliveryEligible")
        booleanAdapter.toJson(writer, value_.deliveryEligible)
        writer.name("pickupEligible")
        booleanAdapter.toJson(writer, value_.pickupEligible)
        writer.name("shipEligible")
        booleanAdapter.toJson(writer, value_.shipEligible)
        writer.name("promoPrice")
        doubleAdapter.toJson(writer, value_.promoPrice)
        writer.name("modalityType")
        nullableStringAdapter.toJson(writer, value_.modalityType)
        writer.endObject()
    }
}
