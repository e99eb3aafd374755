/*
 * Reads and writes StoreResponse JSON objects with Moshi, mapping eleven fixed PascalCase keys to
 * the model's properties through one delegate adapter per value type. fromJson walks the object
 * once and keeps each recognised value in a local variable. For each optional parameter whose key
 * it sees, it also clears a bit in _mask. Afterwards it calls the primary constructor directly if
 * every optional key appeared; otherwise it calls the synthetic defaults constructor, which is
 * cached in constructorRef. toJson writes every key back in the same fixed order.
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
import kotlin.collections.emptySet

/**
 * StoreResponseJsonAdapter
 *
 * GeneratedJsonAdapter for [StoreResponse].
 */
class StoreResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreResponse>() {

    /**
     * The order of keys here fixes the indexes that selectName returns, so the when branches in
     * fromJson must keep the same numbering; for example "City" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DivisionCode",
        "StoreNumber", "StoreName", "Address", "City", "State", "ZipCode", "Phone", "Distance",
        "Location", "NonKpsStore")

    /**
     * Serves both required strings; a JSON null read through it is turned into an unexpectedNull
     * error in fromJson rather than being accepted.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "divisionCode")
    // Qualifier annotations are read reflectively from this field.
    @field:EmptyStringToNull
    private val nullableStringAtEmptyStringToNullAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(
        StoreResponseJsonAdapter::class.java, "nullableStringAtEmptyStringToNullAdapter"), "name")
    /**
     * The element type is the boxed Double (javaObjectType) because list elements cannot be
     * primitives.
     */
    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
        emptySet(), "latLng")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isNonKps")

    @Volatile
    private var constructorRef: Constructor<StoreResponse>? = null

    /**
     * Capacity 35 equals the length of the text produced, GeneratedJsonAdapter(StoreResponse).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StoreResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreResponse {
        // Starts with all 32 bits set. Reading an optional key clears that parameter's bit, so a
        // bit still set at the end tells the defaults constructor to use the declared default for
        // that parameter.
        var _mask = -1
        var divisionCode: String? = null
        var number: String? = null
        var name: String? = null
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        var phone: String? = null
        var distance: String? = null
        var latLng: List<Double>? = null
        // This false is only a placeholder: if "NonKpsStore" is absent, bit 10 stays set and the
        // constructor's own default is used instead.
        var isNonKps: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are consumed and ignored, so extra fields in the payload
                    // do not fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    // Required: a JSON null fails here at once, while an absent key is only caught
                    // after the whole object has been read.
                    divisionCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("divisionCode", "DivisionCode", reader)
                }
                1 -> {
                    number = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("number", "StoreNumber", reader)
                }
                2 -> {
                    name = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    // Clears bit 2 for name. An explicit JSON null still clears it, so the null
                    // replaces any default.
                    _mask = _mask and 0xfffffffb.toInt()
                }
                3 -> {
                    address = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffff7.toInt()
                }
                4 -> {
                    city = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffef.toInt()
                }
                5 -> {
                    state = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffdf.toInt()
                }
                6 -> {
                    zipCode = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffbf.toInt()
                }
                7 -> {
                    phone = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    _mask = _mask and 0xffffff7f.toInt()
                }
                8 -> {
                    distance = nullableStringAtEmptyStringToNullAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffeff.toInt()
                }
                9 -> {
                    // Bit 9 covers latLng, following the same rule as the strings above.
                    latLng = nullableListOfDoubleAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffdff.toInt()
                }
                10 -> {
                    isNonKps = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isNonKps", "NonKpsStore", reader)
                    // Bit 10, the last optional parameter; the two required strings use no bits.
                    _mask = _mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff803 has bits 2 through 10 cleared, meaning all nine optional keys appeared. For
        // example, with only "StoreName" missing the mask is 0xfffff807 and the reflective branch
        // runs.
        if (_mask == 0xfffff803.toInt()) {
            // All parameters with reflection defaults are assigned, call the canonical constructor
            return StoreResponse(
                divisionCode = divisionCode ?: throw Util.missingProperty("divisionCode", "DivisionCode", reader),
                number = number ?: throw Util.missingProperty("number", "StoreNumber", reader),
                name = name,
                address = address,
                city = city,
                state = state,
                zipCode = zipCode,
                phone = phone,
                distance = distance,
                latLng = latLng,
                isNonKps = isNonKps
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?:
                StoreResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }

            // Arguments follow the primary constructor's order, then the int bitmask, then null
            // for the marker slot; the getDeclaredConstructor lookup above must list the same
            // types in the same order.
            return localConstructor.newInstance(
                divisionCode ?: throw Util.missingProperty("divisionCode", "DivisionCode", reader),
                number ?: throw Util.missingProperty("number", "StoreNumber", reader),
                name,
                address,
                city,
                state,
                zipCode,
                phone,
                distance,
                latLng,
                isNonKps,
                _mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreResponse?) {
        // Null values are rejected rather than written as JSON null; a nullSafe() wrapper has to
        // handle them before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Each value goes through the delegate used
        // for reading it, so reading and writing share the same conversions.
        writer.beginObject()
        writer.name("DivisionCode")
        stringAdapter.toJson(writer, value_.divisionCode)
        writer.name("StoreNumber")
        stringAdapter.toJson(writer, value_.number)
        writer.name("StoreName")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.name)
        writer.name("Address")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.address)
        writer.name("City")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.city)
        writer.name("State")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.state)
        writer.name("ZipCode")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.zipCode)
        writer.name("Phone")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.phone)
        writer.name("Distance")
        nullableStringAtEmptyStringToNullAdapter.toJson(writer, value_.distance)
        writer.name("Location")
        nullableListOfDoubleAdapter.toJson(writer, value_.latLng)
        writer.name("NonKpsStore")
        booleanAdapter.toJson(writer, value_.isNonKps)
        writer.endObject()
    }
}
