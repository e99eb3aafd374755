/*
 * Navigation chrome flags; the bottom bar and add-to-cart flags stay mutable after construction.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

data class NavConfig(
    val showSearch: Boolean = true,
    var showBottomBar: Boolean = true,
    val showHamburger: Boolean = true,
    var showAddToCartLayout: Boolean = false
)
