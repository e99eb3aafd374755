package com.taltelin.mobile.storeordering.network.domain.fresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Moshi adapter for [SearchResponse].
 *
 * @property constructorRef Constructor used to instantiate the corresponding POJO.
 */
class SearchResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<SearchResponse>() {

    /**
     * Map the raw JSON keys to the fields used in the POJOs.
     */
    private val options = JsonReader.Options.of("DepartmentGroup", "Products")

    /**
     * Reference to the adapter to transform the raw JSON data into a list of department groups.
     */
    private val listOfDepartmentGroupResponseAdapter = moshi.adapter<List<DepartmentGroupResponse>>(
        Types.newParameterizedType(List::class.java, DepartmentGroupResponse::class.java),
        emptySet(),
        "departmentGroups"
    )

    /**
     * Reference to the adapter to transform the raw JSON data into a list of search products.
     */
    private val listOfSearchProductResponseAdapter = moshi.adapter<List<SearchProductResponse>>(
        Types.newParameterizedType(List::class.java, SearchProductResponse::class.java),
        emptySet(),
        "products"
    )

    override fun toString() = "GeneratedJsonAdapter(SearchResponse)"

    override fun fromJson(reader: JsonReader): SearchResponse {
        // Set variables used to construct the POJOs.
        var departmentGroups: List<DepartmentGroupResponse>? = null
        var products: List<SearchProductResponse>? = null

        // Mask of fields that were not read; those keep their default values.
        var mask0 = -1

        // Begin reading JSON.
        reader.beginObject()

        // Iterate over the raw JSON fields until they've all been read.
        fieldLoop@ while (reader.hasNext()) {
            // Try to map the upcoming JSON field to a POJO field.
            val selectName = reader.selectName(options)
            // Indexes follow the options order: 0 is "DepartmentGroup", 1 is "Products".
            when (selectName) {
                // If the field does not have an associated POJO, then skip over the field.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Attempt to read an array of department groups from the raw JSON into the appropriate POJO field.
                0 -> {
                    // Present keys must hold arrays; an explicit null throws, while an absent key
                    // keeps the empty-list default.
                    departmentGroups = listOfDepartmentGroupResponseAdapter.fromJson(reader)
                    // Throw an exception if the value at this position in the raw JSON is null.
                    if (departmentGroups == null) {
                        throw Util.unexpectedNull("departmentGroups", "DepartmentGroup", reader)
                    }
                    // Remove the departmentGroups from the field mask.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Attempt to read an array of search products from the raw JSON into the appropriate POJO field.
                1 -> {
                    products = listOfSearchProductResponseAdapter.fromJson(reader)
                    // Throw an exception if the value at this position in the raw JSON is null.
                    if (products == null) {
                        throw Util.unexpectedNull("products", "Products", reader)
                    }
                    // Remove the products from the field mask.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }

        // End reading JSON.
        reader.endObject()

        // If every field was read, use the primary constructor; otherwise fall back to the defaults constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            // All the properties are non-null
            @Suppress("UNCHECKED_CAST")
            val departmentGroupsNonNull =
                Objects.requireNonNull<Any>(departmentGroups, "null cannot be cast to non-null type kotlin.collections.List<com.taltelin.mobile.storeordering.network.domain.fresh.DepartmentGroupResponse>") as List<DepartmentGroupResponse>

            // Both lists were already checked non-null in the loop, so these casts only satisfy
            // the non-null parameter types.
            @Suppress("UNCHECKED_CAST")
            val productsNonNull =
                Objects.requireNonNull<Any>(products, "null cannot be cast to non-null type kotlin.collections.List<com.taltelin.mobile.storeordering.network.domain.fresh.SearchProductResponse>") as List<SearchProductResponse>
            return SearchResponse(
                    departmentGroups = departmentGroupsNonNull,
                    products = productsNonNull)
        } else {
            // The defaults constructor is looked up once by reflection and cached; the volatile
            // field lets other threads see it, and a race only repeats the lookup.
            val localConstructorRef = this.constructorRef
            val localConstructor: Constructor<SearchResponse> = if (localConstructorRef == null) {
                val newConstructorRef =
                    SearchResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = newConstructorRef
                newConstructorRef
            } else {
                localConstructorRef
            }
            // Set bits in mask0 tell the constructor which parameters to replace with listOf();
            // for example, only "Products" present gives mask 0xfffffffd, so departmentGroups
            // takes its default and the null passed for it is ignored.
            val instance = localConstructor.newInstance(departmentGroups, products, mask0, null)
            return instance
        }
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others parsing with the same
     * adapter.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResponse>? =
        null

    /**
     * @param writer [nonnull] The JSON writer to which data should be written
     * @param value  [nullable] The Java object to serialize
     */
    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        // Null is refused because the object wrapper cannot be written for it; nullSafe() handles
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DepartmentGroup")
        listOfDepartmentGroupResponseAdapter.toJson(writer, value.departmentGroups)
        // Both keys are always written, even when a list is empty, matching the names fromJson
        // accepts.
        writer.name("Products")
        listOfSearchProductResponseAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
