package com.taltelin.bedrock.model.conversion

import com.taltelin.bedrock.model.Box

/**
 * Converts the current [Box] instance to a new instance of [Transmute]
 */
fun <T> Box<T>.transmute(): Transmute<T> = Transmute(this.value)

/**
 * Invokes the receiving function with a valid [Transmute] of [value] as its receiver, the receiving context hub
 * for the transmutation process. The resulting [Transmute] is then returned from this extension function.
 */
fun <From, To> (Transmute<From>.() -> Transmute<To>).transmute(value: From): Transmute<To> =
    invoke(Transmute(value))

/**
 * Converts the current context receiver function type into a plain transform, unwrapping the value once
 * the transformation has run using [transmute]
 */
fun <From, To> (Transmute<From>.() -> Transmute<To>).asTransform(): (From) -> To = { value ->
    transmute(value).value
}
