@file:JvmName("AlchemyKt")

package com.taltelin.bedrock.model.conversion

import kotlin.reflect.KClass

/**
 * Re-type the instance of the [Alchemy] as [NewFrom]
 *
 * @param From
 * @param NewFrom
 * @param fromType
 * @return [Transmute] of an invalid [Alchemy] of type [NewFrom] if the instance is not [NewFrom]
 *
 */
inline infix fun <From : Any, reified NewFrom : Any> Transmute<Alchemy<From>>.from(fromType: KClass<NewFrom>): Transmute<Alchemy<NewFrom>> =
    Alchemy<NewFrom>(
        instance = (value.instance as? NewFrom),
        classType = fromType,
        state = when (value.instance) {
            is NewFrom -> AlchemyState.Valid(value.classType to fromType)
            else -> AlchemyState.Invalid(InvalidReason.UnsupportedCast)
        }
    ).run { Transmute(this) }

/**
 * Transmute the instance of the [Alchemy] from type [From] into type [To] with [alchemist]
 *
 * @param From
 * @param To
 * @param toType
 * @param alchemist
 * @return [Transmute] of an empty [Alchemy] of type [To] keeping the current state if the [Alchemy] is not valid
 * or has no instance
 *
 */
fun <From : Any, To : Any> Transmute<Alchemy<From>>.into(
    toType: KClass<To>,
    alchemist: Alchemist
): Transmute<Alchemy<To>> {
    // Invalid or empty input skips the alchemist and carries the earlier state forward to the next
    // step.
    if (value.isValid()) {
        val instance = value.instance
        if (instance != null) {
            // The stored classType is the source key, so the exact lookup can match a re-typed
            // class that was set with from.
            return Transmute(alchemist.transmute(instance, value.classType to toType))
        }
    }
    // The earlier state is kept, so a Valid state with a null instance stays Valid.
    return Transmute(Alchemy(null, toType, value.state))
}
