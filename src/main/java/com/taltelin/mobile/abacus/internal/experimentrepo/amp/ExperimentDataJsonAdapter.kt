/*
 * Reads and writes ExperimentData as a JSON object with Moshi. fromJson walks the object's keys
 * once and matches each against options by index. It decodes values through the shared per-type
 * adapters and records in mask0 which of winner, isServerExperiment and banner appeared. When all
 * three appeared it calls the constructor directly; otherwise it passes the mask to the reflective
 * defaults constructor cached in constructorRef, so the absent ones take their defaults. toJson
 * writes all eight properties in the same order as options.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExperimentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExperimentData>() {
    /**
     * Key order fixes the index that selectName returns, and the when branches in fromJson depend
     * on it, so reordering keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "domain", "split",
            "testID", "traffic", "winner", "isServerExperiment", "banner")

    /**
     * Shared by active and isServerExperiment; the trailing name only labels error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")

    /**
     * One String adapter serves domain, split, testID and winner.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "domain")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "traffic")

    /**
     * Nullable result type, so an explicit JSON null for banner is accepted rather than rejected.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "banner")

    /**
     * Filled on the first decode that lacks a defaultable field and reused afterwards; concurrent
     * first calls may each look it up, but they find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExperimentData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExperimentData)"

    override fun fromJson(reader: JsonReader): ExperimentData {
        var active: Boolean? = null
        var domain: String? = null
        var split: String? = null
        var testID: String? = null
        var traffic: Int? = null
        var winner: String? = null
        var isServerExperiment: Boolean? = false
        var banner: List<String>? = null
        // Every bit starts set; bits 5, 6 and 7 stand for the parameters at those positions
        // (winner, isServerExperiment, banner), and each bit is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For required keys, an explicit null throws here, while an absent key throws
                    // later as a missing property.
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                            "active", reader)
                }
                1 -> {
                    domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
                            "domain", reader)
                }
                2 -> {
                    split = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("split",
                            "split", reader)
                }
                3 -> {
                    testID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("testID",
                            "testID", reader)
                }
                4 -> {
                    traffic = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traffic",
                            "traffic", reader)
                }
                5 -> {
                    winner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winner",
                            "winner", reader)
                    // Cleared only after a non-null value was assigned, which is what makes
                    // winner!! below hold.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isServerExperiment = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isServerExperiment",
                                    "isServerExperiment", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // A null banner still clears bit 7, so the explicit null is kept instead of
                    // being replaced by the default.
                    banner = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Example: all three defaultable keys present clears 0x20, 0x40 and 0x80 from -1, giving
        // 0xffffff1f, so the plain constructor applies.
        if (mask0 == 0xffffff1f.toInt()) {
            // All parameters with defaults are still present.
            return ExperimentData(
                    active = active ?: throw Util.missingProperty("active", "active", reader),
                    domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
                    split = split ?: throw Util.missingProperty("split", "split", reader),
                    testID = testID ?: throw Util.missingProperty("testID", "testID", reader),
                    traffic = traffic ?: throw Util.missingProperty("traffic", "traffic", reader),
                    winner = winner!!,
                    isServerExperiment = isServerExperiment!!,
                    banner = banner
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up).
            val localConstructor: Constructor<ExperimentData> = this.constructorRef ?:
                    ExperimentData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON without banner leaves mask0 at 0xffffff9f; bit 7 still set tells the
            // constructor to use banner's default and ignore the null passed. Required fields are
            // still checked for presence here.
            return localConstructor.newInstance(
                    active ?: throw Util.missingProperty("active", "active", reader),
                    domain ?: throw Util.missingProperty("domain", "domain", reader),
                    split ?: throw Util.missingProperty("split", "split", reader),
                    testID ?: throw Util.missingProperty("testID", "testID", reader),
                    traffic ?: throw Util.missingProperty("traffic", "traffic", reader),
                    winner,
                    isServerExperiment,
                    banner,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExperimentData?) {
        // Rejects null values; wrapping with nullSafe() is the way to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("domain")
        stringAdapter.toJson(writer, value_.domain)
        writer.name("split")
        stringAdapter.toJson(writer, value_.split)
        writer.name("testID")
        stringAdapter.toJson(writer, value_.testID)
        writer.name("traffic")
        intAdapter.toJson(writer, value_.traffic)
        writer.name("winner")
        stringAdapter.toJson(writer, value_.winner)
        writer.name("isServerExperiment")
        booleanAdapter.toJson(writer, value_.isServerExperiment)
        writer.name("banner")
        nullableListOfStringAdapter.toJson(writer, value_.banner)
        writer.endObject()
    }
}
