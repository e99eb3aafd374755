/*
 * Holds the quotes and the items left out of them; days come as one list, per store id, or not at
 * all, and membership is optional.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.google.gson.annotations.Expose

data class Quotes(
    @Expose val quotes: List<Quote>,
    @Expose val excludedItems: List<GlobalQuoteItem>,
    @Expose val days: List<QuoteDate>?,
    @Expose val daysByStoreId: Map<String, List<QuoteDate>>?,
    @Expose val membership: Membership? = null
)
