/*
 * Converts ExperimentConfiguration to and from a JSON object with eight named fields, using Moshi.
 * fromJson matches each key against options and hands the value to one of the per-type adapters
 * built in the constructor. For every field it reads, it clears one bit of a mask. Once the object
 * closes, the mask decides whether to call the primary constructor directly or to call the
 * synthetic defaults constructor by reflection, which is looked up lazily and cached. toJson
 * writes all eight fields in the same fixed order.
 */
package com.taltelin.mobile.abacus.internal

import com.taltelin.mobile.abacus.AllocatedVariant
import com.taltelin.mobile.abacus.Status
import com.taltelin.mobile.abacus.Variant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExperimentConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExperimentConfiguration>() {

    /**
     * The position of each name is the index that selectName returns, and fromJson branches on
     * that index. Reordering these names without reordering those branches would route values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "id", "origin", "isServerExperiment", "status", "traffic", "banners", "winningVariant", "variants"
        )

    /**
     * id and origin both use this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.java, emptySet(), "isServerExperiment")

    private val statusAdapter: JsonAdapter<Status> = moshi
        .adapter(Status::class.java, emptySet(), "status")

    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.java, emptySet(), "traffic")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "banners")

    /**
     * winningVariant is the only field whose JSON null is accepted rather than rejected.
     */
    private val nullableVariantAdapter: JsonAdapter<Variant?> = moshi
        .adapter(Variant::class.java, emptySet(), "winningVariant")

    private val listOfAllocatedVariantAdapter: JsonAdapter<List<AllocatedVariant>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AllocatedVariant::class.java),
            emptySet(),
            "variants"
        )

    /**
     * Volatile makes a constructor stored by one thread visible to the others. Two threads may
     * still both look it up, and each then stores its own result.
     */
    @Volatile
    private var constructorRef: Constructor<ExperimentConfiguration>? = null

    override fun toString(): String = StringBuilder(45)
        .append("GeneratedJsonAdapter(").append("ExperimentConfiguration").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): ExperimentConfiguration {
        // Every field starts as null except isServerExperiment and traffic, which start at false
        // and 0. Those placeholders are passed to the defaults constructor only when their bits
        // remain set in the mask.
        var id = null as String?
        var origin = null as String?
        var isServerExperiment: Boolean? = false
        var status = null as Status?
        var traffic: Int? = 0
        var banners = null as List<String>?
        var winningVariant = null as? Variant
        var variants = null as List<AllocatedVariant>?
        var mask = -1
        // mask starts as -1, so all bits are set, and bit i is cleared when option i is read. For
        // example, reading only id and status clears bits 0 and 3, which gives -10.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys that are not in options are skipped together with their values, so
                    // unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null field throws through
                    // Util.unexpectedNull, which names the field and reports the reader's path. An
                    // absent key, by contrast, only leaves its bit set.
                    id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    mask = mask and 1.inv()
                }
                1 -> {
                    origin = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("origin", "origin", reader)

                    mask = mask and 2.inv()
                }
                2 -> {
                    isServerExperiment = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isServerExperiment",
                            "isServerExperiment",
                            reader
                        )

                    mask = mask and 4.inv()
                }
                3 -> {
                    status = this.statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                    mask = mask and 8.inv()
                }
                4 -> {
                    traffic = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("traffic", "traffic", reader)

                    mask = mask and 16.inv()
                }
                5 -> {
                    banners = this.listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("banners", "banners", reader)

                    mask = mask and 32.inv()
                }
                6 -> {
                    // A null read here still clears bit 64. That way an explicit JSON null
                    // replaces the constructor's default instead of falling back to it.
                    winningVariant = this.nullableVariantAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    variants = this.listOfAllocatedVariantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("variants", "variants", reader)

                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, meaning every field appeared at least once.
        // If a key repeats, the last value wins and its bit is simply cleared again. Every !!
        // below relies on this condition, because each non-null branch throws rather than storing
        // null.
        if (mask == -256) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExperimentConfiguration(
                id = id!!,
                origin = origin!!,
                isServerExperiment = isServerExperiment!!,
                status = status!!,
                traffic = traffic!!,
                banners = banners!!,
                winningVariant = winningVariant,
                variants = variants!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The eight field types, in constructor order, are followed by an int mask and the
                // default-constructor marker type. A mismatch in types or order makes the lookup
                // fail.
                localConstructor = ExperimentConfiguration::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Status::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Variant::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            // Bits still set in mask tell the constructor which parameters to replace with their
            // defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                origin,
                isServerExperiment,
                status,
                traffic,
                banners,
                winningVariant,
                variants,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExperimentConfiguration?) {
        // A null value throws here. Nullable values must go through a nullSafe wrapper instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Names are written in the same order as options, one adapter call after each name, and
        // the object is closed after variants.
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("origin")
        this.stringAdapter.toJson(writer, value_.origin)
        writer.name("isServerExperiment")
        this.booleanAdapter.toJson(writer, value_.isServerExperiment)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("traffic")
        this.intAdapter.toJson(writer, value_.traffic)
        writer.name("banners")
        this.listOfStringAdapter.toJson(writer, value_.banners)
        writer.name("winningVariant")
        this.nullableVariantAdapter.toJson(writer, value_.winningVariant)
        writer.name("variants")
        this.listOfAllocatedVariantAdapter.toJson(writer, value_.variants)
        writer.endObject()
    }
}
