package com.taltelin.mobile.shoppinglist.data.remote

/**
 * Outcome of a remote call: either a [Result.Success] carrying data or a [Result.Failure] carrying error text.
 */
sealed class Result<out T> {
    /**
     * Success keeps T while Failure uses Nothing, so one Failure fits any Result<T>.
     */
    data class Success<T>(val data: T) : Result<T>()
    data class Failure(val errorText: String) : Result<Nothing>()
}
