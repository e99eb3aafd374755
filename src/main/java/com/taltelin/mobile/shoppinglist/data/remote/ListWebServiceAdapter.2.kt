package com.taltelin.mobile.shoppinglist.data.remote

/**
 * Dispatches this result to [onSuccess] or [onFailure] depending on its type.
 */
fun <T : Any> Result<T>.handle(
    onSuccess: (Result.Success<T>) -> Unit,
    onFailure: (Result.Failure) -> Unit = {},
) {
    // The sealed Result makes this when exhaustive, so a new subclass fails to compile here until
    // it is handled.
    when (this) {
        is Result.Success -> onSuccess(this)
        is Result.Failure -> onFailure(this)
    }
}
