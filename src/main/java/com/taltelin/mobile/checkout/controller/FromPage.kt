package com.taltelin.mobile.checkout.controller

/** The screen a checkout was started from. */
enum class FromPage {
    CART,
    ADDRESS_BOOK,
    STORE_SELECTOR
}
