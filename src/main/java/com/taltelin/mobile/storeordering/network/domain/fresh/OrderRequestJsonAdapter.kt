/*
 * Converts OrderRequest to and from a JSON object whose keys (such as "GUID", "TaltelinPlusCard"
 * and "DepartmentGroupWithOrderItems") differ from the Kotlin property names. Reading walks the
 * object once: it matches each key by its index in options, stores the value in a local, and
 * clears that key's bit in a mask. When the object ends, the mask decides how the object is built:
 * the primary constructor is called directly, or Kotlin's default-arguments constructor is called
 * by reflection so that absent keys get OrderRequest's defaults. That constructor is looked up
 * once and cached in constructorRef. Writing emits all ten keys through the same per-type delegate
 * adapters.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class OrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderRequest>() {

    /**
     * selectName returns the position of a name in this list, so the order must match the when
     * branches in fromJson, from 0 for "GUID" to 9 for "DepartmentGroupWithOrderItems".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "GUID",
        "UserName",
        "UserEmail",
        "UserPhone",
        "TaltelinPlusCard",
        "SendText",
        "SendEmail",
        "OrderSource",
        "Status",
        "DepartmentGroupWithOrderItems"
    )

    /**
     * One adapter serves all five nullable string keys; the name argument only labels the lookup
     * for Moshi's error reporting and does not pick which keys it reads.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "userId"
    )

    private val defaultBooleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isSubscribeSMSNotification"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "source"
    )

    private val defaultIntAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "status"
    )

    private val listOfDepartmentGroupRequestAdapter = moshi.adapter<List<DepartmentGroupRequest>>(
        Types.newParameterizedType(List::class.java, DepartmentGroupRequest::class.java),
        emptySet(),
        "orderDepartmentGroupReq"
    )

    /**
     * Volatile so that a constructor stored by one thread is seen by others; a race at worst
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderRequest>? = null

    override fun toString(): String {
        // 34 is the exact length of "GeneratedJsonAdapter(OrderRequest)", that is 21 + 12 + 1
        // characters.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("OrderRequest")
            append(')')
        }
    }

    override fun fromJson(
        reader: JsonReader
    ): OrderRequest {
        // These are placeholders. If the key is absent, its mask bit stays set and the constructor
        // substitutes the declared default in place of this value.
        var isSubscribeSMSNotification: Boolean = false
        var status: Int = 0
        reader.beginObject()
        // With all bits set, every defaulted parameter starts as "use default". Bits 0 to 8 belong
        // to keys 0 to 8, and each branch clears its own bit.
        var mask0 = -1
        var userId: String? = null
        var userName: String? = null
        var userEmail: String? = null
        var userPhone: String? = null
        var taltelinPlusCard: String? = null
        var source: String? = null
        var departmentGroupRequests: List<DepartmentGroupRequest>? = null
        var isSubscribeEmailNotification: Boolean = isSubscribeSMSNotification

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    userEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    userPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    taltelinPlusCard = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // A JSON null for SendText fails here rather than falling back to a default,
                    // because the property is a non-null Boolean.
                    isSubscribeSMSNotification = defaultBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSubscribeSMSNotification", "SendText", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isSubscribeEmailNotification = defaultBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSubscribeEmailNotification", "SendEmail", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    source = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source", "OrderSource", reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    status = defaultIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "Status", reader)
                    mask0 = mask0 and 256.inv()
                }
                // This key clears no mask bit because it has no default; its presence is checked
                // after the loop instead.
                9 -> {
                    departmentGroupRequests = listOfDepartmentGroupRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "orderDepartmentGroupReq",
                            "DepartmentGroupWithOrderItems",
                            reader
                        )
                }
                -1 -> {
                    // A key that is not in options is skipped with its value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used directly.
        if (mask0 == -512) {
            // Bit 128 is cleared only after OrderSource has passed the non-null check, so when the
            // mask equals -512 this cast cannot meet null.
            val orderSource = source as String
            // Example: a body with all nine defaulted keys but no DepartmentGroupWithOrderItems
            // still reaches here with mask0 == -512, and it fails as a missing property.
            val orderDepartmentGroupReq = departmentGroupRequests
                ?: throw Util.missingProperty(
                    "orderDepartmentGroupReq",
                    "DepartmentGroupWithOrderItems",
                    reader
                )
            return OrderRequest(
                userId = userId,
                userName = userName,
                userEmail = userEmail,
                userPhone = userPhone,
                loyaltyCard = taltelinPlusCard,
                isSubscribeSMSNotification = isSubscribeSMSNotification,
                isSubscribeEmailNotification = isSubscribeEmailNotification,
                source = orderSource,
                status = status,
                orderDepartmentGroupReq = orderDepartmentGroupReq
            )
        }
        // Example: if only "Status" is absent, bit 256 stays set and mask0 is -256 rather than
        // -512. This path then runs, so status takes OrderRequest's default instead of the
        // placeholder 0.
        @Suppress("LocalVariableName")
        val localConstructor = this.constructorRef ?: OrderRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            // Caching the constructor lets later reads with missing keys skip the reflective
            // lookup.
            this.constructorRef = it
        }
        // The arguments follow the constructor's parameter order. Next comes mask0, where each set
        // bit selects that parameter's default, and last is null for the marker parameter.
        return localConstructor.newInstance(
            userId,
            userName,
            userEmail,
            userPhone,
            taltelinPlusCard,
            isSubscribeSMSNotification,
            isSubscribeEmailNotification,
            source,
            status,
            departmentGroupRequests
                ?: throw Util.missingProperty("orderDepartmentGroupReq", "DepartmentGroupWithOrderItems", reader),
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GUID")
        // The writer's serializeNulls setting decides whether a null string is written as null or
        // its name is dropped.
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("UserName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("UserEmail")
        nullableStringAdapter.toJson(writer, value_.userEmail)
        writer.name("UserPhone")
        nullableStringAdapter.toJson(writer, value_.userPhone)
        writer.name("TaltelinPlusCard")
        nullableStringAdapter.toJson(writer, value_.loyaltyCard)
        writer.name("SendText")
        defaultBooleanAdapter.toJson(writer, value_.isSubscribeSMSNotification)
        writer.name("SendEmail")
        defaultBooleanAdapter.toJson(writer, value_.isSubscribeEmailNotification)
        writer.name("OrderSource")
        stringAdapter.toJson(writer, value_.source)
        writer.name("Status")
        defaultIntAdapter.toJson(writer, value_.status)
        writer.name("DepartmentGroupWithOrderItems")
        // Keys are written in the same order as options, so a written object reads back through
        // the same indices.
        listOfDepartmentGroupRequestAdapter.toJson(writer, value_.orderDepartmentGroupReq)
        writer.endObject()
    }
}
