package com.taltelin.mobile.cart.domain.alayer

/**
 * The client through which a cart line item was last changed. The cart table stores the
 * constant's name in its channel column.
 */
enum class LineItemChannel {
    ANDROID;

    companion object {
        /** The channel named [value], or null for a null or unknown name. */
        fun fromString(value: String?): LineItemChannel? = values().firstOrNull { it.name == value }
    }
}
