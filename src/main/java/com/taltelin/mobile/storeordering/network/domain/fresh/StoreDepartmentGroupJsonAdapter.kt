/*
 * Reads and writes StoreDepartmentGroup as a JSON object with a "Departments" array, delegating
 * elements to the StoreDepartment adapter Moshi resolves for the list type. fromJson records in a
 * bit mask whether the key was seen and picks a constructor accordingly, so an absent key falls
 * back to the class's empty-list default while an explicit null is rejected.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreDepartmentGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreDepartmentGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Departments")

    private val listOfStoreDepartmentAdapter: JsonAdapter<List<StoreDepartment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StoreDepartment::class.java),
            emptySet(), "departments"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "StoreDepartmentGroup" + ")"

    override fun fromJson(reader: JsonReader): StoreDepartmentGroup {
        var departments: List<StoreDepartment>? = null
        // All bits set means nothing supplied yet; bit 0 stands for departments and is cleared
        // once the key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    departments = listOfStoreDepartmentAdapter.fromJson(reader)
                    if (departments == null) {
                        throw Util.unexpectedNull("departments", "Departments", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: key present gives -1 and ~1 = -2, equal to ~1, so the plain constructor runs;
        // key absent leaves -1 and the defaults path is taken.
        return if (mask0 == 0x00000001.inv()) {
            StoreDepartmentGroup(departments as List<StoreDepartment>)
        } else {
            // Kotlin's defaults constructor takes the values, an int mask whose set bits mark
            // parameters to default, and a marker argument; the lookup is cached after first use.
            val localConstructor: Constructor<StoreDepartmentGroup> =
                this.constructorRef ?:
                StoreDepartmentGroup::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(departments, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreDepartmentGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Departments")
        listOfStoreDepartmentAdapter.toJson(writer, value_.departments)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<StoreDepartmentGroup>? = null
}
