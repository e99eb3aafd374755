package com.taltelin.mobile.shoppinglist.domain

import com.google.gson.annotations.Expose

/**
 * Page POjo for Shopping List API
 */
data class Page(
    @Expose
    var offset: String,
    @Expose
    var size: Int,
    @Expose
    var hasMore: Boolean
)
