/*
 * Outermost quote response; Gson reads the quotes from data.quotes.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

data class QuotesResponse(
    @Expose
    val data: QuotesWrapper
)
