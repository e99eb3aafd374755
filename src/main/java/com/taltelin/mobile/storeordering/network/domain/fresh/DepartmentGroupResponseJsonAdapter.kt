/*
 * Converts DepartmentGroupResponse objects to and from JSON objects keyed by the names in the
 * companion object, using Moshi. fromJson matches each key to an index through jsonReaderOptions
 * and reads its value with one of the cached per-type adapters. It also records in a bit mask
 * which defaulted parameters were present. If all six appeared, the primary constructor is called;
 * otherwise the Kotlin default-argument constructor is found by reflection, cached in
 * constructorRef and called with the mask.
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

/**
 * For given [DepartmentGroupResponse], converts to/from JSON format.
 */
public class DepartmentGroupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepartmentGroupResponse>() {
    /**
     * Order matters: selectName returns the position in this list, so index 0 is id and index 7 is
     * the department list, and the when branches in fromJson rely on that numbering.
     */
    private val jsonReaderOptions: JsonReader.Options = JsonReader.Options.of(
        ID,
        NAME,
        SHORT_DESC,
        LONG_DESC,
        ACTIVE,
        LEAD_DAYS,
        SORT_ORDER,
        DEPARTMENT_LIST
    )

    /**
     * Shared by id and name, which are both required non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    // Qualifier annotations are looked up reflectively from this field by name
    @field:EmptyStringToNull
    private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtEmptyStringToNullAdapter"),
            "shortDesc"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "active")

    /**
     * Shared by leadDays and sortOrder.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "leadDays")

    private val listOfDepartmentResponseAdapter: JsonAdapter<List<DepartmentResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DepartmentResponse::class.java),
            emptySet(),
            "departmentList"
        )

    /**
     * Holds the default-argument constructor once it has been looked up, so later fromJson calls
     * skip the reflective search; volatile makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<DepartmentGroupResponse>? = null

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DepartmentGroupResponse").append(')')
    }

    /**
     * id and name are mandatory, shortDesc and longDesc may be null, and the other four fields
     * take the class defaults when their keys are absent.
     */
    public override fun fromJson(reader: JsonReader): DepartmentGroupResponse {
        var id: String? = null
        var name: String? = null
        var shortDesc: String? = null
        var longDesc: String? = null
        var active: Boolean? = false
        var leadDays: Int? = 0
        var sortOrder: Int? = 0
        var departmentList: List<DepartmentResponse>? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonReaderOptions)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a key that is absent fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", ID, reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", NAME, reader)
                2 -> {
                    // JSON null is accepted here, and the bit is still cleared, so a read null
                    // replaces the declared default instead of falling back to it.
                    shortDesc = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // Bit positions equal parameter positions, so shortDesc, the third parameter,
                    // clears bit 2; bits 0 and 1 belong to id and name, which have no defaults and
                    // are never cleared.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    longDesc = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    active = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("active", ACTIVE, reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    leadDays = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leadDays", LEAD_DAYS, reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    sortOrder = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortOrder", SORT_ORDER, reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    departmentList = listOfDepartmentResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("departmentList", DEPARTMENT_LIST, reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were read, so the primary constructor can be used directly
        if (mask0 == 0xffffff03.toInt()) {
            // Reached when all six optional keys were read: clearing bits 2 to 7 of -1 leaves
            // 0xFFFFFF03. The casts hold because each of those four variables was given a non-null
            // value.
            return DepartmentGroupResponse(
                id ?: throw Util.missingProperty("id", ID, reader),
                name ?: throw Util.missingProperty("name", NAME, reader),
                shortDesc,
                longDesc,
                active as Boolean,
                leadDays as Int,
                sortOrder as Int,
                departmentList as List<DepartmentResponse>
            )
        }

        // Example: if only "Active" is missing, bit 4 stays set, mask0 is 0xFFFFFF13, and control
        // reaches here. The parameter list is the constructor's own list plus the Int mask and the
        // marker type Kotlin adds for default arguments.
        val localConstructor: Constructor<DepartmentGroupResponse> = this.constructorRef
            ?: DepartmentGroupResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // For each parameter whose bit is still set, the synthetic constructor uses the declared
        // default rather than the value passed; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", ID, reader),
            name ?: throw Util.missingProperty("name", NAME, reader),
            shortDesc,
            longDesc,
            active,
            leadDays,
            sortOrder,
            departmentList,
            mask0,
            null
        )
    }

    /**
     * All eight keys are always written in a fixed order, including the two optional strings.
     */
    public override fun toJson(writer: JsonWriter, value_: DepartmentGroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(ID)
        stringAdapter.toJson(writer, value_.id)
        writer.name(NAME)
        stringAdapter.toJson(writer, value_.name)
        // Optional strings go through the qualified adapter, so the EmptyStringToNull qualifier
        // applies on write as well as on read.
        writer.name(SHORT_DESC)
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.shortDesc)
        writer.name(LONG_DESC)
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.longDesc)
        writer.name(ACTIVE)
        booleanAdapter.toJson(writer, value_.active)
        writer.name(LEAD_DAYS)
        intAdapter.toJson(writer, value_.leadDays)
        writer.name(SORT_ORDER)
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name(DEPARTMENT_LIST)
        listOfDepartmentResponseAdapter.toJson(writer, value_.departmentList)
        writer.endObject()
    }

    /**
     * Wire names differ from the Kotlin property names; for example, name is read from and written
     * to DepartmentGroupName. Changing a value here changes both directions.
     */
    public companion object {
        private const val ID = "DepartmentGroupId"
        private const val NAME = "DepartmentGroupName"
        private const val SHORT_DESC = "ShortDesc"
        private const val LONG_DESC = "LongDesc"
        private const val ACTIVE = "Active"
        private const val LEAD_DAYS = "LeadDays"
        private const val SORT_ORDER = "SortOrder"
        private const val DEPARTMENT_LIST = "Departments"
    }
}
