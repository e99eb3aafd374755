package com.taltelin.mobile.cart

/**
 * The kind of basket a cart holds: the one being filled for a new order, or the one that edits a
 * placed order. [value] is what the cart table stores in its cartType column.
 */
enum class BasketType(val value: String) {
    FULFILLABLE("FULFILLABLE"),
    MODIFIABLE("MODIFIABLE");

    companion object {
        /** The basket type stored as [value], or null for an unknown or empty one. */
        @JvmStatic
        fun fromValue(value: String?): BasketType? = values().firstOrNull { it.value == value }
    }
}
