/*
 * Middle layer matching the nested data object that holds the quotes.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

data class QuotesWrapper(
    @Expose
    val quotes: Quotes
)
