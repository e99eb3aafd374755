package com.taltelin.bedrock.model.conversion

import com.taltelin.bedrock.model.Box

/**
 * A special container representing the forward progress of transmute [value]
 */
class Transmute<T>(value: T) : Box<T>(value) {
    /**
     * Delegates to the wrapped value, so a null value prints "null".
     */
    override fun toString(): String = value.toString()
}
