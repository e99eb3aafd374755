/*
 * Describes fixed header rows that are mixed into the card list. The companion holds the two
 * shared instances.
 */
package com.taltelin.mobile.wallet.ui

data class Placeholder(
    val id: Long,
    val type: PlaceholderType
) {
    companion object {
        val cardHeader = Placeholder(1, PlaceholderType.CARD_HEADER)
        val otherHeader = Placeholder(3, PlaceholderType.OTHER_HEADER)
    }
}
