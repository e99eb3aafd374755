package com.taltelin.mobile.returns.network.model

/**
 * The start-return response: per item, whether the seller accepted it, and the sellers that failed.
 */
data class StartReturn(val data: Data) {
    data class Data(val returns: Returns)

    data class Returns(
        val items: List<SuccessItem> = emptyList(),
        val errors: List<ErrorItem> = emptyList()
    )

    data class SuccessItem(
        val gtin: String,
        val eligibility: Boolean,
        val sellerId: String? = null
    )

    data class ErrorItem(
        val sellerId: String? = null,
        val message: String? = null
    )
}
