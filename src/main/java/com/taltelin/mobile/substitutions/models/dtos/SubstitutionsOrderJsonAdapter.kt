/*
 * Converts JSON objects to and from SubstitutionsOrder using Moshi, with one cached child adapter
 * per distinct field type. Reading walks the object once, matching each key against a fixed name
 * table and storing each value in a local. For every field that has a constructor default, it also
 * clears a bit in a mask. After the object ends, the mask decides the path: if every defaulted
 * field arrived, the constructor is called directly; otherwise the Kotlin synthetic defaults
 * constructor is called reflectively and fills in the absent ones. Writing emits all fourteen
 * fields in a fixed order.
 */
package com.taltelin.mobile.substitutions.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * The Moshi instance is used only in the field initializers to resolve child adapters; no
 * reference to it is kept afterward.
 */
class SubstitutionsOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubstitutionsOrder>() {
    @Volatile
    private var constructorRef: Constructor<SubstitutionsOrder>? = null

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Reordering or inserting a name would shift every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId",
        "isSubstitutionWindowExpired", "isPickupWindowExpired", "address", "city",
        "state", "vanityName", "supportPhoneNumber", "isSubmitted", "reservationInfo",
        "actionableItems", "nonActionableItems", "upcDetails", "facilityName")

    /**
     * Shared by all six String fields, even though it is requested under the orderId name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "orderId")

    /**
     * Requested for the primitive boolean type and shared by all three Boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
        "isSubstitutionWindowExpired")

    private val reservationInfoAdapter: JsonAdapter<ReservationInfo> =
            moshi.adapter<ReservationInfo>(ReservationInfo::class.java, emptySet(),
        "reservationInfo")

    private val listOfActionableItemAdapter: JsonAdapter<List<ActionableItem>> =
            moshi.adapter<List<ActionableItem>>(Types.newParameterizedType(List::class.java,
            ActionableItem::class.java), emptySet(), "actionableItems")

    private val listOfNonActionableItemAdapter: JsonAdapter<List<NonActionableItem>> =
            moshi.adapter<List<NonActionableItem>>(Types.newParameterizedType(List::class.java,
            NonActionableItem::class.java), emptySet(), "nonActionableItems")

    /**
     * Built from a parameterized Map<String, UpcDetail> type, so Moshi resolves an adapter for the
     * UpcDetail values rather than a raw map.
     */
    private val mapOfStringUpcDetailAdapter: JsonAdapter<Map<String, UpcDetail>> =
            moshi.adapter<Map<String, UpcDetail>>(Types.newParameterizedType(Map::class.java,
            String::class.java, UpcDetail::class.java), emptySet(), "upcDetails")

    /**
     * 40 is only the initial buffer capacity; the result is always
     * GeneratedJsonAdapter(SubstitutionsOrder).
     */
    override fun toString(): String = StringBuilder(40)
                    .append("GeneratedJsonAdapter(").append("SubstitutionsOrder")
                    .append(')')
            .toString()

    /**
     * Fields are collected into nullable locals because JSON keys may arrive in any order, and
     * required fields are checked only after endObject. A key that is present with a JSON null
     * fails at once with unexpectedNull, while a required key that never appears fails later with
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): SubstitutionsOrder {
        var orderId: String? = null
        var isSubstitutionWindowExpired: Boolean? = null
        var isPickupWindowExpired: Boolean? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var vanityName: String? = null
        var supportPhoneNumber: String? = null
        var isSubmitted: Boolean? = null
        var reservationInfo: ReservationInfo? = null
        var actionableItems: List<ActionableItem>? = null
        var nonActionableItems: List<NonActionableItem>? = null
        var upcDetails: Map<String, UpcDetail>? = null
        var facilityName: String? = null
        // Starts with every bit set. Each bit index matches a constructor parameter position, and
        // a set bit tells the synthetic constructor to use that parameter's default. Only bits 3
        // to 7 and 10 to 13 are ever cleared, since only those parameters are treated as
        // defaulted.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed, so the reader stays
                    // positioned at the next key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; for defaulted fields the same
                    // mask bit is simply cleared again.
                    orderId = stringAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }
                1 -> {
                    isSubstitutionWindowExpired = booleanAdapter.fromJson(reader)
                    if (isSubstitutionWindowExpired == null) {
                        throw Util.unexpectedNull("isSubstitutionWindowExpired",
                                "isSubstitutionWindowExpired", reader)
                    }
                }
                2 -> {
                    isPickupWindowExpired = booleanAdapter.fromJson(reader)
                    if (isPickupWindowExpired == null) {
                        throw Util.unexpectedNull("isPickupWindowExpired",
                                "isPickupWindowExpired", reader)
                    }
                }
                3 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }

                    // Mark this defaulted parameter as present
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }

                    // Mark this defaulted parameter as present
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }

                    // Mark this defaulted parameter as present
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    vanityName = stringAdapter.fromJson(reader)
                    if (vanityName == null) {
                        throw Util.unexpectedNull("vanityName", "vanityName", reader)
                    }

                    // Mark this defaulted parameter as present
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    supportPhoneNumber = stringAdapter.fromJson(reader)
                    if (supportPhoneNumber == null) {
                        throw Util.unexpectedNull("supportPhoneNumber", "supportPhoneNumber",
                                reader)
                    }

                    // Mark this defaulted parameter as present
                    mask = mask and 0x00000080.inv()
                }
                // No mask bit is cleared here because isSubmitted has no default; its absence is
                // caught at the end with missingProperty.
                8 -> {
                    isSubmitted = booleanAdapter.fromJson(reader)
                    if (isSubmitted == null) {
                        throw Util.unexpectedNull("isSubmitted", "isSubmitted", reader)
                    }
                }
                9 -> {
                    reservationInfo = reservationInfoAdapter.fromJson(reader)
                    if (reservationInfo == null) {
                        throw Util.unexpectedNull("reservationInfo", "reservationInfo",
                                reader)
                    }
                }
                // A present but empty list still counts as present and clears its bit, so the
                // default is not used in that case.
                10 -> {
                    actionableItems = listOfActionableItemAdapter.fromJson(reader)
                    if (actionableItems == null) {
                        throw Util.unexpectedNull("actionableItems", "actionableItems", reader)
                    }

                    // Mark this defaulted parameter as present
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    nonActionableItems = listOfNonActionableItemAdapter.fromJson(reader)
                    if (nonActionableItems == null) {
                        throw Util.unexpectedNull("nonActionableItems", "nonActionableItems",
                                reader)
                    }

                    // Mark this defaulted parameter as present
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    upcDetails = mapOfStringUpcDetailAdapter.fromJson(reader)
                    if (upcDetails == null) {
                        throw Util.unexpectedNull("upcDetails", "upcDetails", reader)
                    }

                    // Mark this defaulted parameter as present
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    facilityName = stringAdapter.fromJson(reader)
                    if (facilityName == null) {
                        throw Util.unexpectedNull("facilityName", "facilityName", reader)
                    }

                    // Mark this defaulted parameter as present
                    mask = mask and 0x00002000.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Clearing 0x8, 0x10, 0x20, 0x40, 0x80, 0x400, 0x800, 0x1000 and 0x2000 from -1 removes
        // 0x3CF8 and leaves 0xFFFFC307, so equality means all nine defaulted fields were read. The
        // casts below are therefore non-null, while the required fields, which have no mask bits,
        // still go through ?: checks.
        if (mask == 0xFFFFC307.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SubstitutionsOrder(
                    orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                    isSubstitutionWindowExpired = isSubstitutionWindowExpired ?:
                            throw Util.missingProperty("isSubstitutionWindowExpired",
                            "isSubstitutionWindowExpired", reader),
                    isPickupWindowExpired = isPickupWindowExpired ?:
                            throw Util.missingProperty("isPickupWindowExpired",
                            "isPickupWindowExpired", reader),
                    address = address as String,
                    city = city as String,
                    state = state as String,
                    vanityName = vanityName as String,
                    supportPhoneNumber = supportPhoneNumber as String,
                    isSubmitted = isSubmitted ?: throw Util.missingProperty("isSubmitted",
                            "isSubmitted", reader),
                    reservationInfo = reservationInfo ?: throw
                    Util.missingProperty("reservationInfo", "reservationInfo", reader),
                    actionableItems = actionableItems as List<ActionableItem>,
                    nonActionableItems = nonActionableItems as List<NonActionableItem>,
                    upcDetails = upcDetails as Map<String, UpcDetail>,
                    facilityName = facilityName as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then construct the instance
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SubstitutionsOrder> =
                    this.constructorRef ?:
                            SubstitutionsOrder::class.java.getDeclaredConstructor(
                            String::class.java, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaPrimitiveType,
                            ReservationInfo::class.java, List::class.java, List::class.java,
                            Map::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Stores the looked-up constructor so later reads skip the reflective
                        // lookup; two threads racing here may each look it up, and the last store
                        // wins.
                        this.constructorRef = it
                    }
            // Arguments follow the declared parameter order, then the mask, then null in the
            // DEFAULT_CONSTRUCTOR_MARKER slot. Absent defaulted fields are passed as null, and
            // their still-set bit makes the constructor substitute the default. For example, JSON
            // lacking only city leaves bit 0x10 set, so the mask is 0xFFFFC317.
            return localConstructor.newInstance(
                    orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                    isSubstitutionWindowExpired ?: throw
                    Util.missingProperty("isSubstitutionWindowExpired",
                            "isSubstitutionWindowExpired", reader),
                    isPickupWindowExpired ?: throw Util.missingProperty("isPickupWindowExpired",
                            "isPickupWindowExpired", reader),
                    address,
                    city,
                    state,
                    vanityName,
                    supportPhoneNumber,
                    isSubmitted ?: throw Util.missingProperty("isSubmitted", "isSubmitted",
                            reader),
                    reservationInfo ?: throw Util.missingProperty("reservationInfo",
                            "reservationInfo", reader),
                    actionableItems,
                    nonActionableItems,
                    upcDetails,
                    facilityName,
                    mask,
                    null
            )
        }
    }

    /**
     * Accepts only a non-null value, and every field is written even when it equals its default,
     * so the output always carries all fourteen keys.
     */
    override fun toJson(writer: JsonWriter, value: SubstitutionsOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("isSubstitutionWindowExpired")
        booleanAdapter.toJson(writer, value.isSubstitutionWindowExpired)
        writer.name("isPickupWindowExpired")
        booleanAdapter.toJson(writer, value.isPickupWindowExpired)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("vanityName")
        stringAdapter.toJson(writer, value.vanityName)
        writer.name("supportPhoneNumber")
        stringAdapter.toJson(writer, value.supportPhoneNumber)
        writer.name("isSubmitted")
        booleanAdapter.toJson(writer, value.isSubmitted)
        writer.name("reservationInfo")
        reservationInfoAdapter.toJson(writer, value.reservationInfo)
        writer.name("actionableItems")
        listOfActionableItemAdapter.toJson(writer, value.actionableItems)
        writer.name("nonActionableItems")
        listOfNonActionableItemAdapter.toJson(writer, value.nonActionableItems)
        writer.name("upcDetails")
        mapOfStringUpcDetailAdapter.toJson(writer, value.upcDetails)
        writer.name("facilityName")
        stringAdapter.toJson(writer, value.facilityName)
        writer.endObject()
    }
}
