package com.taltelin.bedrock.model.conversion

import com.taltelin.bedrock.model.conversion.ContextAdapter.Configuration
import com.taltelin.bedrock.model.conversion.ContextAdapter.Converter
import com.taltelin.bedrock.model.conversion.ContextAdapter.Mutator
import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * Maps from a source type onto a destination type for specifically contextualized serialization and deserialization.
 */
open class ContextAdapter<Context>(config: (Configuration<Context>.() -> Unit)? = null) {
    /**
     * Keyed by source and target class pair; registering the same pair again replaces the earlier
     * converter.
     */
    val converters: MutableMap<Pair<KClass<*>, KClass<*>>, Converter<Context, *, *>> = mutableMapOf()
    /**
     * One mutator per class; a later registration for the same class replaces the earlier one.
     */
    val mutators: MutableMap<KClass<*>, Mutator<Context, *>> = mutableMapOf()

    init {
        config?.invoke(Configuration(this))
    }

    /**
     * Runs an adaptation operation from [from] to the output type [To] that [toType] represents under a optional [context]
     */
    fun <From : Any, To : Any> adapt(context: Context, from: From, toType: KClass<To>): To? =
        convert(context, from, toType)?.let { state -> mutate(context, state) }

    /**
     * Converts [from] to type [To] under a provided [Context] and returns the output value if
     * it exists, or null if none of the known set of [Converter]s
     * are able to run successfully.
     */
    fun <From : Any, To : Any> convert(context: Context, from: From, to: KClass<To>): To? {
        // Picks the first registered converter, in insertion order, whose source type is a
        // supertype of the runtime class of from and whose target type equals to exactly; subtypes
        // of to never match.
        @Suppress("UNCHECKED_CAST")
        val factory = converters
            .filterKeys { (fromType, toType) -> from.isAssignableFrom(fromType) && to == toType }
            .values
            .firstOrNull() as? Converter<Context, From, To>

        // Null both when no converter matches and when the matched converter itself returns null.
        return factory?.convert(context, from)
    }

    /**
     * Applies a set of [Mutator] of type [T] to an instance of type [T] under the provided [Context].
     */
    fun <T : Any> mutate(context: Context, value: T): T =
        mutators
            .filterKeys { value.isAssignableFrom(it) }
            .entries
            .fold(value) { state, (_, mutator) ->
                @Suppress("UNCHECKED_CAST")
                val transmute = mutator as Mutator<Context, T>
                // Every mutator whose class is a supertype of the value's runtime class runs in
                // registration order, each receiving the previous mutator's output.
                transmute.mutate(context, state)
            }

    /**
     * Checks if one type is assignable to the other.
     */
    private fun <T1 : Any?, T2 : Any> T1.isAssignableFrom(asClass: KClass<T2>): Boolean =
        asClass.java.isAssignableFrom(this!!::class.java)

    /** Options available to modify when configuring a [ContextAdapter] */
    class Configuration<Context>(val adapter: ContextAdapter<Context>) {
        /** Registers a new [converter] for the [typeKey] */
        fun <From : Any, To : Any> convert(
            typeKey: Pair<KClass<From>, KClass<out To>>,
            converter: Converter<Context, From, To>
        ) {
            // Overwrites any converter already stored under this exact pair.
            adapter.converters[typeKey] = converter
        }

        /** Registers a new [mutator] for the [type] */
        fun <T : Any> mutate(type: KClass<out T>, mutator: Mutator<Context, out T>) {
            // Overwrites any mutator already stored under this exact class.
            adapter.mutators[type] = mutator
        }
    }

    /** Maps from instances of type [From] to instances of type [To] within in the context [Context] */
    interface Converter<Context, From : Any, To : Any> {
        /** Converts [value] of [From] to instances of type [To] under the specific foreign [context] */
        fun convert(context: Context, value: From): To?
    }

    /** Maps from instances of type [T] to instances of [T] within the specific foreign [Context] */
    interface Mutator<Context, T> {
        /** Maps instances [value] of type [T] to new distinct instances of type [T] under a foreign [context] */
        fun mutate(context: Context, value: T): T
    }
}
