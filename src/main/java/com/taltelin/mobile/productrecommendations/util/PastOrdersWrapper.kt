/*
 * Models the past-orders states a caller can branch on: loading, empty, a failure with endpoint
 * and code details, or items.
 */
package com.taltelin.mobile.productrecommendations.util

sealed class PastOrdersWrapper {
    object Loading : PastOrdersWrapper()
    object Empty : PastOrdersWrapper()
    data class Error(
        val endPoint: String?,
        val responseCode: String?,
        val networkIssue: Boolean
    ) : PastOrdersWrapper()
    data class Items(val pastOrdersItemList: List<PastOrdersItem>) : PastOrdersWrapper()
}
