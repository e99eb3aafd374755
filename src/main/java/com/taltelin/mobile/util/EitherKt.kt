@file:JvmName("EitherKt")

package com.taltelin.mobile.util

/**
 * Function composition: applies [f] after this function, returning a function which computes
 * `f(this(substring))`.
 *
 * @param [f] The function to apply after this function.
 * @return The result of applying functions `f` after `this` function in order.
 */
fun <A, B, C> ((A) -> B).c(f: (B) -> C): (A) -> C {
    // Composes left to right: for g = { x: Int -> x + 1 }, g.c { it * 2 } applied to 3 gives 8.
    return { substring -> f(this(substring)) }
}

/**
 * Function to allow [Either] operations to be chained together.
 *
 * Applies an operation to the contained [Either.Right] value.
 *
 * @param [fn] The [Either] operation to apply to the [Either.Right] instance of this class.
 * @return [fn] applied to this [Either] if this is a [Either.Right] or the another [Either] with
 * the same contained [Either.Left] element.
 */
fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> {
    // Wraps fn's result in Right so flatMap's chaining is reused; a Left passes through without
    // calling fn.
    return flatMap(fn.c { Either.Right(it) })
}

/**
 * Function to allow [Either] operations to be chained together.
 *
 * Applies an operation to the contained [Either.Right] value.
 *
 * @param [fn] The [Either] operation to apply to the [Either.Right] instance of this class.
 * @return The result of calling [fn] with the [Either.Right] element of this instance if this is a
 * [Either.Right]. If this instance is a [Either.Left] instance this will return a new
 * [Either.Left] with the same element.
 */
fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> {
    // A Left is rebuilt rather than returned, because its declared right type changes from R to T.
    return when (this) {
        is Either.Right -> fn(this.b)
        is Either.Left -> Either.Left(this.a)
    }
}
