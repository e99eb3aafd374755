package com.taltelin.mobile.checkin.network

/**
 * A sealed class to wrap two possible result types
 */
sealed class Either<out A, out B> {
    /**
     * The `Left` type of the class as is conventional in functional programming
     * intended to store stuff which is the result of a failed operation
     */
    class Left<A, B>(val left: A) : Either<A, B>()

    /**
     * The `Right` type conventionally contains values wrapped only in the "correct context". eg.
     * the result of a successful operation
     */
    class Right<A, B>(val right: B) : Either<A, B>()
}
