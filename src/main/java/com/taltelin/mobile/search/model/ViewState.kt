/*
 * Represents UI state as success, loading, error or none, where Nothing fills each case's unused
 * type parameters so one value fits any ViewState.
 */
package com.taltelin.mobile.search.model

sealed class ViewState<out SuccessType, out LoadingType, out ErrorType> {

    data class Success<SuccessType>(val data: SuccessType) : ViewState<SuccessType, Nothing, Nothing>()
    data class Loading<LoadingType>(val data: LoadingType) : ViewState<Nothing, LoadingType, Nothing>()
    data class Error<ErrorType>(val data: ErrorType) : ViewState<Nothing, Nothing, ErrorType>()
    object None : ViewState<Nothing, Nothing, Nothing>()

    /**
     * Each accessor returns the payload only for its matching case and null otherwise, so None
     * yields null from all three.
     */
    fun successDataOrNull(): SuccessType? = (this as? Success<SuccessType>)?.data
    fun loadingDataOrNull(): LoadingType? = (this as? Loading<LoadingType>)?.data
    fun errorDataOrNull(): ErrorType? = (this as? Error<ErrorType>)?.data
}
