package com.taltelin.bedrock.model.conversion

import kotlin.reflect.KClass

/**
 * Instance is a magical environment containing transmutations that take a [Transmute] of one type and return a
 * [Transmute] of another type
 *
 */
class Alchemist {
    /**
     * Keys are exact (source class, target class) pairs, so an exact lookup does not match
     * subclasses.
     */
    private val transmutations = mutableMapOf<Pair<KClass<*>, KClass<*>>, (Transmute<*>) -> Transmute<*>>()

    /**
     * Set
     *
     * @param From type from which the instance transmutes
     * @param To type into which the instance transmutes
     * @param key pair of the [From] class and the [To] class
     * @param t transmutation function performed from [From] to [To]
     */
    operator fun <From : Any, To : Any> set(
        key: Pair<KClass<From>, KClass<To>>,
        t: (Transmute<From>) -> Transmute<To>
    ) {
        // This unchecked cast is safe only while get is called with the same class pair that was
        // used to store the function.
        transmutations[key] = t as (Transmute<*>) -> Transmute<*>
    }

    /**
     * Get from instance a transmutation with input type [From] and output type [To]
     *
     * @param key Pair<KClass<out From>, KClass<To>>
     * @return transmutation function performed from [From] to [To]
     */
    operator fun <From : Any, To : Any> get(key: Pair<KClass<out From>, KClass<To>>) =
        transmutations[key] as? ((Transmute<From>) -> Transmute<To>)

    /**
     * This is true when value's runtime class is asClass or one of its subclasses.
     */
    private fun <T1 : Any, T2 : Any> isAssignableFrom(value: T1, asClass: KClass<T2>): Boolean = run {
        asClass.java.isAssignableFrom(
            value::class.java
        )
    }

    /**
     * Transmute [from] any type [From] into any type [To] as first applicable else return [Alchemy]
     *
     * @param From any type
     * @param To any type
     * @param from instance of type [From] to be transmuted into type [To]
     * @param toType class of type [To] into which [from] is transmuted
     * @return [Alchemy] containing type [To]
     */
    fun <From : Any, To : Any> transmute(from: From, toType: KClass<To>): Alchemy<To> =
        transmute(from, from::class to toType)

    /**
     * Transmute [from] any type [From] into any type [To] as first applicable else return [Alchemy]
     *
     * @param From any type
     * @param To any type
     * @param from instance of type [From] to be transmuted into type [To]
     * @param key Pair<KClass<out From>, KClass<To>>
     * @return [Alchemy] containing type [To]
     */
    fun <From : Any, To : Any> transmute(
        from: From,
        key: Pair<KClass<out From>, KClass<To>>
    ): Alchemy<To> {
        var pair: Pair<KClass<*>, KClass<*>> = key
        var result: To? = null
        var alchemyState: AlchemyState? = null
        get(key).run {
            // The fallback checks source classes and requires the target class to be the requested
            // one or one of its subclasses.
            if (this == null) {
                // fall back to the single transmutation whose source class accepts [from]
                val pairs = transmutations
                    .filter { mapped ->
                        isAssignableFrom(from, mapped.key.first) &&
                            key.second.javaObjectType.isAssignableFrom(mapped.key.second.javaObjectType)
                    }
                    .keys.toList()
                // With more than one candidate nothing is chosen, so the result never depends on
                // map iteration order.
                when (pairs.size) {
                    0 -> {
                        pair = key
                        alchemyState = AlchemyState.Invalid(InvalidReason.TransmutationNotFound)
                        null
                    }
                    1 -> {
                        pair = pairs.first()
                        transmutations[pairs.first()] as? ((Transmute<From>) -> Transmute<To>)
                    }
                    else -> {
                        pair = key
                        alchemyState = AlchemyState.Invalid(InvalidReason.TooManyTransmutationsFound)
                        null
                    }
                }
            } else this
        }?.run {
            // A function that returns a Transmute holding null is reported as TransmutationFailed
            // rather than Valid.
            result = this(Transmute(from)).value
            alchemyState =
                result?.run { AlchemyState.Valid(pair) } ?: AlchemyState.Invalid(InvalidReason.TransmutationFailed)
        }

        // The Alchemy always carries the requested target class, even when the fallback pair
        // produced the value.
        return Alchemy(
            result,
            key.second,
            alchemyState ?: AlchemyState.Invalid(InvalidReason.Unspecified)
        )
    }
}
