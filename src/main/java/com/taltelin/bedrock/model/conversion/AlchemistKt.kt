/*
 * Wraps a value in a valid Alchemy keyed from Void to its runtime class.
 */
@file:JvmName("AlchemistKt")

package com.taltelin.bedrock.model.conversion

fun <From : Any> Alchemist.transmute(from: From) =
    Transmute(Alchemy(from, from::class, AlchemyState.Valid(Void::class to from::class)))
