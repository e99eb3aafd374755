package com.taltelin.mobile.util

/**
 * The "Either" type represents values with two possibilities: a value of type Either<L, R> is
 * either L or R. The data constructors of this type are Left a and Right b, wrapping a left value
 * and a right value respectively.
 *
 * The semantics of Either are generally that a left value indicates failure, and a right value
 * success.
 *
 * An example of its usage is an instance of Either<String, Int> which can be either a
 * Left("some error") or a Right(1234).
 */
sealed class Either<out L, out R> {
    /**
     * Both checks are type tests only; a Right holding null still counts as Right.
     */
    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    fun left(): L {
        // Throws ClassCastException when called on a Right; check isLeft first or use leftOrNull.
        return (this as Left<L>).a
    }

    fun right(): R {
        // Throws ClassCastException when called on a Left; check isRight first or use rightOrNull.
        return (this as Right<R>).b
    }

    fun leftOrNull(): L? {
        return (this as? Left<L>)?.a
    }

    /**
     * Returns null both for a Left and for a Right holding null, so the two cannot be told apart
     * here.
     */
    fun rightOrNull(): R? {
        return (this as? Right<R>)?.b
    }

    fun either(fnL: (L) -> Unit, fnR: (R) -> Unit) = when (this) {
        is Right -> fnR(b)
        is Left -> fnL(a)
    }

    data class Left<out L>(val a: L) : Either<L, Nothing>()

    data class Right<out R>(val b: R) : Either<Nothing, R>()

    companion object {
        fun <L> ofLeft(a: L) = Left(a)

        fun <R> ofRight(b: R) = Right(b)
    }
}
