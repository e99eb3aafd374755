/*
 * Conversion outcomes are either Valid, holding the class pair a transmutation used, or Invalid
 * with a reason; Alchemy delegates these checks to its state.
 */
package com.taltelin.bedrock.model.conversion

import kotlin.reflect.KClass

interface AlchemyState {
    fun isInvalid(): Boolean = this is Invalid
    fun isValid(): Boolean = this is Valid

    fun onInvalid(invalid: () -> Unit) = run {
        if (isInvalid()) {
            invalid()
        }

        // Returns the receiver, so onInvalid and onValid can be chained.
        this@AlchemyState
    }

    fun onValid(valid: () -> Unit) = run {
        if (isValid()) {
            valid()
        }
        this@AlchemyState
    }

    class Valid(val key: Pair<KClass<*>, KClass<*>>) : AlchemyState
    class Invalid(val reason: InvalidReason = InvalidReason.Unspecified) : AlchemyState
}
