package com.taltelin.mobile.espot.network

/**
 * The key strings are what is sent to the endpoints, so renaming a constant is fine but changing a
 * key is not.
 */
object EspotConstants {
    /**
     * Targets an espot request can be made for
     */
    enum class Target(val key: String) {
        HOME("HOME"),

        START_MY_CART("START_MY_CART"),

        INSTORE_HOME("INSTORE_HOME")
    }

    object SignalSource {
        const val START_MY_CART = "START_MY_CART"
    }

    /**
     * Espot types that can be requested
     */
    enum class Type(val key: String) {
        /**
         * Request banners
         */
        BANNER("BANNER"),

        /**
         * Request cards
         */
        CARD("CARD"),

        /**
         * Request banners and cards
         */
        CARD_BANNER("CARD,BANNER")
    }
}
