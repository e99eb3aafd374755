/*
 * Converts IngredientGroupResponse to and from JSON with Moshi. fromJson walks the object once,
 * reading each known name through a per-type adapter and rejecting nulls for non-null properties.
 * For every defaulted property it sees, it clears one bit in a mask. Once the object ends, the
 * mask decides whether to call the primary constructor directly or the Kotlin defaults constructor
 * by reflection; that constructor is cached in constructorRef.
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

class IngredientGroupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IngredientGroupResponse>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * IngredientGroupId through 7 for Ingredients, and -1 for any other name, so reordering this
     * list means renumbering the branches.
     */
    private val options = JsonReader.Options.of(
        "IngredientGroupId",
        "IngredientGroupName",
        "CakeComponent",
        "AllowMultiSelect",
        "AllowMultiSelectLimit",
        "IsRequired",
        "Available",
        "Ingredients"
    )

    /**
     * Shared by id and name; a null it yields is turned into an unexpectedNull error in fromJson
     * instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    // The qualifier on this field is looked up reflectively to build the adapter.
    @field:EmptyStringToNull
    private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(this::class.java, "nullableStringAtEmptyStringToNullAdapter"),
        "cakePart"
    )
    /**
     * Shared by the three flags isMultiSelectable, isRequired and isActive.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMultiSelectable")
    private val listOfIngredientResponseAdapter =
        moshi.adapter<List<IngredientResponse>>(
            Types.newParameterizedType(List::class.java, IngredientResponse::class.java),
            emptySet(),
            "ingredients"
        )

    /**
     * Keeps the defaults constructor after the first lookup so later reads skip reflection;
     * Volatile makes a value written on one thread visible to others, and a race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IngredientGroupResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(IngredientGroupResponse)"
    }

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): IngredientGroupResponse {
        var id: String? = null
        var name: String? = null
        var cakePart: String? = null
        var isMultiSelectable: Boolean? = false
        var multiSelectLimit: String? = null
        var isRequired: Boolean? = false
        var isActive: Boolean? = false
        var ingredients: List<IngredientResponse>? = null
        // Starts with every bit set; bits 2 to 7 match the parameters cakePart through
        // ingredients, and each is cleared when its name appears. Example: a body with all eight
        // names leaves 0xffffff03, since bits 0 and 1 for id and name are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "IngredientGroupId",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "IngredientGroupName",
                    reader
                )
                2 -> {
                    cakePart = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null overrides the
                    // default.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    isMultiSelectable = booleanAdapter.fromJson(reader)
                    if (isMultiSelectable == null) {
                        throw Util.unexpectedNull("isMultiSelectable", "AllowMultiSelect", reader)
                    }
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    multiSelectLimit = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    isRequired = booleanAdapter.fromJson(reader)
                    if (isRequired == null) {
                        throw Util.unexpectedNull("isRequired", "IsRequired", reader)
                    }
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "Available", reader)
                    }
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    ingredients = listOfIngredientResponseAdapter.fromJson(reader)
                    if (ingredients == null) {
                        throw Util.unexpectedNull("ingredients", "Ingredients", reader)
                    }
                    mask = mask and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Both skips are needed so the reader moves past the unknown name and its
                    // value and the next selectName sees a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, and nulls for the four non-null ones were already
        // thrown, so the !! and the cast cannot fail. Example: a body without Ingredients keeps
        // bit 0x80 set, so mask is 0xffffff83 and the else branch runs.
        if (mask == 0xffffff03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return IngredientGroupResponse(
                id ?: throw Util.missingProperty("id", "IngredientGroupId", reader),
                name ?: throw Util.missingProperty("name", "IngredientGroupName", reader),
                cakePart,
                isMultiSelectable!!,
                multiSelectLimit,
                isRequired!!,
                isActive!!,
                ingredients as List<IngredientResponse>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?: IngredientGroupResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean.TYPE,
                String::class.java,
                java.lang.Boolean.TYPE,
                java.lang.Boolean.TYPE,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The defaults constructor takes the eight values, then the mask, then a null marker;
            // for each set bit it uses the declared default, so a missing Ingredients becomes an
            // empty list. id and name are still checked because they have no default.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "IngredientGroupId", reader),
                name ?: throw Util.missingProperty("name", "IngredientGroupName", reader),
                cakePart,
                isMultiSelectable,
                multiSelectLimit,
                isRequired,
                isActive,
                ingredients,
                mask,
                null
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: IngredientGroupResponse?) {
        // Null values are refused; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property under the same wire names fromJson reads, in options order.
        writer.beginObject()
        writer.name("IngredientGroupId")
        stringAdapter.toJson(writer, value.id)
        writer.name("IngredientGroupName")
        stringAdapter.toJson(writer, value.name)
        writer.name("CakeComponent")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value.cakePart)
        writer.name("AllowMultiSelect")
        booleanAdapter.toJson(writer, value.isMultiSelectable)
        writer.name("AllowMultiSelectLimit")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value.multiSelectLimit)
        writer.name("IsRequired")
        booleanAdapter.toJson(writer, value.isRequired)
        writer.name("Available")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("Ingredients")
        listOfIngredientResponseAdapter.toJson(writer, value.ingredients)
        writer.endObject()
    }
}
