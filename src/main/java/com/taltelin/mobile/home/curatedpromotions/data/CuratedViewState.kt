package com.taltelin.mobile.home.curatedpromotions.data

import com.taltelin.mobile.commons.domains.CartProduct

/**
 * View state for the curated promotions module
 * @property loading Loading state
 * @property products List of products to render
 * @property headerText Header text to render
 * @property headerSubText Header subtext to render
 * @property actionText Action text to render
 * @property curatedListValue Curated list value to render
 */
public data class CuratedViewState(
    val loading: Boolean = false,
    val products: List<CartProduct> = listOf(),
    val headerText: String = "",
    val headerSubText: String = "",
    val actionText: String = "",
    val curatedListValue: String = ""
)
