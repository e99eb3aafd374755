package com.taltelin.mobile.store.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * Class to store the division and store identifiers for a store. This is to help ensure that we
 * don't mix these identifiers.
 */
data class StoreId(val division: String, val store: String) : Parcelable {
    /**
     * Both parts must have exact lengths so that toString joins them into one fixed-width
     * eight-character ID.
     */
    init {
        if (division.length != DIVISION_SIZE) {
            throw IllegalArgumentException("Bad division identifier: $division. Division IDs " +
                    "must be $DIVISION_SIZE characters")
        }

        if (store.length != STORE_SIZE) {
            throw IllegalArgumentException("Bad store identifier: $store. Store identifiers must " +
                    "be $STORE_SIZE characters")
        }
    }

    /**
     * Joins division and store without a separator, e.g. "014" + "00123" gives "01400123".
     */
    override fun toString() = "$division$store"

    companion object {
        /**
         * Number of characters in a division id
         */
        const val DIVISION_SIZE = 3

        /**
         * Number of characters in a store id
         */
        const val STORE_SIZE = 5

        /**
         * Extra to be used for intent
         */
        const val EXTRA_STORE_ID = "EXTRA_STORE_ID"

        /**
         * Splits an eight-character ID into division and store, e.g. "01400123" becomes "014" and
         * "00123".
         */
        fun buildFromStoreId(storeId: String): StoreId {
            // Only the total length is checked here, and this throws IllegalStateException, while
            // the constructor throws IllegalArgumentException.
            if (storeId.length != (DIVISION_SIZE + STORE_SIZE)) {
                throw IllegalStateException("$storeId is not a valid store ID")
            }

            with(storeId) {
                val division = substring(0, DIVISION_SIZE)
                val store = substring(DIVISION_SIZE)

                return StoreId(division, store)
            }
        }
    }
}
